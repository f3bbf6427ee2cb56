/*
 * Completion callback for two kinds of queue fetch on a MediaQueue, chosen by fetchMode: 0 for
 * item ids and any other value for items. Both paths log a non-zero status with its message and
 * clear the MediaQueue field holding that fetch's pending result. If operations are still waiting
 * in pendingOps, both then restart the queue's timeout runnable on its handler.
 */
package app.cast.media;

import android.os.Handler;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import app.view.controls.ProgressTimerTask;

public final class QueueFetchCallback implements ResultCallback {
    public final int fetchMode;
    public final MediaQueue controller;

    public QueueFetchCallback(MediaQueue controller, int mode) {
        super();
        this.fetchMode = mode;
        this.controller = controller;
    }

    @Override
    public final void onResult(Result finalResult) {
        switch (this.fetchMode) {
            case 0: {
                StatusResult result = (StatusResult) finalResult;
                MediaQueue controller = this.controller;
                Status status = result.getStatus();
                // Status code 0 counts as success; any other code is only logged, and the clearing
                // and rescheduling below still happen.
                int code = status.soo0078i3h;
                if (code != 0) {
                    String str = status.soo0078ih3;
                    Object[] objArray = new Object[0];
                    controller.logger.log(String.format("Error fetching queue item ids, statusCode=%s, statusMessage=%s", code, str), objArray);
                }
                // pendingFetch is cleared whether the id fetch succeeded or failed.
                controller.pendingFetch = null;
                if (!controller.pendingOps.isEmpty()) {
                    Handler handler = controller.handler;
                    ProgressTimerTask timeoutRunnable = controller.timeoutRunnable;
                    // Removing before posting keeps a single pending run: if one was already
                    // waiting, its 500 ms delay starts over instead of a second run being queued.
                    handler.removeCallbacks(timeoutRunnable);
                    handler.postDelayed(timeoutRunnable, 500L);
                }
                return;
            }
            default: {
                StatusResult result = (StatusResult) finalResult;
                MediaQueue controller = this.controller;
                Status status = result.getStatus();
                int code = status.soo0078i3h;
                if (code != 0) {
                    String str = status.soo0078ih3;
                    Object[] objArray = new Object[0];
                    controller.logger.log(String.format("Error fetching queue items, statusCode=%s, statusMessage=%s", code, str), objArray);
                }
                // The items fetch clears pendingLoad instead of pendingFetch; the rest mirrors
                // mode 0.
                controller.pendingLoad = null;
                if (!controller.pendingOps.isEmpty()) {
                    Handler handler = controller.handler;
                    ProgressTimerTask timeoutRunnable = controller.timeoutRunnable;
                    handler.removeCallbacks(timeoutRunnable);
                    handler.postDelayed(timeoutRunnable, 500L);
                }
            }
        }
    }
}
