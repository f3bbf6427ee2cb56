/*
 * A row holder for a TitleItemBaseBinding that keeps only the root view, not the binding itself.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TitleItemBaseBinding;

public final class PositionListener extends RecyclerView.ViewHolder {
	public PositionListener(TitleItemBaseBinding binding) {
		super(binding.getRoot());
	}
}
