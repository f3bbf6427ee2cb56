/*
 * Holds two child bindings for included layouts, and declares two observable field slots to
 * ViewDataBinding through the third constructor argument.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NestedLayoutBinding extends ViewDataBinding {

    public final FeedPanelBindingBase searchInput;
    public final HomeFragmentBindingBase listItem;

    public NestedLayoutBinding(Object localFieldCount, View root,
                               FeedPanelBindingBase searchInput, HomeFragmentBindingBase listItem) {
        super(localFieldCount, root, 2);
        this.searchInput = searchInput;
        this.listItem = listItem;
    }
}
