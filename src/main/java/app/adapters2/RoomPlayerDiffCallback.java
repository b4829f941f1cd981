/*
 * Compares room players for list diffing, using equals for both item identity and contents.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;

import Models.Room.RoomResModel;

public final class RoomPlayerDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        RoomResModel.RoomPlayer oldItem2 = (RoomResModel.RoomPlayer) oldItem;
        RoomResModel.RoomPlayer newItem2 = (RoomResModel.RoomPlayer) newItem;
        return oldItem2.equals(newItem2);
    }
    
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Because identity is full equality, a player whose fields change counts as a different
        // item, and DiffUtil treats it as removed and re-added rather than changed in place.
        return ((RoomResModel.RoomPlayer) oldItem).equals((RoomResModel.RoomPlayer) newItem);
    }
}
