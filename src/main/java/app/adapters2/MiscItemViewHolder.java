package app.adapters2;

import app.ui.binding.ProfileHeaderBinding;

/**
 * Row holder for RoomPlayerAdapter. It keeps the adapter so bind code can reach it.
 */
public final class MiscItemViewHolder extends D1.p0_2 {
    
    public final RoomPlayerAdapter adapter;
    public final ProfileHeaderBinding binding;
    
    public MiscItemViewHolder(RoomPlayerAdapter adapter, ProfileHeaderBinding b) {
        super(b.e);
        this.adapter = adapter;
        this.binding = b;
    }
}
