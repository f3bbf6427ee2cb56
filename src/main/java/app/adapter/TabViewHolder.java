/*
 * Keeps an ItemBaseBinding, through which TabAdapter sets the episode text, the ad label and the
 * selected look.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemBaseBinding;

public final class TabViewHolder extends RecyclerView.ViewHolder {
	public final ItemBaseBinding binding;

	public TabViewHolder(ItemBaseBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}
}
