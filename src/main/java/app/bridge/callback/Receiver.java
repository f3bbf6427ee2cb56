/*
 * Callback that hands a ValueProvider to the receiver; BridgeSession implements it.
 */
package app.bridge.callback;

public interface Receiver {
    void deliver(ValueProvider valueProvider);
}
