/*
 * Binds each BansListRoomResModel row: a 1-based rank badge, the display name, the avatar loaded
 * through imageLoader, and two click targets that both carry the row's user ID. Clicks go through
 * UserClickListener. It reads the adapter's listener only when a click happens, so the listener
 * can be assigned after rows are bound. Each holder keeps a back-reference to this adapter, which
 * is how onBindViewHolder and the click listeners reach imageLoader and listener.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;

import Models.Room.BansListRoomResModel;

import app.ui.binding.SeatItemBindingBase;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import listeners.OnItemClickListener;

import listing.ItemListController;


import utils.GlideImageLoader;

public final class BanListAdapter extends ItemListController {
    public static final DiffCallback diffCallback = new DiffCallback(7);
    /**
     * May stay null; UserClickListener checks it on every click and ignores the click when it is
     * null.
     */
    public OnItemClickListener listener;
    /**
     * Must be assigned before the first bind, because onBindViewHolder dereferences it through the
     * holder with no null check.
     */
    public GlideImageLoader imageLoader;

    public BanListAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BanListHolder viewHolder = (BanListHolder) holder;

        BansListRoomResModel item = (BansListRoomResModel) getItem(position);
        // The badge is 1-based, so position 0 shows "1" and position 4 shows "5".
        int i = position + 1;

        SeatItemBindingBase binding = viewHolder.binding;

        binding.badge.setText(i + "");

        final String displayName = item.getDisplayName();
        binding.title.setText(displayName);
        final String avatar = item.getAvatar();
        viewHolder.adapter.imageLoader.loadName(binding.avatar, avatar);
        long userID = item.getUserID();
        // Type 0 makes UserClickListener call onEvent; a new listener is set on every bind so it
        // captures this row's user ID rather than one from a recycled row.
        binding.container
                .setOnClickListener(new UserClickListener(viewHolder, userID, 0)
                );
        long userID1 = item.getUserID();
        // Type 1 falls to UserClickListener's default branch, which calls onTick with the same
        // user ID.
        binding.icon
                .setOnClickListener(new UserClickListener(viewHolder, userID1, 1)
                );
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int bindingId = SeatItemBindingBase.LOCAL_FIELD_COUNT;
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.a;
        SeatItemBindingBase binding = (SeatItemBindingBase) androidx.databinding.ViewDataBinding
                .i(inflater, 2131558614, parent, false, null);
        return new BanListHolder(this, binding);
    }
}
