package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import cn.dorrivio.av.controller.view.AvGestureView;

/**
 * App code R8 merged into one class of animation listeners, told apart by kind. Kind 3: the gesture
 * view's indicator has faded out, so it goes.
 */
public final class soo0087hi3_2 extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;

    public soo0087hi3_2(Object target, int kind) {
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
