package callback;

import com.lanlato.downloader.model.VideoTaskItem;

import app.download.M3u8DownloadTask;
import app.download.listener.TaskStateListener;
import com.bumptech.glide.MediaUtils;

/**
 * App code R8 merged into one listener class, told apart by kind. 13: the MP4 merge of an HLS
 * download; the task finishes with the MP4, or with its playlist when the merge fails.
 */
public final class RequestBuilder implements TaskStateListener {
    public final Object owner;
    public final int kind;

    public RequestBuilder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * The merge worked. The task finishes with the MP4 name it already has.
     */
    @Override
    public void onStarted() {
        ((M3u8DownloadTask) owner).finishDownload();
    }

    @Override
    public void onStopped() {
        // owner must be an M3u8DownloadTask; any other owner throws ClassCastException.
        M3u8DownloadTask task = (M3u8DownloadTask) owner;
        VideoTaskItem item = task.task;
        // The extension is switched before the name is built, so the task finishes with the
        // playlist.
        item.extension = ".m3u8";
        task.fileName2 = MediaUtils.buildFileName(item, null, true);
        task.finishDownload();
    }
}
