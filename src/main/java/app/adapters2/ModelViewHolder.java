/*
 * Keeps a CircularItemBinding together with its owning GemsHistoryAdapter; the binding's root view
 * is handed to RecyclerView as this holder's item view.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CircularItemBinding;

public final class ModelViewHolder extends RecyclerView.ViewHolder {
    public final GemsHistoryAdapter adapter;
    public final CircularItemBinding binding;


    public ModelViewHolder(GemsHistoryAdapter adapter, CircularItemBinding b) {
        super(b.getRoot());
        this.adapter = adapter;
        binding = b;

    }

}
