/*
 * Linear layout manager whose smoothScrollToPosition uses CenterSmoothScroller, so the target item
 * ends up centred in the RecyclerView rather than only brought into view.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {
    public CenterLayoutManager(Context context) {
        super(context);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        CenterSmoothScroller scroller = new CenterSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        this.startSmoothScroll(scroller);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public final int calculateDtToFit(int childStart, int childEnd, int boxStart, int boxEnd, int snapPreference) {
            // Returns the offset that moves the child's centre onto the container's centre,
            // ignoring snapPreference. Example: box 0..1000 has centre 500 and child 100..300 has
            // centre 200, so the result is 300, a move of 300 toward the end. Integer division
            // drops halves.
            int containerCenter = (boxEnd - boxStart) / 2 + boxStart;
            int childCenter = (childEnd - childStart) / 2 + childStart;
            return containerCenter - childCenter;
        }
    }
}
