package cn.dorrivio.av.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

import app.speed.ScrollRunnable;

/**
 * A one-line text that, when wider than the view, runs across it from the right edge and starts
 * again, a second after each start or change.
 */
public class MarqueeTextView extends TextView {
    public Scroller scroller;
    /** Where the next run starts: the view's width left of the text. */
    public int scrollStartX;
    /** True while waiting for the next run. */
    public boolean paused = true;
    private Runnable pendingRun;

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(null);
        // One line with no ellipsis that scrolls sideways, so the text lays out at full width and
        // can be moved.
        setHorizontallyScrolling(true);
        scroller = new Scroller(context, new LinearInterpolator());
        // TextView moves the text by this scroller when it computes its scroll.
        setScroller(scroller);
    }

    /** Lines the text up again and, if it does not fit, runs it at 100 px a second. */
    public void startScroll() {
        // Cancels a waiting run and any run in progress, so each change starts fresh from the
        // left.
        removeCallbacks(pendingRun);
        scroller.abortAnimation();
        paused = true;
        scrollTo(0, 0);
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int textWidth = (int) getPaint().measureText(getText().toString());
        // Nothing runs while the view has no width yet or the text fits.
        if (width <= 0 || textWidth <= width) {
            return;
        }
        scrollStartX = -width;
        int distance = textWidth + width;
        // Width 300 and text 500 give an 800 px run in 8000 ms (10 ms per px, so 100 px a second).
        // It starts at x -300 and ends when the text has left on the left.
        pendingRun = new ScrollRunnable(this, distance, distance * 10, 0);
        postDelayed(pendingRun, 1000);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // TextView's constructor sets text before scroller exists, and that call must not start a
        // run.
        if (scroller != null) {
            startScroll();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        startScroll();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // When a started run's scroller is done, the next run is queued, a second later.
        if (!paused && scroller.isFinished()) {
            startScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a waiting run so nothing is posted for a detached view.
        removeCallbacks(pendingRun);
    }
}
