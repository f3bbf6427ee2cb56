package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a download row with count, title, state and status texts, no observable fields.
 */
public abstract class ItemInfoBaseBinding extends ViewDataBinding {

    public final TextView countText;
    public final TextView hjText;
    public final ImageView downloadIcon;
    public final TextView titleText;
    public final LinearLayout playLayout;
    public final TextView statusText;
    public final TextView stateText;
    public final ProgressBar progressBar;
    public static final int BINDING_COUNT;

    /**
     * The constructor takes eight views in declaration order; playLayout is a LinearLayout, not a text
     * view.
     */
    public ItemInfoBaseBinding(Object localFieldCount, View root,
                               TextView countText, TextView hjText, ImageView downloadIcon, TextView titleText,
                               LinearLayout playLayout, TextView statusText, TextView stateText, ProgressBar progressBar) {
        super(localFieldCount, root, 0);
        this.countText = countText;
        this.hjText = hjText;
        this.downloadIcon = downloadIcon;
        this.titleText = titleText;
        this.playLayout = playLayout;
        this.statusText = statusText;
        this.stateText = stateText;
        this.progressBar = progressBar;
    }

    static {
        // Zero, because the layout binds no variables.
        BINDING_COUNT = 0;
    }
}
