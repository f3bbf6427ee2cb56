/*
 * Event wrapping one VideoTaskItem, passed to the constructor and exposed as a public field.
 */
package app.event;

import com.lanlato.downloader.model.VideoTaskItem;

public class TaskItemEvent {
    public VideoTaskItem videoTaskItem;

    public TaskItemEvent(VideoTaskItem videoTaskItem) {
        this.videoTaskItem = videoTaskItem;
    }
}
