package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;


import app.ui.binding.OverlayInfoBinding;

/**
 * Pairs a row binding with its adapter, and binding.e is handed to RecyclerView.ViewHolder.
 */
public final class NumberViewHolder extends RecyclerView.ViewHolder {

    public final OverlayInfoBinding binding;
    public final NumberAdapter adapter;

    public NumberViewHolder(NumberAdapter adapter, OverlayInfoBinding binding) {
        super(binding.e);
        this.adapter = adapter;
        this.binding = binding;
    }

}
