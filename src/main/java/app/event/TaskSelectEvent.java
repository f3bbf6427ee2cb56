/*
 * Event holding the VideoTaskItem supplied at construction in a public field.
 */
package app.event;

import com.lanlato.downloader.model.VideoTaskItem;

public class TaskSelectEvent {
    public VideoTaskItem videoTaskItem;

    public TaskSelectEvent(VideoTaskItem videoTaskItem) {
        this.videoTaskItem = videoTaskItem;
    }
}
