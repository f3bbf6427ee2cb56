/*
 * Gives the ItemsLoadTask's listener a new empty list. ItemsLoadTask.reportError runs it on the
 * main thread so a failed load still answers.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.ArrayList;

final class EmptyItemsTask extends CrashReporter {
    private ItemsLoadTask outer;

    public EmptyItemsTask(ItemsLoadTask o) {
        this.outer = o;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.CrashReporter
    public final void execute() {
        outer.listener.onItems(new ArrayList<>());
    }
}
