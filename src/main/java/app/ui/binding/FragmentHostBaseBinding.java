package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the FrameLayout that a fragment is placed in.
 */
public abstract class FragmentHostBaseBinding extends ViewDataBinding {
    public final FrameLayout framentId;

    public FragmentHostBaseBinding(View root, FrameLayout framentId, Object bindingComponent) {
        // Root comes before the binding component here, the reverse of the superclass. 0
        // observable fields are tracked.
        super(bindingComponent, root, 0);
        this.framentId = framentId;
    }
}
