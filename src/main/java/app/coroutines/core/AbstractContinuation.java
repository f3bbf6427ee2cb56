/*
 * Abstract ContextBase with no members; subclasses must implement get and plus.
 */
package app.coroutines.core;

public abstract class AbstractContinuation implements ContextBase {

}
