/*
 * Abstract base for a binding whose only view is a FrameLayout, with a static helper that inflates
 * the matching layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import gimy.video.movies.online.R;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameBase extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final FrameLayout frameLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public FrameBase(Object component, View root, FrameLayout frame) {
        super(component, root, 0);
        this.frameLayout = frame;
    }

    /** Inflates layout o0po0hyx65; its mapper case gives the concrete binding. */
    public static FrameBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is inferred as FrameBase, so if the mapper yields another binding
        // type, the cast fails here with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.o0po0hyx65, root, attachToRoot);
    }
}
