package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;


import app.ui.binding.OverlayInfoBinding;

/**
 * Pairs a row binding with its adapter, and binding.e is handed to RecyclerView.ViewHolder.
 */
public final class SeatViewHolder extends RecyclerView.ViewHolder {

    public final OverlayInfoBinding binding;
    public final SeatAdapter adapter;

    public SeatViewHolder(SeatAdapter adapter, OverlayInfoBinding binding) {
        super(binding.e);
        this.adapter = adapter;
        this.binding = binding;
    }

}
