package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields for a panel with a search input, icons, a list, hint and title text, and content and
 * footer layouts.
 */
public abstract class FeedPanelBindingBase extends ViewDataBinding 
{
    public final EditText inputEdit;
    public final ImageView backIcon;
    public final ImageView closeIcon;
    public final ImageView searchIcon;
    public final LinearLayout contentLayout;
    public final RecyclerView listView;
    public final ImageView clearIcon;
    public final TextView hintText;
    public final TextView titleText;
    public final LinearLayout footerLayout;
    
    /**
     * The parameter order matches the field order, so callers must pass views in that same order.
     */
    public FeedPanelBindingBase(Object bindingComponent, View root, EditText inputView, ImageView backIcon, ImageView closeIcon, ImageView searchIcon, LinearLayout contentLayout, RecyclerView listView, ImageView clearIcon, TextView hintText, TextView titleText, LinearLayout footerLayout) 
    {
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.inputEdit = inputView;
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.searchIcon = searchIcon;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.clearIcon = clearIcon;
        this.hintText = hintText;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
    }
}
