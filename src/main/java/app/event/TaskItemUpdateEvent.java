/*
 * Event wrapping one VideoTaskItem in its public item field, assigned by the constructor.
 */
package app.event;

import com.lanlato.downloader.model.VideoTaskItem;

public class TaskItemUpdateEvent {

    public TaskItemUpdateEvent(VideoTaskItem videoTaskItem) {
        this.item = videoTaskItem;
    }

    public VideoTaskItem item;
}
