package app.info;

import androidx.fragment.app.SearchAndCacheHelper;

/**
 * App code that R8 merged into one Runnable; kind selects the role. Kind 1: a player moved to
 * position of duration, told to the video cache of the video it plays (the holder's control).
 */
public final class ProgressReportTask implements Runnable {
    public final Object target;
    public final long position;
    public final long duration;
    public final int kind;

    public ProgressReportTask(Object target, long position, long duration, int kind) {
        this.target = target;
        this.position = position;
        this.duration = duration;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only kind 1 acts, and its target must be a SearchAndCacheHelper or the cast throws.
        // Other kinds return without effect.
        switch (kind) {
            case 1:
                ((SearchAndCacheHelper) target).cacheControl.setProgress(position, duration);
                return;
            default:
                return;
        }
    }
}
