/*
 * Binder proxy for the cast framework's IReconnectionService interface, passing that descriptor
 * and 1 to ServiceProxyBase.
 */
package app.cast.stub;

import android.os.IBinder;

import binder.ServiceProxyBase;

public final class ReconnectionServiceProxy extends ServiceProxyBase implements ReconnectionServiceApi {

    public ReconnectionServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.IReconnectionService", 1);
    }
}
