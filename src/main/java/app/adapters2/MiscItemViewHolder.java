/*
 * Holds a profile-header binding together with the RoomPlayerAdapter that created it, so that
 * adapter's code can reach both through the holder.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProfileHeaderBinding;

public final class MiscItemViewHolder extends RecyclerView.ViewHolder {
    
    public final RoomPlayerAdapter adapter;
    public final ProfileHeaderBinding binding;
    
    public MiscItemViewHolder(RoomPlayerAdapter adapter, ProfileHeaderBinding b) {
        super(b.e);
        this.adapter = adapter;
        this.binding = b;
    }
}
