/*
 * Describes the views of a movie list item: a cover image plus text views for title, year, area,
 * actors and description. A subclass supplies the views in constructor order. The static inflate
 * method inflates layout me through DataBindingUtil, which returns the binding instance for that
 * layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import gimy.video.movies.online.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMovieBinding extends ViewDataBinding {
    public final TextView actorView;
    public final TextView areaView;
    public final ImageView coverView;
    public final TextView descView;
    public final TextView titleView;
    public final TextView yearView;
    /**
     * Passed to ViewDataBinding as the local field count, so 0 means no observable fields are
     * tracked.
     */
    public static final int defaultIndex = 0;

    /**
     * Argument order is actor, area, cover, desc, title, year; subclasses must pass views in
     * exactly this order.
     */
    public ItemMovieBinding(Object _bindingComponent, View _root, TextView actorView, TextView areaView, ImageView coverView, TextView descView,  TextView titleView, TextView yearView) {
        super(_bindingComponent, _root, defaultIndex);
        this.actorView = actorView;
        this.areaView = areaView;
        this.coverView = coverView;
        this.descView = descView;
        this.titleView = titleView;
        this.yearView = yearView;
    }

    /** Inflates layout me; its mapper case gives the concrete binding. */
    public static ItemMovieBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root; when false, root only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.me, root, attachToRoot);
    }
}
