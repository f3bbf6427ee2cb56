package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base holding a RelativeLayout loading layout and a ViewPager2, with no observable slots.
 */
public abstract class PagerBaseBinding extends ViewDataBinding {

    public final RelativeLayout loadingLayout;
    public final ViewPager2 viewPager;

    public PagerBaseBinding(Object localFieldCount, View root,
                            RelativeLayout loadingLayout, ViewPager2 viewPager) {
        // Zero observable fields are reserved.
        super(localFieldCount, root, 0);
        this.loadingLayout = loadingLayout;
        this.viewPager = viewPager;
    }
}
