/*
 * Sends a message string to a cast device controller as a callback taking a client handle and a
 * task completion source. The constructor used fixes kind, which picks the transactions: kind 0
 * sends code 12 only when a listener is set, and kind 1 always sends 12, then 11 when a listener
 * is set. Both paths first pass the connection check and finish by completing the task with null.
 */
package app.dispatch2;

import android.os.DeadObjectException;
import android.os.Parcel;

import com.google.android.gms.common.api.internal.soo008hi73_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import cast.creators.CastDeviceControllerProxy;
import cast.creators.ClientHandle;
import app.channel.ChannelListener;
import app.data.SqlDatabase;

public final class CastSessionCall implements soo008hi73_2 {
    /**
     * Set to 0 by the listener-first constructor and 1 by the message-first one; accept runs the
     * second branch for any value but 0.
     */
    public final int kind;
    public final CastConnection connection;
    public final String message;
    /**
     * Only checked for null, which decides whether the listener-dependent transaction goes out;
     * accept never calls it.
     */
    public final RowLongClickListener listener;

    public CastSessionCall(CastConnection connection, RowLongClickListener listener, String message) {
        this.kind = 0;
        this.connection = connection;
        this.listener = listener;
        this.message = message;
    }

    public CastSessionCall(CastConnection connection, String message, ChannelListener listener) {
        this.kind = 1;
        this.connection = connection;
        this.message = message;
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws DeadObjectException {
        switch (kind) {
            case 0:
                ClientHandle clientHandle = (ClientHandle) obj;
                TaskCompletionSource<Void> taskCompletionSource = (TaskCompletionSource) obj2;
                CastConnection castConnection = this.connection;
                // State 1 means not active, so checkState gets false together with the message
                // below.
                boolean isActive = castConnection.connectionState != 1;
                String errorMessage = "Not active connection";
                SqlDatabase.checkState(isActive, errorMessage);
                if (this.listener != null) {
                    CastDeviceControllerProxy castDeviceControllerProxy = (CastDeviceControllerProxy) clientHandle.getService();
                    Parcel parcel = castDeviceControllerProxy.obtainData();
                    parcel.writeString(this.message);
                    castDeviceControllerProxy.transact(12, parcel);
                }
                // The task completes even when no transaction was sent.
                taskCompletionSource.setResult(null);
                return;
            default:
                ClientHandle clientHandle2 = (ClientHandle) obj;
                TaskCompletionSource<Void> taskCompletionSource2 = (TaskCompletionSource) obj2;
                CastConnection castConnection2 = this.connection;
                boolean isActive2 = castConnection2.connectionState != 1;
                String errorMessage2 = "Not active connection";
                SqlDatabase.checkState(isActive2, errorMessage2);
                CastDeviceControllerProxy castDeviceControllerProxy2 = (CastDeviceControllerProxy) clientHandle2.getService();
                Parcel parcel2 = castDeviceControllerProxy2.obtainData();
                parcel2.writeString(this.message);
                // Unlike kind 0, code 12 is sent whatever the listener.
                castDeviceControllerProxy2.transact(12, parcel2);
                if (this.listener != null) {
                    CastDeviceControllerProxy castDeviceControllerProxy3 = (CastDeviceControllerProxy) clientHandle2.getService();
                    Parcel parcel3 = castDeviceControllerProxy3.obtainData();
                    parcel3.writeString(this.message);
                    // Each transaction obtains its own parcel holding just the message.
                    castDeviceControllerProxy3.transact(11, parcel3);
                }
                taskCompletionSource2.setResult(null);
                return;
        }
    }
}
