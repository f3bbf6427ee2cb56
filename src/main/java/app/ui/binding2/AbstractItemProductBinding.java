/*
 * Base data-binding class for a product list item that exposes its description, price and title
 * text views, which subclasses pass in that constructor order.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemProductBinding extends ViewDataBinding {
    public static final int defaultFlags = 0;

    public final TextView descText;

    public final TextView priceText;

    public final TextView titleText;

    public AbstractItemProductBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(obj, view, 0);
        this.descText = textView;
        this.priceText = textView2;
        this.titleText = textView3;
    }
}
