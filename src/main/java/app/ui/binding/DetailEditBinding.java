/*
 * Binds a detail edit form: mapBindings collects the root ScrollView and 19 child views into a
 * slot array, and the constructor casts them and hands them to DetailEditBindingBase in that
 * class's parameter order. No variables or observables are bound, so mDirtyFlags only records
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import gimy.video.movies.online.R;

public final class DetailEditBinding extends DetailEditBindingBase {
    /**
     * Layout id to slot index; slots run 1 to 19 because slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.name, 1);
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

    public DetailEditBinding(View view) {
        // 20 slots: the root plus the 19 mapped ids.
        this(view, mapBindings(null, view, 20, null, sViewsWithIds));    }

    private DetailEditBinding(View view, Object[] bindings) {
        // Slots are reordered to the base parameter order, e.g. slot 9 (actor) goes first and slot
        // 8 (year) last; a view of the wrong type fails here with ClassCastException.
        super(null, view, (EditText) bindings[9], (EditText) bindings[11], (EditText) bindings[6], (EditText) bindings[7], (EditText) bindings[15], (EditText) bindings[10], (EditText) bindings[16], (EditText) bindings[3], (EditText) bindings[12], (EditText) bindings[1], (EditText) bindings[5], (EditText) bindings[4], (EditText) bindings[14], (EditText) bindings[17], (EditText) bindings[2], (TextView) bindings[19], (TextView) bindings[18], (EditText) bindings[13], (EditText) bindings[8]);
        // Starts fully dirty; invalidateAll below sets it to 1 and requests a rebind.
        this.mDirtyFlags = -1;
        ((ScrollView) bindings[0]).setTag((Object) null);
        // Stores this binding on the root under the dataBinding key so it can be looked up from
        // the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
