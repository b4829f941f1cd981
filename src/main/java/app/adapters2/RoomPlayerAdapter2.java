/*
 * Shows the players in a room's observer seats, each with display name and avatar. Tapping a row
 * sends the player's id through ClickHandler with mode 3.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;

import Models.Room.RoomResModel;

import app.ui.binding.ProfileBaseBinding;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

public final class RoomPlayerAdapter2 extends listing.ItemListController<RoomResModel.RoomPlayer, RecyclerView.ViewHolder>  {
    public static final RoomPlayerDiffCallback2 DIFF_CALLBACK = new RoomPlayerDiffCallback2();
    public listeners.OnItemClickListener listener;
    /**
     * Must be set before any row binds.
     */
    public utils.GlideImageLoader imageLoader;

    public RoomPlayerAdapter2(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RoomPlayerViewHolder viewHolder = (RoomPlayerViewHolder) holder;
        RoomResModel.RoomPlayer model = getItem(position);
        ProfileBaseBinding binding = viewHolder.binding;

        // binding subtitle
        int seat = model.getSeat();
        // Seat 20 is labelled 1, and any other seat value, e.g. 21, is labelled 2.
        binding.subtitle.setText("ناظر شماره " + (seat == 20 ? 1 : 2));
        // binding title
        binding.title.setText(model.getDisplayName());
        // load image
        viewHolder .adapter.imageLoader.loadName(binding.avatar,model.getAvatar());
        // binding root handler
       binding.container.setOnClickListener(new ClickHandler(model.getId() ,  viewHolder , 3));

    }
    /**
     * Inflates the row through the data binding helper with the given parent, not attached, and
     * casts the result to ProfileBaseBinding.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ProfileBaseBinding binding =
                (ProfileBaseBinding) androidx.databinding.ViewDataBinding.i(inflater, 2131558619, parent, false, null);
        return new RoomPlayerViewHolder(this, binding);
    }
}
