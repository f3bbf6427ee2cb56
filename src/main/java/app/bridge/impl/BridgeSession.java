/*
 * Forwards sink registrations and state saving to whatever sink and clock the shared BridgeState
 * currently holds, and replaces the placeholder pair once a store is delivered. Until then the
 * sink is a NullSink, and each registration is also queued in the state's pending list. deliver
 * builds the real handler and clock, walks that list, and swaps both fields under the state's
 * monitor. register takes the same monitor, so a registration is either queued before the swap or
 * sent straight to the new sink afterwards.
 */
package app.bridge.impl;

import android.os.Bundle;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import registry.Registration;

import app.info.DialogActionListener;

import app.cast.CastCallbackAdapter;

import handlers.AddRecommendHandler;

import store.Store;
import store.Lookup;

import sink.NullSink;
import sink.Sink;
import timing.Clock;
import timing.TimedClock;

import app.bridge.callback.Receiver;
import app.bridge.callback.ValueProvider;

public final class BridgeSession implements Sink, Clock, Receiver {
    public final BridgeState state;

    public BridgeSession(BridgeState state) {
        this.state = state;
    }

    @Override
    public final void saveState(Bundle bundle) {
        // Goes to the current clock: the initial Backoff before a successful delivery, the
        // TimedClock after it.
        this.state.clock.saveState(bundle);
    }

    @Override
    public final void register(Registration registration) {
        BridgeState bridgeState = this.state;
        synchronized (bridgeState) {
            // Registrations made before the real sink exists are kept for replay.
            if (bridgeState.cache instanceof NullSink) {
                bridgeState.pending.add(registration);
            }
            // A queued registration is still passed to the current sink, even while that sink is
            // the NullSink.
            bridgeState.cache.register(registration);
        }
    }

    @Override
    public final void deliver(ValueProvider valueProvider) {
        BridgeState bridgeState = this.state;
        // Throws NullPointerException here if the session was built with a null state.
        bridgeState.getClass();
        Store store = (Store) valueProvider.get();
        CastCallbackAdapter castCallbackAdapter = new CastCallbackAdapter(store, 16);
        DialogActionListener dialogActionListener = new DialogActionListener(10, 0);
        Lookup lookup = (Lookup) store;
        // Tries the "clx" key first and falls back to "crash", passing the same listener to both
        // lookups.
        DialogActionListener lookup2 = lookup.lookup("clx", dialogActionListener);
        if (lookup2 == null) {
            lookup2 = lookup.lookup("crash", dialogActionListener);
        }
        // Swap in the real sink and clock only when the store answered one of the lookups.
        if (lookup2 != null) {
            AddRecommendHandler addRecommendHandler = new AddRecommendHandler(16);
            // The adapter over the delivered store drives the new clock, in milliseconds.
            TimedClock timedClock = new TimedClock(castCallbackAdapter, TimeUnit.MILLISECONDS);
            synchronized (bridgeState) {
                // Each pending registration is assigned in turn to the new handler's registration
                // field.
                Iterator it = bridgeState.pending.iterator();
                while (it.hasNext()) {
                    addRecommendHandler.registration = (Registration) it.next();
                }
                dialogActionListener.handler = addRecommendHandler;
                dialogActionListener.clock = timedClock;
                // Both fields are volatile, so readers that skip the lock still see the new sink
                // and clock.
                bridgeState.cache = addRecommendHandler;
                bridgeState.clock = timedClock;
            }
        }
    }
}
