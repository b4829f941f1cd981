/*
 * Shows the gems a user has sent, one SenderGemsHistoryResModel per row. Each row shows its rank
 * from the list position, the receiver's name and avatar, the gem count with a Persian suffix and
 * the transfer time. Taps go to an ItemClickListener built from the holder and the item. The
 * avatar is loaded through the adapter's GlideImageLoader, which must be set before the first
 * bind.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;


import Models.UserProfile.SenderGemsHistoryResModel;

import app.ui.binding.CircularItemBinding;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import listeners.OnItemClickListener;

import utils.GlideImageLoader;


public final class GemsHistoryAdapter extends ItemListController {

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(28);

    public OnItemClickListener listener;
    public GlideImageLoader imageLoader;

    public GemsHistoryAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {

        CircularItemBinding binding = (CircularItemBinding) androidx.databinding.ViewDataBinding.i(
                LayoutInflater.from(parent.getContext()),
                2131558624,
                parent,
                false,
                null
        );

        return new ModelViewHolder(this, binding);

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ModelViewHolder viewHolder = (ModelViewHolder) holder;
        SenderGemsHistoryResModel item = (SenderGemsHistoryResModel) getItem(position);

        int finalPosition = position;

        CircularItemBinding binding = viewHolder.binding;


        // Numbering is 1-based from the adapter position: the first row shows 1, the tenth shows
        // 10. A row's number changes only when it is rebound.
        binding.badgeText.setText(String.valueOf(finalPosition + 1));
        // The receiver's display name passes through com.bumptech.glide.d_2.E before it is shown.
        binding.thirdText.setText(com.bumptech.glide.d_2.E(item.getReceiverDisplayName()));
        viewHolder.adapter.imageLoader.loadName(
                binding.avatarImage,
                item.getReceiverAvatar()
        );

        // A count of 50 shows as 50 followed by the suffix; the transfer time is shown exactly as
        // the model returns it.
        binding.secondText.setText(item.getGemsCount() + " سکه ");
        binding.firstText.setText(item.getTransferedAt());

        // Replaced on every bind so the tap carries the item this row now shows.
        binding.linearLayout.setOnClickListener(
                new ItemClickListener(viewHolder, item, 13)
        );
    }
}
