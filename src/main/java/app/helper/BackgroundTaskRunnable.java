package app.helper;

import androidx.fragment.app.soo0073hi8_2;

/**
 * Pauses the video cache task of the holder's control, off the calling thread (the player paused).
 */
public final class BackgroundTaskRunnable implements Runnable {
    public final soo0073hi8_2 task;

    public BackgroundTaskRunnable(soo0073hi8_2 task) {
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.task.soo0078hi3.load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
