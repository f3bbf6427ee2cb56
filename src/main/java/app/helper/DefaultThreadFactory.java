/*
 * Names each new thread "DefaultExecutor #n", where n counts up from 1 across calls; the
 * AtomicInteger keeps the numbers unique when threads are created concurrently.
 */
package app.helper;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class DefaultThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger(1);

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "DefaultExecutor #" + this.threadCount.getAndIncrement());
    }
}
