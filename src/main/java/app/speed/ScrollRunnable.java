package app.speed;

import android.view.View;

import cn.dorrivio.av.widget.view.MarqueeTextView;

/**
 * Starts a horizontal scroll of a marquee text view (kind 0).
 */
public final class ScrollRunnable implements Runnable {
    public final int kind;
    public final View target;
    public final int dx;
    public final int duration;

    /**
     * Arguments arrive as dx, duration, kind, so kind comes from the last parameter.
     */
    public ScrollRunnable(View view, int i, int i2, int i3) {
        this.kind = i3;
        this.target = view;
        this.dx = i;
        this.duration = i2;
    }

    /**
     * Only kind 0 does anything. It scrolls from the view's stored start x by dx pixels over
     * duration milliseconds, then clears paused. Any other kind returns with no effect.
     */
    @Override
    public final void run() {
        int dx = this.dx;
        int duration = this.duration;
        switch (this.kind) {
            case 0:
                // Kind 0 requires target to be a MarqueeTextView, or this cast throws
                // ClassCastException.
                MarqueeTextView marqueeTextView = (MarqueeTextView) this.target;
                marqueeTextView.scroller.startScroll(marqueeTextView.scrollStartX, 0, dx, 0, duration);
                // Requests a redraw so the newly started scroll begins to show.
                marqueeTextView.invalidate();
                marqueeTextView.paused = false;
                return;
        }
    }
}
