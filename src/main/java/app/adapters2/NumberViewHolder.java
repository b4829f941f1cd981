package app.adapters2;

import D1.p0_2;

import app.ui.binding.OverlayInfoBinding;

/**
 * Pairs a row binding with its adapter, and binding.e is handed to p0_2.
 */
public final class NumberViewHolder extends p0_2 {

    public final OverlayInfoBinding binding;
    public final NumberAdapter adapter;

    public NumberViewHolder(NumberAdapter adapter, OverlayInfoBinding binding) {
        super(binding.e);
        this.adapter = adapter;
        this.binding = binding;
    }

}
