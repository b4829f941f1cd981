package app.adapters2;

import D1.p0_2;

import app.ui.binding.HomeHeaderBinding;

/**
 * Pairs a row binding with its adapter, and binding.e is handed to p0_2.
 */
public final class ItemViewHolder extends p0_2 {

    public final HomeHeaderBinding binding;
    public final RoomsAdapter adapter;

    public ItemViewHolder(RoomsAdapter adapter, HomeHeaderBinding binding) {
        super(binding.e);
        this.adapter = adapter;
        this.binding = binding;
    }

}
