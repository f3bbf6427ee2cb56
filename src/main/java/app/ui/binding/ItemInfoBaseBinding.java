package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for an item showing type, link, size and progress views, with no observable fields.
 */
public abstract class ItemInfoBaseBinding extends ViewDataBinding {

    public final TextView dataType;
    public final TextView dataTypeIcon;
    public final ImageView downloadIcon;
    public final TextView downloadLink;
    public final LinearLayout name;
    public final TextView progress;
    public final TextView size;
    public final ProgressBar status;
    public static final int BINDING_COUNT;

    /**
     * The constructor takes eight views in declaration order; name is a LinearLayout, not a text
     * view.
     */
    public ItemInfoBaseBinding(Object localFieldCount, View root,
                               TextView dataType, TextView dataTypeIcon, ImageView downloadIcon, TextView downloadLink,
                               LinearLayout name, TextView progress, TextView size, ProgressBar status) {
        super(localFieldCount, root, 0);
        this.dataType = dataType;
        this.dataTypeIcon = dataTypeIcon;
        this.downloadIcon = downloadIcon;
        this.downloadLink = downloadLink;
        this.name = name;
        this.progress = progress;
        this.size = size;
        this.status = status;
    }

    static {
        // Zero, because the layout binds no variables.
        BINDING_COUNT = 0;
    }
}
