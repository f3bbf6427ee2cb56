/*
 * Runs a subclass's run work after a delay, posting task to a handler bound to the app's main
 * looper. schedule always cancels first, so a new schedule replaces a pending post instead of
 * adding to it. cancel clears startTime and removes the post. One handler is shared by every
 * instance and is created lazily.
 */
package app.info;

import android.os.Handler;

import common.ConnectionUtil;

public abstract class CacheManager {

    public final ServiceProvider context;
    public final androidx.browser.customtabs.PairRunnable task;
    /**
     * Wall-clock time at which the last schedule was attempted. It is 0 after cancel.
     */
    public volatile long startTime;
    public static volatile handlers.MainHandler handler;

    public CacheManager(ServiceProvider cont) {

        ConnectionUtil.checkNotNull(cont);
        this.context = cont;
        this.task = new androidx.browser.customtabs.PairRunnable(this, 19, cont);
    }

    public abstract void run();

    public final void schedule(long millis) {
        this.cancel();
        // A negative delay only cancels and posts nothing.
        if (millis >= 0L) {

            // the provider's clock is the system wall clock
            this.context.getClock();

            this.startTime = System.currentTimeMillis();
            // If the post is refused, startTime stays set even though nothing is queued.
            if (!this.getHandler().postDelayed(this.task, millis)) {
                Long valueOf = millis;
                this.context.getLogger().error.logValue(valueOf, "Failed to schedule delayed post. time");
            }

        }
    }

    public final void cancel() {
        this.startTime = 0L;
        this.getHandler().removeCallbacks(this.task);
    }

    public final Handler getHandler() {
        if (handler != null) {
            return handler;
        } else {
            // Double-checked creation: the volatile field makes the new handler visible to other
            // threads once it is assigned.
            synchronized(CacheManager.class) {
                if (handler == null) {
                    handler = new handlers.MainHandler(this.context.getContext().getMainLooper(), 4);
                }

                return handler;
            }
        }
    }

}
