/*
 * Keeps six final view references for the home-other binding, assigned once in the constructor,
 * with zero observable fields passed to the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlato.base.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeOtherBindingBase extends ViewDataBinding 
{
    public final TextView editLabel;
    public final ImageView backButton;
    public final EmptyView emptyView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final View topView;
    
    /**
     * The last TextView argument becomes editLabel; the other five arguments map to fields in
     * parameter order.
     */
    public HomeOtherBindingBase(Object bindingComponent, View root,ImageView back,EmptyView empty, RecyclerView rv, SmartRefreshLayout refresh, View top, TextView textView) 
    {
        super(bindingComponent, root, 0);
        this.backButton = back;
        this.emptyView = empty;
        this.recyclerView = rv;
        this.refreshLayout = refresh;
        this.topView = top;
        this.editLabel = textView;
    }
}
