/*
 * Wraps a remote IBinder as a proxy for the ICastService interface descriptor.
 */
package cast.creators;

import android.os.IBinder;

import cast.base.BinderProxy;

public final class CastServiceProxy extends BinderProxy {
    public CastServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.cast.internal.ICastService", 1);
    }
}
