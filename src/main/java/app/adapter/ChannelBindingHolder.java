package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardItemBindingBase;

/**
 * Holder for a card row, rooted at the binding's root view.
 */
public final class ChannelBindingHolder extends RecyclerView.ViewHolder {
    public final CardItemBindingBase binding;

    public ChannelBindingHolder(CardItemBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
