package ffmpeg.executor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import threads.PriorityThreadFactory;

public abstract class ExecutorHolder {
    public static final ThreadPoolExecutor executor;


    static {
        // With 4 cores this gives 8 threads; core and maximum sizes match, so further tasks wait
        // in the unbounded queue.
        int poolSize = Runtime.getRuntime().availableProcessors() * 2;
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        // One shared pool whose threads come from PriorityThreadFactory(1).
        executor = new ThreadPoolExecutor(poolSize, poolSize, 1L, TimeUnit.SECONDS, queue, new PriorityThreadFactory(1));
    }

}
