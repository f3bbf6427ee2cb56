package app.ads;

import app.playback.BoundCallback;

/**
 * Holds a target object and an index for a bound callback; it adds no behavior of its own.
 */
public final class IndexedTargetHolder implements BoundCallback {
    public final int index;
    public final Object target;

    public IndexedTargetHolder(Object obj, int index) {
        this.index = index;
        this.target = obj;
    }
}
