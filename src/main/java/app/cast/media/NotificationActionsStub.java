/*
 * Binder stub that exposes a NotificationActionsProvider under the INotificationActionsProvider
 * interface descriptor. soo0083ih7 dispatches incoming transactions by code, and the calls for the
 * action list and the compact indices forward straight to the wrapped provider.
 */
package app.cast.media;

import android.os.Parcel;

import com.google.android.gms.cast.framework.media.NotificationActionsProvider;

import java.util.List;

import wrapper.WrappedObject;

public final class NotificationActionsStub extends com.google.android.gms.internal.cast.soo00873hi_2 implements NotificationActionsProvider2 {
    public final NotificationActionsProvider provider;

    public NotificationActionsStub(NotificationActionsProvider provider) {
        super("com.google.android.gms.cast.framework.media.INotificationActionsProvider");
        this.provider = provider;
    }

    @Override // app.cast.media.NotificationActionsProvider2
    public final List getNotificationActions() {
        return this.provider.soo00873ih();
    }

    @Override // com.google.android.gms.internal.cast.soo00873hi_2
    public final boolean soo0083ih7(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            if (code == 2) {
                WrappedObject wrapped = new WrappedObject(this.provider);
                reply.writeNoException();
                com.google.android.gms.internal.cast.soo00783hi_2.soo00873ih(reply, wrapped);
                return true;
            } else if (code == 3) {
                List notificationActions = getNotificationActions();
                reply.writeNoException();
                reply.writeTypedList(notificationActions);
                return true;
            } else if (code != 4) {
                return false;
            } else {
                int[] compactActionIndices = getCompactActionIndices();
                reply.writeNoException();
                reply.writeIntArray(compactActionIndices);
                return true;
            }
        }
        reply.writeNoException();
        reply.writeInt(12451009);
        return true;
    }

    @Override // app.cast.media.NotificationActionsProvider2
    public final int[] getCompactActionIndices() {
        return this.provider.soo00873hi();
    }
}
