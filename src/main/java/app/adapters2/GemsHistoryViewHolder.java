/*
 * Holds an inflated row binding together with the GemsHistoryAdapter2 that created it, so bind
 * code can reach that adapter's image loader through the holder; the binding's root becomes the
 * item view.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.UserBadgeBinding;

public final class GemsHistoryViewHolder extends RecyclerView.ViewHolder {
    public final GemsHistoryAdapter2 adapter;
    public final UserBadgeBinding binding;

    public GemsHistoryViewHolder(GemsHistoryAdapter2 giftAdapter2, UserBadgeBinding b) {
        super(b.getRoot());
        adapter = giftAdapter2;
        binding = b;
    }
}
