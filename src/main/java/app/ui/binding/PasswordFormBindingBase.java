/*
 * Holds four final view references for the password form binding and registers no observable
 * fields with the data binding superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PasswordFormBindingBase extends ViewDataBinding 
{
    public final EditText passwordEdit;
    
    public final LinearLayout changeLineLayout;
    
    public final TextView lineText;
    
    public final View viewBar;
    
    /**
     * Parameter order differs from field order: changeLine, et, tvLine and view become
     * changeLineLayout, passwordEdit, lineText and viewBar.
     */
    public PasswordFormBindingBase(Object bindingComponent, View root, LinearLayout changeLine, EditText et, TextView tvLine, View view) 
    {
        super(bindingComponent, root, 0);
        this.changeLineLayout = changeLine;
        this.passwordEdit = et;
        this.lineText = tvLine;
        this.viewBar = view;
    }
}
