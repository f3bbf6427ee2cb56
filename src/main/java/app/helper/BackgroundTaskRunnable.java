package app.helper;

import androidx.fragment.app.soo0073hi8_2;

import imageloader.glide.loader.ImageLoader;

/**
 * Runs the holder's image loader off the calling thread.
 */
public final class BackgroundTaskRunnable implements Runnable {
    public final soo0073hi8_2 task;

    public BackgroundTaskRunnable(soo0073hi8_2 task) {
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            ((ImageLoader) this.task.soo0078hi3).load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
