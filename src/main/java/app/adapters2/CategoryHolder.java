package app.adapters2;

import app.ui.binding.DialogBindingBase;

import recycler.BaseHolder;

/**
 * Keeps the adapter so CategoryClickListener can reach its listener.
 */
public final class CategoryHolder extends BaseHolder {
    public final RoomCategoryAdapter adapter;
    public final DialogBindingBase binding;

    public CategoryHolder(RoomCategoryAdapter adapter, DialogBindingBase binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
