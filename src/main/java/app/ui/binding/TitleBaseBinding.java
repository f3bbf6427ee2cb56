/*
 * Holds a single title text view for the egzat52 layout, and offers a static inflate helper that
 * goes through DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import gimy.video.movies.online.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {

    public final AppCompatTextView title;
    public static final int BINDING_COUNT;

    public TitleBaseBinding(Object localFieldCount, View root,
                            AppCompatTextView title) {
        super(localFieldCount, root, 0);
        this.title = title;
    }

    static {
        BINDING_COUNT = 0;
    }

    /** Inflates layout egzat52; its mapper case gives the concrete binding. */
    public static TitleBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root may be null and the view is inflated without a parent;
        // with attachToRoot true, root must be non-null.
        return DataBindingUtil.inflate(inflater, R.layout.egzat52, root, attachToRoot);
    }
}
