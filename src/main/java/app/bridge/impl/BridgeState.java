/*
 * Holds the sink, clock and pending registrations shared with BridgeSession, starting with a
 * NullSink and a Backoff clock.
 */
package app.bridge.impl;

import java.util.ArrayList;

import sink.NullSink;
import sink.Sink;
import timing.Clock;

import subscription.Subscribable;

import retry.Backoff;

import app.bridge.callback.Gateway;

public final class BridgeState {
    public volatile Sink cache;
    public volatile Clock clock;
    /**
     * Unsynchronized list; BridgeSession reads and writes it only while holding this object's
     * monitor.
     */
    public final ArrayList pending;

    public BridgeState(Gateway gateway) {
        NullSink nullSink = new NullSink();
        Backoff backoff = new Backoff(6);
        this.cache = nullSink;
        this.pending = new ArrayList();
        this.clock = backoff;
        // All fields are set before the session subscribes, so an immediate delivery sees
        // initialized state.
        BridgeSession bridgeSession = new BridgeSession(this);
        ((Subscribable) gateway).subscribe(bridgeSession);
    }
}
