/*
 * Holds a FrameBase binding whose root becomes the row view, so an adapter can swap ad views into
 * its frame layout.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FrameBase;

public final class AdContainerViewHolder extends RecyclerView.ViewHolder {
	public final FrameBase binding;

	public AdContainerViewHolder(FrameBase binding) {
		super(binding.getRoot());
		this.binding = binding;
	}
}
