/*
 * Holds an ItemMovieBinding whose root is the row; ContentAdapter fills its title, year, area,
 * actor, description and cover views.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemMovieBinding;

public final class MovieViewHolder extends RecyclerView.ViewHolder {
	public final ItemMovieBinding binding;

	public MovieViewHolder(ItemMovieBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}
}
