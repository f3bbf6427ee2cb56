/*
 * Adapts a plain Runnable to the Operation type; execute runs it directly on the calling thread.
 */
package crashreport.tasks;

public final class RunnableOperation extends operations.Operation {
    public final Runnable runnable;

    public RunnableOperation(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override // operations.Operation
    public final void execute() {
        this.runnable.run();
    }
}
