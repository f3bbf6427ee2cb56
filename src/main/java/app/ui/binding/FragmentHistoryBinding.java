/*
 * Holds typed references to the views of a history screen, so callers reach them through fields
 * instead of lookups by id. A concrete subclass maps the inflated layout and passes each view to
 * the constructor. The constructor stores each one in a final public field, so the references stay
 * fixed for the binding's lifetime.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlato.base.view.EmptyView;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
    public final View breakLine;
    public final LinearLayout editLayout;
    public final EmptyView emptyView;
    public final ImageView statusIcon;
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public final ConstraintLayout tipsLayout;
    public final TextView editView;
    public final TextView selectView;
    public final TextView selectCountView;
    public final TextView statusView;
    public FragmentHistoryBinding(Object _bindingComponent, View _root, View breakLine, LinearLayout editLayout, EmptyView emptyView, ImageView statusIcon, LinearLayout linearLayout, RecyclerView recyclerView, ConstraintLayout tipsLayout, TextView editView, TextView selectView, TextView selectCountView, TextView statusView) {
        // Passing 0 as the local field count means no observable fields are tracked, so subclasses
        // have nothing to handle in onFieldChange.
        super(_bindingComponent, _root, 0);
        this.breakLine = breakLine;
        this.editLayout = editLayout;
        this.emptyView = emptyView;
        this.statusIcon = statusIcon;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.tipsLayout = tipsLayout;
        this.editView = editView;
        this.selectView = selectView;
        this.selectCountView = selectCountView;
        this.statusView = statusView;
    }
}
