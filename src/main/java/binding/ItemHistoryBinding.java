package binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a watch-history row: cover, title, watched position, time and the check box
 * of the selection mode; root takes the row's clicks.
 */
public abstract class ItemHistoryBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    public final CheckBox checkBox;
    public final ImageView coverImage;
    public final TextView titleText;
    public final TextView progressText;
    public final TextView timeText;

    /**
     * progressText and timeText come before titleText, not in field order. All three are
     * TextViews, so a swap compiles silently.
     */
    public ItemHistoryBinding(Object bindingComponent, View view, CheckBox checkBox, ImageView coverImage,
                              TextView progressText, TextView timeText, TextView titleText) {
        super(bindingComponent, view, 0);
        // The layout's root must be a ConstraintLayout or this cast throws.
        this.root = (ConstraintLayout) view;
        this.checkBox = checkBox;
        this.coverImage = coverImage;
        this.progressText = progressText;
        this.timeText = timeText;
        this.titleText = titleText;
    }
}
