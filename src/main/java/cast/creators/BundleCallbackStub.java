/*
 * Receives a Binder callback under the IBundleCallback descriptor: for transaction code 1 it reads
 * a Bundle from the incoming parcel, sets it as the result of the subclass's TaskCompletionSource
 * and returns true, and for any other code it returns false.
 */
package cast.creators;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.internal.cast.soo00783hi_2;
import com.google.android.gms.internal.cast.soo00873hi_2;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * IBundleCallback is a simple callback for when a Binder call has completed.
 */
public abstract class BundleCallbackStub
        extends soo00873hi_2 {
    public BundleCallbackStub() {
        super("com.google.android.gms.cast.internal.IBundleCallback");
    }

    @Override
    public final boolean soo0083ih7(int operation, Parcel in, Parcel out) {
        if (operation != 1) {
            return false;
        } else {
            Bundle bundle = (Bundle) soo00783hi_2.soo00873hi(in, Bundle.CREATOR);
            // Every instance must be a BundleTaskCallback, or this cast throws ClassCastException.
            BundleTaskCallback callback = (BundleTaskCallback) this;
            int variant = callback.variant;
            TaskCompletionSource taskSource = callback.taskSource;
            switch (variant) {
                case 0:
                    taskSource.setResult(bundle);
                    break;
                default:
                    taskSource.setResult(bundle);
                    break;
            }
            return true;
        }
    }
}
