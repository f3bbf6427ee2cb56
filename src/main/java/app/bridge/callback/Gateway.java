/*
 * Empty interface; BridgeState casts the Gateway it receives to Subscribable before subscribing.
 */
package app.bridge.callback;

public interface Gateway {
}
