/*
 * Keeps a chosen-citizen row's binding, whose root view e is the item view, together with the
 * owning adapter, which the click handler uses to find the listener.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AvatarLabelBinding;


public final class ChoosedCitizenViewHolder extends RecyclerView.ViewHolder {
    public final ChoosedCitizenAdapter adapter;
    public final AvatarLabelBinding binding;

    public ChoosedCitizenViewHolder(ChoosedCitizenAdapter adapter, AvatarLabelBinding binding) {
        super(binding.e);
        this.adapter = adapter;
        this.binding = binding;
    }
}
