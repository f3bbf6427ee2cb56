/*
 * A shared pool of twice the processor count plus one threads, for example 9 on a 4-core device,
 * with names from DefaultThreadFactory. The core and maximum sizes are equal and the queue is
 * unbounded, so extra tasks wait in the queue.
 */
package app.helper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class TaskExecutor {
    public static final ThreadPoolExecutor executor;

    static {
        int availableProcessors = Runtime.getRuntime().availableProcessors() * 2 + 1;
        executor = new ThreadPoolExecutor(availableProcessors, availableProcessors, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new DefaultThreadFactory());
    }

    public static void execute(Runnable r) {
        executor.execute(r);
    }
}
