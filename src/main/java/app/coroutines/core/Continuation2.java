/*
 * Contract pairing resumeWith, which takes a plain Object result, with getContext.
 */
package app.coroutines.core;

public interface Continuation2 {

    public abstract void resumeWith(Object result);

    public abstract ContextOps getContext();


}
