/*
 * Base binding for a one-view item whose root view is exposed as textView, with zero observed
 * fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleBinding extends ViewDataBinding {
    public final View textView;
    public ItemTitleBinding(View _root, View textView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
