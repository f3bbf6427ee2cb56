package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import gimy.video.movies.online.R;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base for list items that have a title, a root layout and a second text.
 */
public abstract class ItemBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public final TextView sizeText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The tvUpdateTime argument is stored as sizeText, so callers must pass the view they want
     * shown as sizeText.
     */
    public ItemBaseBinding(Object _bindingComponent, View _root, TextView tvTitle, ConstraintLayout root, TextView tvUpdateTime) {
        // 0 means this layout observes no fields.
        super(_bindingComponent, _root, 0);
        this.titleText = tvTitle;
        this.rootLayout = root;
        this.sizeText = tvUpdateTime;
    }

    /** Inflates layout sz; its mapper case gives the concrete binding. */
    public static ItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sz, root, attachToRoot);
    }
}
