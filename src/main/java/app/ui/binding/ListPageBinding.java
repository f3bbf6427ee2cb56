/*
 * Abstract holder for a list page with a title bar, a search row with a ClearableEditText, a
 * selection and delete bar, a refresh layout around a RecyclerView, and an EmptyView. The
 * constructor stores fifteen views in public final fields for screen code to use.
 * SearchPageBinding supplies them from its mapped slots, and the 0 passed to ViewDataBinding means
 * no observable fields are tracked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlato.base.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gi.my.c.widget.view.ClearableEditText;

public abstract class ListPageBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView ivAll;
    public final ImageView ivBack;
    public final ImageView ivDelete;
    public final ImageView ivDone;
    public final EmptyView emptyView;
    public final ClearableEditText etSearch;
    public final ImageView ivCancel;
    public final ImageView ivSearch;
    public final RelativeLayout rlDelete;
    public final LinearLayout rlSearch;
    public final RecyclerView rvList;
    public final ImageView ivSelectDelete;
    public final SmartRefreshLayout refreshLayout;
    public final ConstraintLayout titleLayout;
    public final TextView tvSelect;

    /**
     * Seven parameters are ImageView, so their order is easy to get wrong without a compile error;
     * each subclass call must match it argument by argument.
     */
    public ListPageBinding(Object _bindingComponent, View _root, ImageView ivAll, ImageView ivBack, ImageView ivDelete, ImageView ivDone, EmptyView emptyView, ClearableEditText etSearch, ImageView ivCancel, ImageView ivSearch, RelativeLayout rlDelete, LinearLayout rlSearch, RecyclerView rvList, ImageView ivSelectDelete, SmartRefreshLayout refreshLayout, ConstraintLayout titleLayout, TextView tvSelect) {
        super(_bindingComponent, _root, 0);
        this.ivAll = ivAll;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivDone = ivDone;
        this.emptyView = emptyView;
        this.etSearch = etSearch;
        this.ivCancel = ivCancel;
        this.ivSearch = ivSearch;
        this.rlDelete = rlDelete;
        this.rlSearch = rlSearch;
        this.rvList = rvList;
        this.ivSelectDelete = ivSelectDelete;
        this.refreshLayout = refreshLayout;
        this.titleLayout = titleLayout;
        this.tvSelect = tvSelect;
    }
}
