package app.ads;

import app.helper.TaskExecutor;

import com.applovin.impl.soo0037hi8_2;

import app.ui.activity.MovieListActivity;
import listener.AcceptCallback;
import listener.DeclineCallback;

/**
 * Accept and decline both reload the movie list in the background; only accept shows the refresh
 * spinner first.
 */
public final class ControllerCallback implements DeclineCallback, AcceptCallback {
    public final MovieListActivity activity;

    public ControllerCallback(MovieListActivity movieListActivity) {
        this.activity = movieListActivity;
    }

    @Override // listener.DeclineCallback
    public final void onDecline() {
        MovieListActivity movieListActivity = this.activity;
        movieListActivity.getClass();
        // Locking on the activity serializes submission with other code locking the same object;
        // the task itself runs outside the lock.
        synchronized (movieListActivity) {
            // The boolean passes the accept outcome to the load task.
            TaskExecutor.execute(new soo0037hi8_2(10, movieListActivity, false));
        }
    }

    @Override // listener.AcceptCallback
    public final void onAccept() {
        MovieListActivity movieListActivity = this.activity;
        movieListActivity.binding.swipeRefresh.setRefreshing(true);
        synchronized (movieListActivity) {
            TaskExecutor.execute(new soo0037hi8_2(10, movieListActivity, true));
        }
    }
}
