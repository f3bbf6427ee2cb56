/*
 * Passes the payload list built by ItemsLoadTask.execute to that task's listener; it is run on the
 * main thread through ThreadHelper.runOnMainThread.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

final class ItemsDeliverTask extends CrashReporter {
    private List items;

    private ItemsLoadTask outer;

    public ItemsDeliverTask(ItemsLoadTask outer, List items) {
        this.outer = outer;
        this.items = items;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.CrashReporter
    public final void execute() {
        this.outer.listener.onItems(this.items);
    }
}
