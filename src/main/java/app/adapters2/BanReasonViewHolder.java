package app.adapters2;

import D1.p0_2;

import app.ui.binding.CardBaseBinding;

/**
 * Pairs a row binding with its adapter, and binding.e is handed to p0_2.
 */
public final class BanReasonViewHolder extends p0_2 {

    public final CardBaseBinding binding;
    public final BanReasonAdapter adapter;

    public BanReasonViewHolder(BanReasonAdapter adapter, CardBaseBinding binding) {
        super(binding.e);
        this.adapter = adapter;
        this.binding = binding;
    }

}
