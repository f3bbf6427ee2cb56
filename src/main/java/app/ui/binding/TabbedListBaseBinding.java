package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlato.base.view.EmptyView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for tabbed list bindings; each field holds the view the subclass located, or null if the
 * layout lacks it.
 */
public abstract class TabbedListBaseBinding extends ViewDataBinding {
    public final EmptyView emptyView;
    public final ImageView ivHomeDownload;
    public final ImageView ivHomeFocus;
    public final ImageView ivHomeHistory;
    public final EmptyView loading;
    public final RecyclerView recyclerView;
    public final TextView title;
    public final SmartRefreshLayout srlHomeOtherChild;
    public final TabLayout tabClassA;
    public final TabLayout tabClassB;

    public TabbedListBaseBinding(Object obj, View view, EmptyView emptyView, ImageView ivHomeDownload, ImageView ivHomeFocus, ImageView ivHomeHistory, EmptyView loading, RecyclerView recyclerView, TextView title, SmartRefreshLayout srlHomeOtherChild, TabLayout tabClassA, TabLayout tabClassB) {
        // The trailing 0 means this binding observes no local fields.
        super(obj, view, 0);
        this.emptyView = emptyView;
        this.ivHomeDownload = ivHomeDownload;
        this.ivHomeFocus = ivHomeFocus;
        this.ivHomeHistory = ivHomeHistory;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.title = title;
        this.srlHomeOtherChild = srlHomeOtherChild;
        this.tabClassA = tabClassA;
        this.tabClassB = tabClassB;
    }
}
