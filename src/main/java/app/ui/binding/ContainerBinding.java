/*
 * Binds a layout whose FrameLayout root includes two child layouts, holding each included part as
 * a child binding and tying their rebind state to this one. The pending, execute and invalidate
 * calls each reach both children, so rebinding the parent also refreshes them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import gimy.video.movies.online.R;

public final class ContainerBinding extends NestedLayoutBinding {

    /**
     * Three slots: the root and the two includes, whose indexes the static block sets.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

    /**
     * Starts at -1, with all bits set, so the binding stays pending until the first
     * executeBindings; the constructor's invalidateAll narrows it to 4.
     */
    public long mDirtyFlags = -1;

    public final FrameLayout container;

    static {
        // layouts included by the root view: names, binding indexes and layout ids
        sIncludes.setIncludes(0, new String[]{"gn", "dfoo0033"}, new int[]{1, 2}, new int[]{R.layout.gn, R.layout.dfoo0033});
    }

    public ContainerBinding(View root) {
        this(root, mapBindings(null, root, 3, sIncludes, null));
    }

    // bindings are looked up once and handed to the base constructor
    private ContainerBinding(View root, Object[] bindings) {
        // Slot 2 is the dfoo0033 include and slot 1 is the gn include, as the static block's index
        // array sets them.
        super(null, root,
                (FeedPanelBindingBase) bindings[2],
                (HomeFragmentBindingBase) bindings[1]
        );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);

        // Registering both children as contained lets their rebind requests go through this
        // binding.
        setContainedBinding(this.searchInput);
        setContainedBinding(this.listItem);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.listItem.hasPendingBindings()) {
            return true;
        }
        if (this.searchInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.listItem);
        executeBindingsOn(this.searchInput);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1 << 2;
        }
        this.listItem.invalidateAll();
        this.searchInput.invalidateAll();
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
