/*
 * Treats two room players as the same item, and as unchanged, only when equals is true. When
 * equals is false, DiffUtil sees a removal plus an insertion.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;

import Models.Room.RoomResModel;

public final class RoomPlayerDiffCallback2 extends DiffUtil.ItemCallback<RoomResModel.RoomPlayer> {
    @Override public final boolean areItemsTheSame(RoomResModel.RoomPlayer o, RoomResModel.RoomPlayer n) { return o.equals(n); }
    @Override public final boolean areContentsTheSame(RoomResModel.RoomPlayer o, RoomResModel.RoomPlayer n) { return o.equals(n); }
}
