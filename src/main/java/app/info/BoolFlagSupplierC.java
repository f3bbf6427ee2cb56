/*
 * Supplies a Boolean flag value. After touching FlagRegistry.registeredFlags, it goes through two
 * levels of measurement-library holders, with a cast at each step, to reach the value. It then
 * unboxes the value, which throws ClassCastException if the value is not Boolean.
 */
package app.info;

import com.google.android.gms.internal.measurement.s8ioo0037h_2;
import com.google.android.gms.internal.measurement.s8ioo0073h_2;
import com.google.android.gms.internal.measurement.s8ioo007h3_2;

import java.util.List;

public final class BoolFlagSupplierC implements FlagValueSupplier {
    public static final BoolFlagSupplierC INSTANCE = new BoolFlagSupplierC();

    @Override
    public final Object get() {

        // reading the registry forces its class initialization
        List flags = FlagRegistry.registeredFlags;
        return ((Boolean) ((s8ioo0037h_2) (s8ioo007h3_2)
                s8ioo0073h_2.soo0078i3h.soo0078hi3.zza()).soo00873hi.soo00873ih()).booleanValue();
    }
}
