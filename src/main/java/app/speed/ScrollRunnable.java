package app.speed;

import android.view.View;

import cn.dorrivio.av.widget.view.MarqueeTextView;

import com.google.android.gms.internal.ads.oo00s37h8i;
import com.google.android.gms.internal.ads.zzcbb;
import com.google.android.gms.internal.ads.zzcbl;
import com.google.android.gms.internal.ads.zzccp;

/**
 * Starts a horizontal scroll or forwards dx and duration to a listener, depending on kind.
 */
public final class ScrollRunnable implements Runnable {
    public final int kind;
    public final View target;
    public final int dx;
    public final int duration;

    /**
     * Argument order is dx, duration, then kind, which differs from field order.
     */
    public ScrollRunnable(View view, int i, int i2, int i3) {
        this.kind = i3;
        this.target = view;
        this.dx = i;
        this.duration = i2;
    }

    @Override
    public final void run() {
        int dx = this.dx;
        int duration = this.duration;
        switch (this.kind) {
            case 0:
                MarqueeTextView marqueeTextView = (MarqueeTextView) this.target;
                // Scrolls from scrollStartX by dx over duration; invalidate starts drawing, then
                // paused is cleared.
                marqueeTextView.scroller.startScroll(marqueeTextView.scrollStartX, 0, dx, 0, duration);
                marqueeTextView.invalidate();
                marqueeTextView.paused = false;
                return;
            case 1:
                oo00s37h8i listener = ((zzcbb) target).soo007i83h;
                // A missing listener makes this a no-op.
                if (listener != null) {
                    ((zzcbl) listener).soo00837ih(dx, duration);
                    return;
                }
                return;
            default:
                oo00s37h8i listener2 = ((zzccp) target).soo0073h8i;
                if (listener2 != null) {
                    ((zzcbl) listener2).soo00837ih(dx, duration);
                    return;
                }
                return;
        }
    }
}
