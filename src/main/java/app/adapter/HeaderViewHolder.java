/*
 * Keeps a TextTitleBinding and hands its root to RecyclerView as the row view, so the binding's
 * views stay reachable.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextTitleBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
	public final TextTitleBinding binding;

	public HeaderViewHolder(TextTitleBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}
}
