/*
 * Holds an ItemHeaderBinding root as a RecyclerView row, keeping no binding reference.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemHeaderBinding;

public final class FooterViewHolder extends RecyclerView.ViewHolder {
   public FooterViewHolder(ItemHeaderBinding binding) {
       super(binding.getRoot());
   }
}
