/*
 * Holds the empty-state view, swipe-refresh container and list of a refreshable list layout as
 * final fields. Zero observable fields are tracked, so these references are its only state.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlato.base.view.EmptyView;

public abstract class RefreshListBaseBinding extends ViewDataBinding {
    public final EmptyView emptyview;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView rv;

    public RefreshListBaseBinding(Object obj, View view, EmptyView emptyview, SwipeRefreshLayout refreshLayout, RecyclerView rv) {
        super(obj, view, 0);
        this.emptyview = emptyview;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }
}
