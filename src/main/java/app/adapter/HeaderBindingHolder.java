package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IconDescTitleBindingBase;

/**
 * Holder for an icon, title and description row, rooted at the binding's root.
 */
public final class HeaderBindingHolder extends RecyclerView.ViewHolder {
    public final IconDescTitleBindingBase binding;

    public HeaderBindingHolder(IconDescTitleBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
