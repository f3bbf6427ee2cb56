/*
 * Empty marker interface; it declares no methods for implementers to supply.
 */
package app.bridge.api;

public interface BridgeHost {}
