/*
 * Pairs an avatar row binding with its SixthSenseRolesAdapter, whose image loader is read through
 * this holder when the row is bound.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemAvatarBaseBinding;

public final class SixthSenseRoleViewHolder extends RecyclerView.ViewHolder {
    public final SixthSenseRolesAdapter adapter;
    public final ItemAvatarBaseBinding binding;

    public SixthSenseRoleViewHolder(SixthSenseRolesAdapter adapter, ItemAvatarBaseBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
