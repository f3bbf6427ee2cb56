/*
 * Pairs a listener with the executor its callbacks run on. Equality and hashing use only the
 * listener, so two instances with the same listener but different executors count as equal and
 * collide in hash-based collections.
 */
package media.extractor;

import java.util.concurrent.Executor;

public final class CallbackExecutor {

    public final event.Listener listener;

    public final Executor executor;

    public CallbackExecutor(event.Listener listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof CallbackExecutor)) {
            return false;
        }
        return this.listener.equals(((CallbackExecutor) obj).listener);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.listener.hashCode();
    }
}
