/*
 * Wraps a SimpleItemBindingBase binding and passes its root to RecyclerView as the row view,
 * keeping the binding for later updates.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SimpleItemBindingBase;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
	public final SimpleItemBindingBase binding;

	public BannerViewHolder(SimpleItemBindingBase binding) {
		super(binding.getRoot());
		this.binding = binding;
	}
}
