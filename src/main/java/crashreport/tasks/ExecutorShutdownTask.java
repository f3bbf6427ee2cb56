/*
 * Shuts down an executor in two stages as an operation: first a graceful shutdown, then a forced
 * one if the pool has not terminated after a fixed wait.
 */
package crashreport.tasks;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorShutdownTask extends operations.Operation {
    /**
     * The wait length is fixed at 2 and the caller picks the unit, so TimeUnit.SECONDS gives a
     * two-second grace period.
     */
    public final long timeout = 2;
    public final TimeUnit timeUnit;
    public final ExecutorService executorService;
    public final String threadName;

    public ExecutorShutdownTask(String str, ExecutorService executorService, TimeUnit timeUnit) {
        this.threadName = str;
        this.executorService = executorService;
        this.timeUnit = timeUnit;
    }

    @Override // operations.Operation
    public final void execute() {
        ExecutorService executorService = this.executorService;
        try {
            executorService.shutdown();
            if (!executorService.awaitTermination(this.timeout, this.timeUnit)) {
                executorService.shutdownNow();
            }
        } catch (InterruptedException e) {
            String.format(Locale.US, "Interrupted while waiting for %s to shut down. Requesting immediate shutdown.", this.threadName);
            executorService.shutdownNow();
        }
    }
}
