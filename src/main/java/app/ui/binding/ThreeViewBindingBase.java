/*
 * Stores three views of a list binding as untyped View fields, with zero observable fields
 * registered in the superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeViewBindingBase extends ViewDataBinding 
{
    public final View emptyView;
    public final View recyclerView;
    public final View refreshLayout;
    
    /**
     * login, gamelogin and registered are stored as emptyView, recyclerView and refreshLayout, in
     * that order.
     */
    public ThreeViewBindingBase(Object bindingComponent, View root, View login, final View gamelogin, View registered) 
    {
        super(bindingComponent, root, 0);
        this.emptyView = login;
        this.recyclerView = gamelogin;
        this.refreshLayout = registered;
    }
}
