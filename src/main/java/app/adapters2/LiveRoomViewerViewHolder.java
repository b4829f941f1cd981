/*
 * Keeps a viewer row's binding, whose root view e becomes the item view, and the adapter that
 * created it, whose image loader the bind code reads.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProfileCardBaseBinding;


public final class LiveRoomViewerViewHolder extends RecyclerView.ViewHolder {

    public final LiveRoomViewerAdapter adapter;
    public final ProfileCardBaseBinding binding;

    public LiveRoomViewerViewHolder(LiveRoomViewerAdapter adapter, ProfileCardBaseBinding binding) {
        super(binding.e);
        this.adapter = adapter;
        this.binding = binding;
    }

}
