package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TitleBaseBinding;

/**
 * Holder for a title row, rooted at the binding's root view.
 */
public final class FooterBindingHolder extends RecyclerView.ViewHolder {
    public final TitleBaseBinding binding;

    public FooterBindingHolder(TitleBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
