/*
 * Holds one process-wide thread pool for background tasks, created when the class is first loaded.
 */
package app.http.redirect;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import threads.PriorityThreadFactory;

public abstract class BackgroundExecutor {
    public static final ThreadPoolExecutor executor;

    static {
        int cores = Runtime.getRuntime().availableProcessors();
        // Core and maximum size are equal, so eight cores give 8*4+5 = 37 threads; extra tasks
        // wait in the unbounded queue rather than adding threads.
        int size = (cores * 4) + 5;
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        PriorityThreadFactory factory = new PriorityThreadFactory(2);
        executor = new ThreadPoolExecutor(size, size, 1L, TimeUnit.SECONDS, queue, factory);
    }
}
