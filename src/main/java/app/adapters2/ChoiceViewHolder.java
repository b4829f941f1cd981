/*
 * Pairs a choice row's overlay binding with its ChoiceAdapter, whose imageLoader is read through
 * this holder when the row is bound.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BaseOverlayBinding;

public final class ChoiceViewHolder extends RecyclerView.ViewHolder {
    public final ChoiceAdapter adapter;
    public final BaseOverlayBinding binding;

    public ChoiceViewHolder(ChoiceAdapter adapter, BaseOverlayBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
