package app.helper;

import androidx.fragment.app.SearchAndCacheHelper;

/**
 * Pauses the video cache task of the holder's control, off the calling thread (the player paused).
 */
public final class BackgroundTaskRunnable implements Runnable {
    public final SearchAndCacheHelper task;

    public BackgroundTaskRunnable(SearchAndCacheHelper task) {
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.task.cacheControl.load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
