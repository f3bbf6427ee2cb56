/*
 * LinearLayoutManager whose layout pass catches IndexOutOfBoundsException instead of letting it
 * propagate; all other behaviour is inherited.
 */
package app.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SafeLinearLayoutManager extends LinearLayoutManager {

    public SafeLinearLayoutManager(Context context) {
        super(context);
    }

    public SafeLinearLayoutManager() {
        // No context is passed; orientation is vertical and not reversed.
        super(null, RecyclerView.VERTICAL, false);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Inconsistent adapter data must not crash the list
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The trace is printed and the pass ends early, so children may stay partly laid out
            // until the next layout pass.
            e.printStackTrace();
        }
    }

    public SafeLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
