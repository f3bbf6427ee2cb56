/*
 * Main-thread step posted when the broadcast's boolean extra is set. It runs every registered
 * listener through NetworkReceiver.notifyListeners first and only then marks the receiver
 * disconnected, so listeners still see the previous connected value while they run.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;

final class ReenableTask extends ScriptFunction {private ConnectionTask task;
    public ReenableTask(ConnectionTask u) { task = u; }

    @Override
    public final void execute() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] hashArgs = new Object[1];
        Object[] args = new Object[1];
        // The same receiver fills both arrays: one is read by notifyListeners, and the other
        // supplies the System.identityHashCode argument.
        hashArgs[0] = args[0] = task.receiver;
        Class[] types = {Object.class};
        NetworkReceiver.notifyListeners(args, 1659983996, -1659983996,
                ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, hashArgs)).intValue());
        NetworkReceiver.applyState(task.receiver, false);
    }
}
