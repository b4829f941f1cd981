package app.adapters2;

import app.ui.binding.ProfileCardBaseBinding;

import recycler.BaseViewHolder;

/**
 * Holds one viewer row. The adapter reference lets bind code reach that adapter's image loader and
 * page.
 */
public final class LiveRoomViewerViewHolder extends BaseViewHolder {

    public final LiveRoomViewerAdapter adapter;
    public final ProfileCardBaseBinding binding;

    public LiveRoomViewerViewHolder(LiveRoomViewerAdapter adapter, ProfileCardBaseBinding binding) {
        super(binding.e);
        this.adapter = adapter;
        this.binding = binding;
    }

}
