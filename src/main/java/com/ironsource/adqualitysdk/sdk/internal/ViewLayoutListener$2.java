/*
 * Queued task that runs the layout listener's script object with that listener's scope and context
 * and the argument list it was built with.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

final class ViewLayoutListener$2 extends ScriptFunction {
    private ViewLayoutListener outer;
    private List list;

    public ViewLayoutListener$2(ViewLayoutListener this$0, List list) {
        super();
        this.outer = this$0;
        this.list = list;
    }

    @Override
    public final void execute() {
        this.outer.scriptObject.process(this.outer.scriptScope, this.outer.scriptContext, this.list);
    }
}
