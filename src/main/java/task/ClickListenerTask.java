package task;

import app.feedback2.ErrorCallback;
import app.update.listener.UpdateListener;
import search.callback.ResultListener;

/**
 * App code R8 merged into one class: listeners of several screens, one per kind. 23: the movie
 * home's update dialog, whose buttons need nothing more. 24: the movie home's ad-config request
 * failed, which is only logged. 27: the long press on a movie-home rank item, which does nothing
 * more.
 */
public final class ClickListenerTask implements ResultListener, ErrorCallback, UpdateListener {
    public final Object target;
    public final int kind;

    public ClickListenerTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResult(int position, Object data) {
        switch (kind) {
            default:
        }
    }

    @Override
    public void onError(Exception e) {
        switch (kind) {
            default:
                e.printStackTrace();
        }
    }

    @Override
    public void onCancel() {
        switch (kind) {
            default:
        }
    }

    @Override
    public void onUpdate() {
        switch (kind) {
            default:
        }
    }
}
