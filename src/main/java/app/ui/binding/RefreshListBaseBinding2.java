/*
 * Holds the empty-state view, the swipe-refresh container and the list of a pull-to-refresh page
 * as final fields, set once by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlato.base.view.EmptyView;

public abstract class RefreshListBaseBinding2 extends ViewDataBinding {

    public final EmptyView emptyview;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView rv;

    public RefreshListBaseBinding2(Object localFieldCount, View root,
                                   EmptyView emptyview, SwipeRefreshLayout refreshLayout, RecyclerView rv) {
        // The 0 tells ViewDataBinding that there are no observable fields.
        super(localFieldCount, root, 0);
        this.emptyview = emptyview;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }
}
