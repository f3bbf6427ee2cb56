/*
 * Empty abstract type; EventBuilder reads one from an EventReport's threadState.
 */
package app.data;

public abstract class ThreadState {
}
