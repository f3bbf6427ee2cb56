/*
 * Remote interface with two calls, one returning the notification actions list and one the compact
 * action indices; NotificationActionsProxy implements it over a binder.
 */
package app.cast.media;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface NotificationActionsProvider2 extends IInterface {
    int[] getCompactActionIndices() throws RemoteException;

    List getNotificationActions() throws RemoteException;
}
