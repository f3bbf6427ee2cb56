/*
 * Binds a title item whose whole layout is a single TextView. No id table is needed: the one
 * mapped slot is the root itself, which becomes textView. The constructor then clears its tag,
 * registers the binding and marks it dirty.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class ItemTitleBindingImpl extends ItemTitleBinding  {

    public long dirtyFlags = -1;

    public ItemTitleBindingImpl(View _root) {
        // One slot and a null id table: only the tagged root is mapped, and index 0 must be a
        // TextView or the cast fails.
        super(_root, (TextView) mapBindings(null, _root, 1, null, null)[0], null);
        ((TextView) textView).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
