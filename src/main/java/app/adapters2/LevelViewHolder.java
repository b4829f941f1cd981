package app.adapters2;

import app.ui.binding.BadgeItemBinding;

/**
 * Keeps the owning adapter so bind code can reach its image loader.
 */
public final class LevelViewHolder extends D1.p0_2 {
    public final LevelAdapter adapter;
    public final BadgeItemBinding binding;
    
    public LevelViewHolder(LevelAdapter adapter, BadgeItemBinding b) {
        super(b.e);
        this.adapter = adapter;
        binding = b;
    }
}
