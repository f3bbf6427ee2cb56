/*
 * Event carrying a list of download tasks to delete and a deleteDownloading flag taken from the
 * constructor's isDownloading argument.
 */
package app.event;

import com.lanlato.downloader.model.VideoTaskItem;

import java.util.List;

public class DeleteTasksEvent {

    public List<VideoTaskItem> list;
    public boolean deleteDownloading;

    public DeleteTasksEvent(List<VideoTaskItem> deleteTaskList, boolean isDownloading) {
        this.list = deleteTaskList;
        this.deleteDownloading = isDownloading;
    }
}
