/*
 * Binds a scrolling form of seventeen EditText fields to named fields on the base class, with no
 * variables or observable data. The static block maps each view id to a slot, and mapBindings
 * fills a twenty-slot array from the view tree once. The private constructor then picks the slots
 * in the order of the base constructor's parameters. Rebind state is a single dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import gimy.video.movies.online.R;

public final class DetailFormBinding extends FormEditBaseBinding {

    /**
     * A value of -1 marks every bit dirty until the first executeBindings; the constructor's
     * invalidateAll resets it to 1.
     */
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    public DetailFormBinding(View root) {
        this(root, mapBindings(null, root, 20, null, sViewsWithIds));
    }

    // bindings are looked up once and handed to the base constructor
    private DetailFormBinding(View root, Object[] bindings) {
        // Slot order differs from id order: actor has slot 9 and is the first argument, and name
        // has slot 1 and is the tenth, so each index must match the static table.
        super(null, root,
                (EditText) bindings[9],
                (EditText) bindings[11],
                (EditText) bindings[6],
                (EditText) bindings[7],
                (EditText) bindings[15],
                (EditText) bindings[10],
                (EditText) bindings[16],
                (EditText) bindings[3],
                (EditText) bindings[12],
                (EditText) bindings[1],
                (EditText) bindings[5],
                (EditText) bindings[4],
                (EditText) bindings[14],
                (EditText) bindings[17],
                (EditText) bindings[2],
                (EditText) bindings[13],
                (EditText) bindings[8]
        );
        ((ScrollView) bindings[0]).setTag(null);

        // Tags the root so that DataBindingUtil.getBinding can find this binding from the view.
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
        // Reads and writes of the flags share this lock, so hasPendingBindings sees the cleared
        // value across threads.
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
        // Slot 0 is left for the root ScrollView, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.groupTitle, 3);
        sViewsWithIds.put(R.id.position, 4);
        sViewsWithIds.put(R.id.pic, 5);
        sViewsWithIds.put(R.id.classa, 6);
        sViewsWithIds.put(R.id.classb, 7);
        sViewsWithIds.put(R.id.year, 8);
        sViewsWithIds.put(R.id.actor, 9);
        sViewsWithIds.put(R.id.director, 10);
        sViewsWithIds.put(R.id.area, 11);
        sViewsWithIds.put(R.id.latest, 12);
        sViewsWithIds.put(R.id.updateTime, 13);
        sViewsWithIds.put(R.id.pub_date, 14);
        sViewsWithIds.put(R.id.content, 15);
        sViewsWithIds.put(R.id.etId, 16);
        sViewsWithIds.put(R.id.score, 17);
        sViewsWithIds.put(R.id.tvset, 18);
        sViewsWithIds.put(R.id.tvAdd, 19);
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
