/*
 * Stores ten final view references for one panel binding; a subclass looks the views up and passes
 * them in, and nothing here maps views or tracks dirty state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields for a panel with a search input, icons, a list, title and url text, and content and
 * web info layouts.
 */
public abstract class FeedPanelBindingBase extends ViewDataBinding 
{
    public final EditText inputEdit;
    public final ImageView copyIcon;
    public final ImageView editIcon;
    public final ImageView shareIcon;
    public final LinearLayout contentLayout;
    public final RecyclerView listView;
    public final ImageView searchIcon;
    public final TextView titleText;
    public final TextView urlText;
    public final LinearLayout webInfoLayout;
    
    public FeedPanelBindingBase(Object bindingComponent, View root, EditText inputView, ImageView copyIcon, ImageView editIcon, ImageView shareIcon, LinearLayout contentLayout, RecyclerView listView, ImageView searchIcon, TextView titleText, TextView urlText, LinearLayout webInfoLayout) 
    {
        // The trailing 0 tells the data binding superclass there are no observable fields to
        // watch.
        super(bindingComponent, root, 0);
        // inputView is stored as inputEdit. Arguments are matched by position only, so swapping
        // two of the three ImageView arguments, or the two TextView arguments, still compiles.
        this.inputEdit = inputView;
        this.copyIcon = copyIcon;
        this.editIcon = editIcon;
        this.shareIcon = shareIcon;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.searchIcon = searchIcon;
        this.titleText = titleText;
        this.urlText = urlText;
        this.webInfoLayout = webInfoLayout;
    }
}
