/*
 * Keeps the empty view, swipe refresh layout and recycler view of a list binding as final fields
 * set once in the constructor, with no observable fields registered.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlato.base.view.EmptyView;

public abstract class RecyclerBindingBase extends ViewDataBinding 
{
    public final EmptyView emptyView;
    
    public final SwipeRefreshLayout refreshLayout;
    
    public final RecyclerView recyclerView;
    
    /**
     * Marking rv final only stops reassignment inside this constructor.
     */
    public RecyclerBindingBase(Object bindingComponent, View root, EmptyView empty, SwipeRefreshLayout refresh, final RecyclerView rv) 
    {
        super(bindingComponent, root, 0);
        this.emptyView = empty;
        this.refreshLayout = refresh;
        this.recyclerView = rv;
    }
}
