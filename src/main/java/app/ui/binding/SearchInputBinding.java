/*
 * Binds a search input panel to the base class: a text field, action icons, a web info area and a
 * list of suggestions. The static table gives eleven view ids their slots, and mapBindings fills a
 * twelve-slot array once. The private constructor passes the slots to the base in that
 * constructor's own order. Rebind state is a single dirty bit, with no variables or observed
 * fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gimy.video.movies.online.R;

public final class SearchInputBinding extends FeedPanelBindingBase {

    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    public SearchInputBinding(View root) {
        this(root, mapBindings(null, root, 12, null, sViewsWithIds));
    }

    // bindings are looked up once and handed to the base constructor
    private SearchInputBinding(View root, Object[] bindings) {
        // The argument order follows the base constructor: et_inputing (slot 3) comes first, the
        // slot 0 LinearLayout fifth, rvAssociative (slot 11) sixth and webInfoLayout (slot 4)
        // last.
        super(null, root,
                (EditText) bindings[3],
                (ImageView) bindings[9],
                (ImageView) bindings[10],
                (ImageView) bindings[8],
                (LinearLayout) bindings[0],
                (RecyclerView) bindings[11],
                (ImageView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (LinearLayout) bindings[4]
        );
        // Clears the tag on the base's contentLayout now that mapping is finished.
        this.contentLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1 << 0;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_inputing, 1);
        sViewsWithIds.put(R.id.searchIcon, 2);
        sViewsWithIds.put(R.id.et_inputing, 3);
        sViewsWithIds.put(R.id.webInfoLayout, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_url, 7);
        sViewsWithIds.put(R.id.input_share, 8);
        sViewsWithIds.put(R.id.input_copy, 9);
        sViewsWithIds.put(R.id.input_edit, 10);
        sViewsWithIds.put(R.id.rvAssociative, 11);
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
