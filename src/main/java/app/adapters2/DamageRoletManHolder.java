/*
 * Row holder for DamageRoletManAdapter that keeps the row binding and a reference back to its
 * adapter.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FontFitTextBinding2;


public final class DamageRoletManHolder extends RecyclerView.ViewHolder {
    public final DamageRoletManAdapter adapter;
    public final FontFitTextBinding2 binding;

    public DamageRoletManHolder(DamageRoletManAdapter adapter, FontFitTextBinding2 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
