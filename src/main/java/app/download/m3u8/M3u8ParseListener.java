package app.download.m3u8;

import com.lanlato.downloader.model.VideoTaskItem;

/**
 * Hears how reading a task's playlist went; value holds the manager and the task.
 */
public final class M3u8ParseListener {
    public final Object value;

    public M3u8ParseListener(DownloadManager manager, VideoTaskItem item) {
        // The manager is stored first and the item second. The casts in manager() and item()
        // depend on this order.
        value = new androidx.browser.customtabs.PairRunnable(manager, 0, item);
    }

    private DownloadManager manager() {
        return (DownloadManager) ((androidx.browser.customtabs.PairRunnable) value).first;
    }

    private VideoTaskItem item() {
        return (VideoTaskItem) ((androidx.browser.customtabs.PairRunnable) value).second;
    }

    /** The playlist could not be read: the task fails. */
    public void sendErrorStatus(Exception e) {
        VideoTaskItem item = item();
        item.errorCode = kotlin.jvm.internal.DownloadErrorCodes.errorCodeOf(e);
        // The failure fields are set before the message is posted, so the handler reads them
        // already filled in.
        item.taskState = 6;
        item.statusText = "fail";
        manager().stateHandler.obtainMessage(7, item).sendToTarget();
    }

    /** A live playlist never ends, so there is nothing to download: the task fails too. */
    public void sendStartedStatus() {
        // A live playlist is reported through the same error path, with its own message.
        sendErrorStatus(new TaskException("live m3u8"));
    }
}
