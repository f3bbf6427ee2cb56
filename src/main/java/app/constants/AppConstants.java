/*
 * Exposes one shared static instance, built once at class initialization.
 */
package app.constants;

import com.google.android.gms.internal.measurement.DeleteConfirmCallback;

public abstract class AppConstants {
    public static final DeleteConfirmCallback pool = new DeleteConfirmCallback(14);
}
