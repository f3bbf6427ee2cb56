/*
 * Empty interface that serves as the key type for ContextOps.get.
 */
package app.coroutines.core;

public interface CoroutineMarker {

}
