/*
 * Describes an editable list screen with a recycler list, an edit bar with select and delete
 * texts, a back area, a title and loading views. A subclass passes the mapped views to the
 * constructor, which keeps them in final fields. No observable fields are tracked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListEditBinding extends ViewDataBinding {
    public final View breakLine;
    public final LinearLayout editLayout;
    public final RelativeLayout backLayout;
    public final RelativeLayout loadingContainer;
    public final RecyclerView recyclerView;
    public final TextView deleteView;
    public final TextView selectView;
    public final TextView taskTitleView;
    /**
     * Declared last but taken third in the constructor, between editLayout and backLayout; callers
     * must keep that argument order.
     */
    public final RelativeLayout loadingLayout;
    public ListEditBinding(Object _bindingComponent, View _root, View breakLine, LinearLayout editLayout, RelativeLayout loadingLayout, RelativeLayout backLayout, RelativeLayout loadingContainer, RecyclerView recyclerView, TextView deleteView, TextView selectView, TextView taskTitleView) {
        // A field count of 0 tells ViewDataBinding that no observable fields need listeners.
        super(_bindingComponent, _root, 0);
        this.breakLine = breakLine;
        this.editLayout = editLayout;
        this.loadingLayout = loadingLayout;
        this.backLayout = backLayout;
        this.loadingContainer = loadingContainer;
        this.recyclerView = recyclerView;
        this.deleteView = deleteView;
        this.selectView = selectView;
        this.taskTitleView = taskTitleView;
    }
}
