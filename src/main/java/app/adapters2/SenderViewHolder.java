package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;


import app.ui.binding.ContentSlotBinding;

/**
 * Pairs a row binding with its adapter, and binding.e is handed to RecyclerView.ViewHolder.
 */
public final class SenderViewHolder extends RecyclerView.ViewHolder {

    public final ContentSlotBinding binding;
    public final ImageTitleAdapter adapter;


    public SenderViewHolder(ImageTitleAdapter adapter, ContentSlotBinding binding) {
        super(binding.e);
        this.adapter = adapter;
        this.binding = binding;
    }

}
