/*
 * Supplies a boxed Boolean flag value. It first touches FlagRegistry.registeredFlags, then reads
 * the value from a measurement-library holder. The cast to Boolean throws if the stored value has
 * another type.
 */
package app.info;

import com.google.android.gms.internal.measurement.s8hoo003i7_2;
import com.google.android.gms.internal.measurement.s8hoo00i37_2;

import java.util.List;

public final class BoolFlagSupplierA implements FlagValueSupplier {
    public static final BoolFlagSupplierA INSTANCE = new BoolFlagSupplierA();

    @Override
    public final Object get() {
        // reading the registry forces its class initialization
        List flags = FlagRegistry.registeredFlags;
        return ((Boolean) ((s8hoo00i37_2) s8hoo003i7_2
                .soo0078i3h.zza()).soo0087i3h.soo00873ih()).booleanValue();
    }
}
