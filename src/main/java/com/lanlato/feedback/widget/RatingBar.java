package com.lanlato.feedback.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars in a row, drawn as plain dots: a touch sets the rating to the star under the finger
 * (1 to 5) and tells the listener.
 */
public class RatingBar extends View {
    public interface OnRatingChangeListener {
        void onRatingChange(float rating);
    }

    private static final int STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRatingChangeListener listener;
    private int rating;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each star gets a fifth of the width. A 500px-wide view gives 100px cells.
        float cell = getWidth() / (float) STARS;
        // Each dot's radius is 40% of the smaller of the cell width and the view height, so
        // neighbouring dots never touch.
        float radius = Math.min(cell, getHeight()) * 0.4f;
        for (int i = 0; i < STARS; i++) {
            // Chosen stars are amber, the others light grey.
            paint.setColor(i < rating ? 0xFFFFB300 : 0xFFDDDDDD);
            canvas.drawCircle(cell * (i + 0.5f), getHeight() / 2f, radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The star number is x divided by the cell width, plus 1. For example, x=250 in a
            // 500px view gives star 3.
            int star = (int) (event.getX() / (getWidth() / (float) STARS)) + 1;
            // A finger released past either edge clamps into 1..5, so a touch never sets a rating
            // of 0.
            rating = Math.max(1, Math.min(STARS, star));
            invalidate();
            if (listener != null) {
                listener.onRatingChange(rating);
            }
        }
        // Returns true for every action so the view keeps receiving the gesture until ACTION_UP.
        return true;
    }
}
