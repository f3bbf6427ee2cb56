/*
 * Abstract receiver that a download task hands its item to on progress and on completion.
 */
package app.download.listener;

import com.lanlato.downloader.model.VideoTaskItem;

public abstract class TaskCallback {
    public abstract void onProgress(VideoTaskItem item);
    public abstract void onComplete(VideoTaskItem item);
}
