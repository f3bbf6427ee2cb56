/*
 * Holds final references to the search screen's views, set once by the constructor so screen code
 * reads them directly; nothing here shows, hides or fills them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlato.base.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gi.my.c.widget.view.TagFlowLayout;

/**
 * Holds the views of the search screen: the input with its search and back buttons, the history
 * tags and hot searches (hidden while results show), and the result list with its refresh layout
 * and status view.
 */
public abstract class SearchActivityBindingBase extends ViewDataBinding {
    public final EmptyView statusView;
    public final EditText searchInput;
    public final ImageView clearHistoryButton;
    public final ImageView clearButton;
    public final RelativeLayout historyLayout;
    public final RelativeLayout recordLayout;
    public final RecyclerView hotSearchList;
    public final RecyclerView resultList;
    public final TagFlowLayout historyTags;
    public final SmartRefreshLayout refreshLayout;
    public final TextView backButton;

    /**
     * Parameters come in their own order, not field order: statusView first, backButton last. Two
     * ImageViews, two RelativeLayouts and two RecyclerViews sit side by side, so passing a pair
     * swapped still compiles but binds each field to the other view.
     */
    public SearchActivityBindingBase(Object bindingComponent, View root, EmptyView statusView, EditText searchInput,
                                     ImageView clearHistoryButton, ImageView clearButton, RelativeLayout historyLayout,
                                     RelativeLayout recordLayout, RecyclerView hotSearchList, RecyclerView resultList,
                                     TagFlowLayout historyTags, SmartRefreshLayout refreshLayout, TextView backButton) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked, so no field
        // change here can schedule a rebind.
        super(bindingComponent, root, 0);
        this.statusView = statusView;
        this.searchInput = searchInput;
        this.clearHistoryButton = clearHistoryButton;
        this.clearButton = clearButton;
        this.historyLayout = historyLayout;
        this.recordLayout = recordLayout;
        this.hotSearchList = hotSearchList;
        this.resultList = resultList;
        this.historyTags = historyTags;
        this.refreshLayout = refreshLayout;
        this.backButton = backButton;
    }
}
