/*
 * Finds the 28 identified views of a ConstraintLayout-rooted detail layout through mapBindings and
 * passes most of them to VideoDetailBaseBinding. viewIds gives each id a slot. The constructor
 * then clears the root's layout tag, attaches itself to the root, and calls invalidateAll, which
 * sets mDirtyFlags to 1 and schedules a rebind. With no variables or observed fields,
 * executeBindings only resets the flags, after which hasPendingBindings returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.ads.nativetemplates.TemplateView;

import gimy.video.movies.online.R;

public final class VideoDetailBinding extends VideoDetailBaseBinding {
    /**
     * Slot numbers here must match the indexes the private constructor reads; renumbering an id
     * without updating that constructor moves a view into the wrong field.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        viewIds.put(R.id.pager, 1);
        // Ids and field names differ: the view at slot 2 with id llToolBar becomes toolbarLayout.
        viewIds.put(R.id.llToolBar, 2);
        viewIds.put(R.id.llCollect, 3);
        viewIds.put(R.id.ivCollect, 4);
        viewIds.put(R.id.llFeedback, 5);
        viewIds.put(R.id.llDownload, 6);
        viewIds.put(R.id.llShare, 7);
        viewIds.put(R.id.moreNum, 8);
        viewIds.put(R.id.moreSource, 9);
        viewIds.put(R.id.selectNumDetailLayout, 10);
        viewIds.put(R.id.pic, 11);
        viewIds.put(R.id.close, 12);
        viewIds.put(R.id.selectNumTop, 13);
        viewIds.put(R.id.title1, 14);
        viewIds.put(R.id.latest1, 15);
        viewIds.put(R.id.copyId, 16);
        viewIds.put(R.id.rv, 17);
        viewIds.put(R.id.changeSourceDetailLayout, 18);
        // tvSouceClose is the id as spelled in the layout; its view becomes sourceCloseText.
        viewIds.put(R.id.tvSouceClose, 19);
        viewIds.put(R.id.sourceRv, 20);
        viewIds.put(R.id.downloadDetailLayout, 21);
        viewIds.put(R.id.downloadTitle, 22);
        viewIds.put(R.id.rvDownload, 23);
        // The view with id fl_adplaceholder is cast to RelativeLayout in the constructor.
        viewIds.put(R.id.fl_adplaceholder, 24);
        viewIds.put(R.id.progressbar, 25);
        viewIds.put(R.id.template, 26);
        viewIds.put(R.id.native_ad_layout, 27);
        viewIds.put(R.id.guideLayout, 28);
    }

    public VideoDetailBinding(View root) {
        // Twenty-nine slots cover indexes 0 through 28, with guideLayout at 28 the highest.
        this(root, mapBindings(null, root, 29, null, viewIds));
    }

    // Receives the views found in the layout, indexed as in viewIds
    private VideoDetailBinding(View root, Object[] bindings) {
        // Slots are passed in base parameter order, not in slot order. For example, copyIdText
        // takes slot 16 and sourceCloseText takes slot 19. Slots 13 and 25 are located but not passed.
        // Reordering either list silently assigns views to the wrong fields or throws
        // ClassCastException.
        super(null, root, (ConstraintLayout) bindings[18], (ImageView) bindings[12], (TextView) bindings[16], (LinearLayout) bindings[21], (LinearLayout) bindings[22], (RelativeLayout) bindings[24], (ConstraintLayout) bindings[28], (ImageView) bindings[4], (TextView) bindings[15], (LinearLayout) bindings[3], (LinearLayout) bindings[6], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (LinearLayout) bindings[2], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (FrameLayout) bindings[27], (ViewPager2) bindings[1], (ImageView) bindings[11], (RecyclerView) bindings[17], (RecyclerView) bindings[23], (ConstraintLayout) bindings[10], (RecyclerView) bindings[20], (TemplateView) bindings[26], (TextView) bindings[14], (TextView) bindings[19]);
        // The value -1 sets all 64 bits; invalidateAll below narrows it to 1 before any rebind
        // runs.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the data binding library map the root view back to this object, for example when a
        // caller asks for the binding of an already inflated view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Scheduling happens after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field can report a change that needs a
        // rebind.
        return false;
    }
}
