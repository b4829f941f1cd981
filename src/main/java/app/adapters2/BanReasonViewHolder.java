package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;


import app.ui.binding.CardBaseBinding;

/**
 * Pairs a row binding with its adapter, and binding.e is handed to RecyclerView.ViewHolder.
 */
public final class BanReasonViewHolder extends RecyclerView.ViewHolder {

    public final CardBaseBinding binding;
    public final BanReasonAdapter adapter;

    public BanReasonViewHolder(BanReasonAdapter adapter, CardBaseBinding binding) {
        super(binding.e);
        this.adapter = adapter;
        this.binding = binding;
    }

}
