package app.constants;

import com.google.android.gms.internal.measurement.soo0087h3i_2;

public abstract class AppConstants {
    /**
     * Shared static instance built once at class load with the argument 14.
     */
    public static final soo0087h3i_2 pool = new soo0087h3i_2(14);
}
