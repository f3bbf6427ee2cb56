/*
 * Supplies a Boolean flag through its INSTANCE singleton. It touches FlagRegistry.registeredFlags,
 * then fetches the value held by a measurement-library holder and unboxes it. A non-Boolean value
 * makes the cast throw.
 */
package app.info;

import com.google.android.gms.internal.measurement.s7oo003i8h_2;
import com.google.android.gms.internal.measurement.s7oo00h83i_2;

import java.util.List;

public final class BoolFlagSupplierJ implements FlagValueSupplier {
    public static final BoolFlagSupplierJ INSTANCE = new BoolFlagSupplierJ();

    @Override
    public final Object get() {
        // reading the registry forces its class initialization
        List flags = FlagRegistry.registeredFlags;
        return ((Boolean) ((s7oo00h83i_2) s7oo003i8h_2.soo0078i3h
                .zza()).soo0087h3i.soo00873ih()).booleanValue();
    }
}
