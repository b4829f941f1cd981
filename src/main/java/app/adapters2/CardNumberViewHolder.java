package app.adapters2;

import D1.p0_2;

import app.ui.binding.ProfileImageBinding;

/**
 * Pairs a row binding with its adapter, and binding.e is handed to p0_2.
 */
public final class CardNumberViewHolder extends p0_2 {

    public final ProfileImageBinding binding;
    public final CardNumberAdapter adapter;

    public CardNumberViewHolder(CardNumberAdapter adapter, ProfileImageBinding binding) {
        super(binding.e);
        this.adapter = adapter;
        this.binding = binding;
    }

}
