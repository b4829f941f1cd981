/*
 * Row holder for NumberAdapter2 that keeps the text row binding and the owning adapter.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SimpleTextBinding2;


public final class NumberHolder extends RecyclerView.ViewHolder {
    public final NumberAdapter2 adapter;
    public final SimpleTextBinding2 binding;

    public NumberHolder(NumberAdapter2 adapter, SimpleTextBinding2 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
