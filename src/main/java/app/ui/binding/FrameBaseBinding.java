/*
 * Base binding holding one FrameLayout reference for subclasses; it tracks no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
    public FrameLayout frameLayout;

    public FrameBaseBinding(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.frameLayout = frameLayout;
    }

    /**
     * Leaves the non-final frameLayout null until a caller assigns it.
     */
    public FrameBaseBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
