/*
 * Pairs a role card row's binding with its adapter, so ClickDispatcher can read the adapter's
 * listener at tap time.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RoundedImageBinding;

public final class CardsRoleViewHolder extends RecyclerView.ViewHolder {
    
    public final CardsRoleAdapter adapter;
    public final RoundedImageBinding binding;
    
    public CardsRoleViewHolder(CardsRoleAdapter adapter, RoundedImageBinding b) {
        super(b.e);
        this.adapter = adapter;
        this.binding = b;
    }
}
