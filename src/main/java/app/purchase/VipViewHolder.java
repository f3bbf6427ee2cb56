/*
 * Keeps one product row's data-binding object so VipAdapter can set that row's three text views.
 */
package app.purchase;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.AbstractItemProductBinding;

public final class VipViewHolder extends RecyclerView.ViewHolder {

    public final AbstractItemProductBinding binding;

    public VipViewHolder(AbstractItemProductBinding binding) {
        // The binding's root view becomes this holder's itemView, and that is where VipAdapter
        // attaches the click listener.
        super(binding.getRoot());
        this.binding = binding;
    }
}
