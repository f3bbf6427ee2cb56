/*
 * Base data-binding class for the VIP screen that holds its back image, progress bar and product
 * RecyclerView. Subclasses supply these views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractVipBinding extends ViewDataBinding {

    public final ImageView back;

    public final ProgressBar progressBar;

    public final RecyclerView rvProduct;

    public AbstractVipBinding(Object obj, View view, ImageView imageView, ProgressBar progressBar, RecyclerView recyclerView) {
        // 0 local fields are observed, so no observable data drives a rebind.
        super(obj, view, 0);
        this.back = imageView;
        this.progressBar = progressBar;
        this.rvProduct = recyclerView;
    }
}
