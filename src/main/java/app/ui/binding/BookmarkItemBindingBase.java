/*
 * Base for the bookmark row binding that holds only its title text view and passes zero observable
 * fields to the data binding superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BookmarkItemBindingBase extends ViewDataBinding 
{
    public final TextView titleText;
    
    public static final int allFlags = 0;
    
    public BookmarkItemBindingBase(Object bindingComponent, View root, TextView tvTitle) 
    {
        super(bindingComponent, root, 0);
        this.titleText = tvTitle;
    }
}
