package task;

import android.view.View;

import app.App;
import ads.AdListener2;
import app.callback.PlayerListener;
import app.event.PositionEvent;
import app.feedback2.ErrorCallback;
import app.feedback2.SuccessCallback;
import app.model2.TaskInfo;
import app.ui.activity.SearchActivity;
import app.update.listener.UpdateListener;
import app.widget.DialogListener;
import app.ui.activity.DetailActivity3;
import search.callback.ResultListener;

import org.greenrobot.eventbus.EventBus;

import toast.ToastUtil;

/**
 * App code R8 merged into one class: listeners and callbacks of several screens, one per kind.
 * {@link #target} is the object the kind acts on. 21 and 23: the homes' update dialogs, whose
 * buttons need nothing more. 24: the movie home's ad-config request failed, which is only
 * logged. 26: the ironSource interstitial of the short-drama detail closed: a page waiting for the
 * "change" ad starts playing. 27: the long press on a movie-home rank item, which does nothing
 * more. 20: the watch history's delete, confirmed. 23 is also the favourites list's row host, read
 * by its click. 22: the holder of ImageEditActivity that its task list's option popups read. 25 and
 * 28: the controller of the downloaded-file players (VideoPlayActivity, PlayerFragment), which has
 * nothing more to do on its buttons.
 */
public final class ClickListenerTask implements ErrorCallback, SuccessCallback, ResultListener, UpdateListener, AdListener2,
        DialogListener, PlayerListener {
    /**
     * Its type goes with kind: SearchActivity for 20, DetailActivity3 for 26; any other pairing
     * fails with ClassCastException when that kind runs.
     */
    public final Object target;
    public final int kind;

    public ClickListenerTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Every kind only logs the error.
     */
    @Override
    public void onError(Exception e) {
        e.printStackTrace();
    }

    @Override
    public void onCancelClick() {
    }

    @Override
    public void onConfirm() {
        // Only kind 20 acts on a confirm.
        switch (kind) {
            case 20: {
                // the history list's delete, confirmed: the checked rows leave the database, then
                // the list leaves its edit mode and reloads
                SearchActivity activity = (SearchActivity) target;
                for (Object item : activity.adapter.items) {
                    // Rows whose completed flag is set are the ones deleted, each by its name.
                    if (((TaskInfo) item).completed) {
                        App.getDatabase().getHistoryStore().deleteById(((TaskInfo) item).name);
                    }
                }
                activity.adapter.selectionMode = false;
                activity.binding.rlDelete.setVisibility(View.GONE);
                activity.loadData(true);
                return;
            }
            default:
        }
    }

    @Override
    public void onSuccess2(Object result) {
        switch (kind) {
            case 29:
                // the reply of the admin edit, as the server words it
                ToastUtil.show("" + result);
                return;
            default:
        }
    }

    @Override
    public void onResult(int position, Object data) {
        switch (kind) {
            default:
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

    @Override
    public void onAdClosed() {
        switch (kind) {
            case 26: {
                DetailActivity3 activity = (DetailActivity3) target;
                if (activity.adPending) {
                    // Cleared before posting, so a second close of the same ad posts nothing.
                    activity.adPending = false;
                    // The event carries the pager's current page index.
                    EventBus.getDefault().post(new PositionEvent(activity.binding.pager.getCurrentItem()));
                }
                return;
            }
            default:
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void next() {
    }

    @Override
    public void onProgress(long duration) {
    }

    @Override
    public void dismissOverlay() {
    }
}
