/*
 * Immutable value object grouping the threads, exception, app-exit info, signal and binaries of
 * one execution. equals, hashCode and toString all visit these fields in the same order.
 */
package app.data;

public final class Execution extends ExecutionBase {
    public final ReadOnlyList threads;
    public final ExceptionInfo exception;
    public final AppExitInfo appExitInfo;
    public final SignalInfo signal;
    public final ReadOnlyList binaries;

    public Execution(ReadOnlyList threads, ExceptionInfo exception, AppExitInfo appExitInfo, SignalInfo signal, ReadOnlyList binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof ExecutionBase) {
            ExecutionBase executionBase = (ExecutionBase) o;
            // threads, exception and appExitInfo compare null-safely, so a null on one side equals
            // only a null on the other. signal and binaries are dereferenced directly, so both
            // must be non-null.
            return (threads == null ? ((Execution) executionBase).threads == null : threads.equals(((Execution) executionBase).threads)) && (exception == null ? ((Execution) executionBase).exception == null : exception.equals(((Execution) executionBase).exception)) && (appExitInfo == null ? ((Execution) executionBase).appExitInfo == null : appExitInfo.equals(((Execution) executionBase).appExitInfo)) && signal.equals(((Execution) executionBase).signal) && binaries.equals(((Execution) executionBase).binaries);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null part adds 0, and each step XORs and then multiplies by 1000003. For example, a
        // null threads list starts the hash at (0 ^ 1000003) * 1000003, and signal and binaries
        // are mixed in last.
        int hashCode = ((threads == null ? 0 : threads.hashCode()) ^ 1000003) * 1000003;
        ExceptionInfo exceptionInfo = exception;
        int hashCode2 = (hashCode ^ (exceptionInfo == null ? 0 : exceptionInfo.hashCode())) * 1000003;
        AppExitInfo exitInfo = appExitInfo;
        return ((((hashCode2 ^ (exitInfo != null ? exitInfo.hashCode() : 0)) * 1000003) ^ signal.hashCode()) * 1000003) ^ binaries.hashCode();
    }

    @Override
    public final String toString() {
        return "Execution{threads=" + threads + ", exception=" + exception + ", appExitInfo=" + appExitInfo + ", signal=" + signal + ", binaries=" + binaries + "}";
    }
}
