/*
 * Client-side binder proxy for INotificationActionsProvider that implements both calls of
 * NotificationActionsProvider2 by sending a parcel holding only the interface token and decoding
 * the reply parcel.
 */
package app.cast.media;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.framework.media.NotificationAction;

import java.util.List;

import ipc.BaseProxy;

public final class NotificationActionsProxy extends BaseProxy implements NotificationActionsProvider2 {
    public NotificationActionsProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.media.INotificationActionsProvider", 1);
    }

    @Override
    public final List getNotificationActions() throws RemoteException {
        // Transaction code 3 fetches the actions; the reply is decoded into a new list of
        // NotificationAction through its CREATOR, so the parcel can be recycled before returning.
        Parcel parcel1 = this.transactAndReadException(3, obtainAndWriteInterfaceToken());
        List ret = parcel1.createTypedArrayList(NotificationAction.CREATOR);
        parcel1.recycle();
        return ret;
    }

    @Override
    public final int[] getCompactActionIndices() throws RemoteException {
        // Transaction code 4 returns the indices as a plain int array read from the reply.
        Parcel parcel1 = this.transactAndReadException(4, obtainAndWriteInterfaceToken());
        int[] ret = parcel1.createIntArray();
        parcel1.recycle();
        return ret;
    }
}
