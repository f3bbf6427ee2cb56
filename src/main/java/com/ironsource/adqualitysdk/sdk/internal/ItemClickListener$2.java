/*
 * Background task that replays one click: it holds the ItemClickListener wrapper with the clicked
 * view pair and, when run, passes them to that wrapper's listener.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.View;

final class ItemClickListener$2 extends ScriptFunction {
    private ItemClickListener outer;
    private ClickableView clickableView;
    private View view;

    public ItemClickListener$2(ItemClickListener this$0, ClickableView clickableView, View view) {
        super();
        this.outer = this$0;
        this.clickableView = clickableView;
        this.view = view;
    }

    @Override
    public final void execute() {
        this.outer.listener.onClick(this.clickableView, this.view);
    }
}
