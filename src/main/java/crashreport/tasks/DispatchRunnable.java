/*
 * Runs one of several deferred actions chosen by an integer code, casting its two stored objects
 * to whatever that code expects. Action 2 swaps an updated download item into the manage screen's
 * adapter list. Action 3 removes an item from that screen and then broadcasts an update event. Any
 * other code opens a store or web link from an activity.
 */
package crashreport.tasks;

import app.ads.TaskEventListener;

import com.lanlato.downloader.model.VideoTaskItem;

import app.event.TaskItemUpdateEvent;
import app.ui.activity.DownloadManageActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class DispatchRunnable implements Runnable {
    public final int action;
    public final Object subject;
    public final Object target;

    /**
     * Stores obj as the subject. The other constructor takes its arguments in a different order,
     * so check which one a caller uses.
     */
    public DispatchRunnable(final Object obj, final int action, final Object target) {
        this.action = action;
        this.subject = obj;
        this.target = target;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object target = this.target;
        Object subject = this.subject;
        switch (action) {
            case 1:
                android.support.v4.media.StringHelpers.identity(subject);
                return;
            case 2: {
                // Replace the matching item in the adapter's list and refresh it
                DownloadManageActivity activity = (DownloadManageActivity) target;
                List items = (List) activity.adapter.items;
                for (int i = 0; i < items.size(); i++) {
                    VideoTaskItem current = (VideoTaskItem) items.get(i);
                    VideoTaskItem updated = (VideoTaskItem) subject;
                    // Relies on VideoTaskItem.equals to find the stale copy. Only the first match
                    // is replaced, and nothing changes if none matches.
                    if (current.equals(updated)) {
                        items.set(i, updated);
                        activity.adapter.notifyDataSetChanged();
                        break;
                    }
                }
                return;
            }
            case 3: {
                // Here target must be a TaskEventListener whose host is the manage activity; any
                // other type throws ClassCastException.
                DownloadManageActivity host = (DownloadManageActivity) ((TaskEventListener) target).host;
                VideoTaskItem item = (VideoTaskItem) subject;
                host.removeTask(item);
                // The event is posted only after removeTask returns.
                EventBus.getDefault().post(new TaskItemUpdateEvent(item));
                return;
            }
            default:
                // For any other action, subject is an activity and target is a URL.
                app.helper.AppHelper.openMarketOrUrl((androidx.fragment.app.FragmentActivity) subject, (String) target);
                return;
        }
    }

    /**
     * Item-based form: obj becomes the target and the item becomes the subject, e.g. new
     * DispatchRunnable(listener, item, 3) for removal.
     */
    public DispatchRunnable(final Object obj, final VideoTaskItem item, final int action) {
        this.action = action;
        this.target = obj;
        this.subject = item;
    }
}
