/*
 * Base binding for a header item that keeps no child views, only the root held by ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    public ItemHeaderBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, defaultIndex);
    }
}
