/*
 * Holds the text and image views of one list item layout as final fields, and inflates that layout
 * so callers receive it typed as this base class.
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

public abstract class ListItemBaseBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final TextView actorText;
    public final TextView areaText;
    public final ImageView iconImage;
    public final TextView statusText;
    public final TextView titleText;
    public final TextView yearText;

    /**
     * Passes zero observable fields to the parent, so nothing here triggers a rebind; each view
     * reference is fixed once the constructor returns.
     */
    public ListItemBaseBinding(Object obj, View root, TextView actorText, TextView areaText, ImageView iconImage, TextView statusText, TextView titleText, TextView yearText) {
        super(obj, root, 0);
        this.actorText = actorText;
        this.areaText = areaText;
        this.iconImage = iconImage;
        this.statusText = statusText;
        this.titleText = titleText;
        this.yearText = yearText;
    }

    /** Inflates layout gifc92; its mapper case gives the concrete binding. */
    public static ListItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view itself; a binding of another type fails the implicit cast with
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.gifc92, root, attachToRoot);
    }
}
