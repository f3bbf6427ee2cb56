/*
 * Maps a movie item's layout into its six displayed views and passes them to ItemMovieBinding. The
 * id table sets each view's slot. The private constructor reorders those slots to match the
 * parent's parameters, clears the ConstraintLayout root's tag and registers the binding. Rebinding
 * only resets dirtyFlags, since no variables or observed fields exist.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import gimy.video.movies.online.R;

public final class ItemMovieBindingImpl extends ItemMovieBinding  {

    public static final SparseIntArray viewsWithIds;
    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.cover, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.tvYear, 5);
        sViewsWithIds.put(R.id.area, 6);
        sViewsWithIds.put(R.id.actor, 7);
        sViewsWithIds.put(R.id.desc, 8);
        viewsWithIds = sViewsWithIds;
    }
    public long dirtyFlags = -1;

    public ItemMovieBindingImpl(View _root) {
        // Nine slots: the ConstraintLayout root at 0 plus the eight ids above, whose highest index
        // is 8.
        this(_root, mapBindings(null, _root, 9, null, viewsWithIds));
    }

    // bindings holds the layout's views, indexed as in viewsWithIds.
    private ItemMovieBindingImpl(View _root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameters: actor 7, area 6, cover 3, desc 8,
        // title 2 and year 5. Slots 1 and 4, the layout and linearLayout, are mapped but not kept.
        super(null, _root, (TextView) bindings[7],
                (TextView) bindings[6],
                (ImageView) bindings[3],
                (TextView) bindings[8],
                (TextView) bindings[2],
                (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the binding dirty with dirtyFlags 1 and schedules a rebind, which here only
        // clears the flags.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
