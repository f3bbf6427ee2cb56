/*
 * Runs on a Timer thread for the player screen, counting its own runs in activity fields. When a
 * threshold is reached, it hands work to the UI thread through runOnUiThread.
 */
package app.ads;

import app.dispatch2.TaskRunner;
import gi.my.c.ui.activity.MoviePlayActivity;

import java.util.TimerTask;

public final class TimeoutTask extends TimerTask {
    public final int actionId;
    public final MoviePlayActivity activity;

    public TimeoutTask(MoviePlayActivity playerActivity, int i) {
        this.actionId = i;
        this.activity = playerActivity;
    }

    @Override
    public final void run() {
        switch (actionId) {
            case 0:
                if (activity.isFinishing()) {
                    return;
                }
                // Counting from 0, the 31st run sees 30. It resets the counter, cancels and clears
                // refreshTimer and refreshTask, then posts code 19.
                if (activity.lastPlayPosition >= 30) {
                    activity.lastPlayPosition = 0L;
                    if (activity.refreshTimer != null) {
                        activity.refreshTimer.cancel();
                    }
                    activity.refreshTimer = null;
                    activity.refreshTask = null;
                    MoviePlayActivity playerActivity = activity;
                    playerActivity.runOnUiThread(new TaskRunner(this, 19));
                } else {
                    activity.lastPlayPosition++;
                }
                return;
            default:
                if (activity.isFinishing()) {
                    return;
                }
                // Repeats without cancelling anything: counting from 0, every 26th run sees 25,
                // resets lastSampleTime and posts code 20.
                if (activity.lastSampleTime >= 25) {
                    activity.lastSampleTime = 0L;
                    MoviePlayActivity playerActivity2 = activity;
                    playerActivity2.runOnUiThread(new TaskRunner(this, 20));
                } else {
                    activity.lastSampleTime++;
                }
        }
    }
}
