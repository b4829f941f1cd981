/*
 * Keeps a level row's binding and its adapter, so binding code can reach the adapter's image
 * loader.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BadgeItemBinding;

public final class LevelViewHolder extends RecyclerView.ViewHolder {
    public final LevelAdapter adapter;
    public final BadgeItemBinding binding;
    
    public LevelViewHolder(LevelAdapter adapter, BadgeItemBinding b) {
        super(b.e);
        this.adapter = adapter;
        binding = b;
    }
}
