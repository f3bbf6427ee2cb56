/*
 * Builds threads for an executor, each running at one fixed priority and named from that priority
 * and a running count.
 */
package threads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes named threads of one Java thread priority.
 */
public final class PriorityThreadFactory implements ThreadFactory {
    public final int priority;
    public final AtomicInteger count = new AtomicInteger();

    public PriorityThreadFactory(int priority) {
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // The atomic counter starts at 0, so the first thread of priority 5 is named
        // pool-5-thread-1, and concurrent calls get distinct numbers.
        Thread thread = new Thread(runnable, "pool-" + priority + "-thread-" + count.incrementAndGet());
        thread.setPriority(priority);
        return thread;
    }
}
