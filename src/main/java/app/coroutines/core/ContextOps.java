package app.coroutines.core;

public interface ContextOps {

    /**
     * Returns the element for the given [key] from this context.
     */
    public abstract ContextBase get(CoroutineMarker key);

    /**
     * Combines this context with a whole ContextOps, not just a single element.
     */
    public abstract ContextOps plus(ContextOps context);
}
