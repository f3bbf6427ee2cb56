/*
 * Main-thread step posted when the active network is connected: it records the receiver as
 * connected, then runs every registered listener through dispatchConnected, so a listener calling
 * isConnected sees true.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;

final class EnableTask extends ScriptFunction { private ConnectionTask self;
    public EnableTask(ConnectionTask t) { self = t; }

    @Override
    public final void execute() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        NetworkReceiver.applyState(self.receiver, true);
        self.receiver.dispatchConnected();
    }
}
