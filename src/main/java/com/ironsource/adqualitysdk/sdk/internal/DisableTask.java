/*
 * Main-thread step posted when no connected active network is found. It marks the receiver
 * disconnected first, so listeners that call isConnected see false, and then runs every registered
 * listener through notifyListeners.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;

final class DisableTask extends ScriptFunction { private ConnectionTask rhizome;
    public DisableTask(ConnectionTask tk) { rhizome = tk; }

    @Override
    public final void execute() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        NetworkReceiver.applyState(rhizome.receiver, false);
        Object[] hashArgs = new Object[1];
        Object[] args = new Object[1];
        // The same receiver fills both arrays: args carries it to notifyListeners, and hashArgs
        // feeds the reflective System.identityHashCode call for the last argument.
        hashArgs[0] = args[0] = rhizome.receiver;
        Class[] types = {Object.class};
        NetworkReceiver.notifyListeners(args, 1659983996, -1659983996,
                ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, hashArgs)).intValue());
    }
}
