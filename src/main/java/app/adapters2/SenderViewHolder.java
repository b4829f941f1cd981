package app.adapters2;

import D1.p0_2;

import app.ui.binding.ContentSlotBinding;

/**
 * Pairs a row binding with its adapter, and binding.e is handed to p0_2.
 */
public final class SenderViewHolder extends p0_2 {

    public final ContentSlotBinding binding;
    public final ImageTitleAdapter adapter;


    public SenderViewHolder(ImageTitleAdapter adapter, ContentSlotBinding binding) {
        super(binding.e);
        this.adapter = adapter;
        this.binding = binding;
    }

}
