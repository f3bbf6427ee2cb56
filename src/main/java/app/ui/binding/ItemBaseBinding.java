package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import gimy.video.movies.online.R;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base for list items that have an ad label, a root layout and an episode text.
 */
public abstract class ItemBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView adText;
    public final ConstraintLayout rootLayout;
    public final TextView episodeText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The last argument is stored as episodeText, so callers must pass the view they want
     * shown as episodeText.
     */
    public ItemBaseBinding(Object _bindingComponent, View _root, TextView adText, ConstraintLayout root, TextView episodeText) {
        // 0 means this layout observes no fields.
        super(_bindingComponent, _root, 0);
        this.adText = adText;
        this.rootLayout = root;
        this.episodeText = episodeText;
    }

    /** Inflates layout sz; its mapper case gives the concrete binding. */
    public static ItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sz, root, attachToRoot);
    }
}
