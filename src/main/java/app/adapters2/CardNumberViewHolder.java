package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;


import app.ui.binding.ProfileImageBinding;

/**
 * Pairs a row binding with its adapter, and binding.e is handed to RecyclerView.ViewHolder.
 */
public final class CardNumberViewHolder extends RecyclerView.ViewHolder {

    public final ProfileImageBinding binding;
    public final CardNumberAdapter adapter;

    public CardNumberViewHolder(CardNumberAdapter adapter, ProfileImageBinding binding) {
        super(binding.e);
        this.adapter = adapter;
        this.binding = binding;
    }

}
