/*
 * Background task for one touch: it keeps the TouchListener wrapper with the gesture view, view
 * and event it was built with, and on execute passes them to the wrapper's listener.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.MotionEvent;
import android.view.View;

final class TouchListener$2 extends ScriptFunction {
    private TouchListener outer;
    private GestureView gestureView;
    private View view;
    private MotionEvent event;

    public TouchListener$2(TouchListener this$0, GestureView gestureView, View view, MotionEvent event) {
        super();
        this.outer = this$0;
        this.gestureView = gestureView;
        this.view = view;
        this.event = event;
    }

    @Override
    public final void execute() {
        this.outer.listener.onTouch(this.gestureView, this.view, this.event);
    }
}
