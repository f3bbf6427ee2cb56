/*
 * Only forwards the component and root view to ViewDataBinding, with zero observable local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBindingBase extends ViewDataBinding {

	public TabPagerBindingBase(final Object obj, final View view) {
		super(obj, view, 0);
	}
}
