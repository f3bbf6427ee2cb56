/*
 * Holds a content layout and a title text view as final fields set once from constructor
 * arguments; localFieldCount is 0, matching the 0 given to the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBindingBase extends ViewDataBinding {

	public static final int localFieldCount = 0;

	public final ConstraintLayout contentLayout;
	public final TextView titleText;

	public SimpleItemBindingBase(final Object obj, final View view, final ConstraintLayout constraintLayout, final TextView textView) {
		super(obj, view, 0);
		contentLayout = constraintLayout;
		titleText = textView;
	}
}
