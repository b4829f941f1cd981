/*
 * Row holder for RoomCategoryAdapter that pairs the row binding with its adapter, giving click
 * handlers access to the adapter's listener.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DialogBindingBase;


public final class CategoryHolder extends RecyclerView.ViewHolder {
    public final RoomCategoryAdapter adapter;
    public final DialogBindingBase binding;

    public CategoryHolder(RoomCategoryAdapter adapter, DialogBindingBase binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
