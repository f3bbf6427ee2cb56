/*
 * Holds the views of a tabbed, refreshable list screen as final fields that the constructor fills
 * once: three icons, a text view, two tab rows, a list and two EmptyView instances. Subclasses
 * locate the views and must pass them in this parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlato.base.view.EmptyView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TabbedListBaseBinding extends ViewDataBinding {
    public final EmptyView emptyView;
    public final ImageView ivFocus;
    public final ImageView ivHomeDownload;
    public final ImageView ivHomeHistory;
    public final EmptyView loading;
    public final RecyclerView recyclerView;
    public final TextView seekText;
    public final SmartRefreshLayout srlHomeOtherChild;
    public final TabLayout tabClassB;
    public final TabLayout tabYear;

    /**
     * Both EmptyView arguments, the three ImageView arguments and the two TabLayout arguments
     * share types, so swapping same-typed arguments in a subclass compiles and silently binds the
     * wrong view.
     */
    public TabbedListBaseBinding(Object obj, View view, EmptyView emptyView, ImageView ivFocus, ImageView ivHomeDownload, ImageView ivHomeHistory, EmptyView loading, RecyclerView recyclerView, TextView seekText, SmartRefreshLayout srlHomeOtherChild, TabLayout tabClassB, TabLayout tabYear) {
        super(obj, view, 0);
        this.emptyView = emptyView;
        this.ivFocus = ivFocus;
        this.ivHomeDownload = ivHomeDownload;
        this.ivHomeHistory = ivHomeHistory;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.seekText = seekText;
        this.srlHomeOtherChild = srlHomeOtherChild;
        this.tabClassB = tabClassB;
        this.tabYear = tabYear;
    }
}
