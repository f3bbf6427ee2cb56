/*
 * Holds an IconDescTitleBindingBase; ContentAdapter fills its title, its optional description and
 * its icon for type 1 rows.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IconDescTitleBindingBase;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
	public final IconDescTitleBindingBase binding;

	public TitleViewHolder(IconDescTitleBindingBase binding) {
		super(binding.getRoot());
		this.binding = binding;
	}
}
