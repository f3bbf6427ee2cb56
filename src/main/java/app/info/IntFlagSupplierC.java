/*
 * Supplies an int flag value. It touches FlagRegistry.registeredFlags, then narrows a Long read
 * from a measurement-library holder to int, so values outside the int range wrap around.
 */
package app.info;

import com.google.android.gms.internal.measurement.s8h37ioo00_2;
import com.google.android.gms.internal.measurement.s8h3i7oo00_2;

import java.util.List;

public final class IntFlagSupplierC implements FlagValueSupplier {
    public static final IntFlagSupplierC INSTANCE = new IntFlagSupplierC();

    @Override
    public final Object get() {
        // reading the registry forces its class initialization
        List flags = FlagRegistry.registeredFlags;
        return (int) ((Long) ((s8h3i7oo00_2) s8h37ioo00_2.soo0078i3h.zza()).soo0078h3i.soo00873ih()).longValue();
    }
}
