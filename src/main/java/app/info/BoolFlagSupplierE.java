/*
 * Exposes one Boolean flag through INSTANCE. Each get call touches FlagRegistry.registeredFlags,
 * then reads the current value from a measurement-library holder and unboxes it. A value of
 * another type fails the cast.
 */
package app.info;

import com.google.android.gms.internal.measurement.s8hi37oo00_2;
import com.google.android.gms.internal.measurement.s8hi73oo00_2;

import java.util.List;

public final class BoolFlagSupplierE implements FlagValueSupplier {
    public static final BoolFlagSupplierE INSTANCE = new BoolFlagSupplierE();

    @Override
    public final Object get() {

        // reading the registry forces its class initialization
        List flags = FlagRegistry.registeredFlags;
        return ((Boolean) ((s8hi37oo00_2) s8hi73oo00_2.soo0078i3h
                .zza()).soo0087hi3.soo00873ih()).booleanValue();
    }
}
