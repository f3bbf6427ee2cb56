package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import cn.dorrivio.av.controller.view.AvGestureView;

/**
 * App code R8 merged into one class of animation listeners, told apart by kind. Kind 3: the gesture
 * view's indicator has faded out, so it goes.
 */
public final class IndicatorHideListener extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;

    public IndicatorHideListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            default:
                ((AvGestureView) target).centerContainer.setVisibility(View.GONE);
                break;
        }
    }
}
