/*
 * Wraps a remote IBinder as a proxy for the ICastDeviceController interface descriptor.
 */
package cast.creators;

import android.os.IBinder;

import cast.base.BinderProxy;

public final class CastDeviceControllerProxy extends BinderProxy {
    public CastDeviceControllerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.cast.internal.ICastDeviceController", 1);
    }
}
