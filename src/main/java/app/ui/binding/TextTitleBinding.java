/*
 * Abstract holder for a binding that exposes one title TextView, which the constructor stores;
 * ViewDataBinding tracks no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextTitleBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextTitleBinding(Object component, View root, TextView title) {
        super(component, root, 0);
        this.titleView = title;
    }
}
