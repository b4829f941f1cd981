package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;


import app.ui.binding.HomeHeaderBinding;

/**
 * Pairs a row binding with its adapter, and binding.e is handed to RecyclerView.ViewHolder.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final HomeHeaderBinding binding;
    public final RoomsAdapter adapter;

    public ItemViewHolder(RoomsAdapter adapter, HomeHeaderBinding binding) {
        super(binding.e);
        this.adapter = adapter;
        this.binding = binding;
    }

}
