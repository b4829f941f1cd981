package app.adapters2;

import D1.p0_2;
import D1.u_2;

import Models.UserProfile.SenderGemsHistoryResModel;

import app.ui.binding.CircularItemBinding;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import listeners.OnItemClickListener;

import utils.GlideImageLoader;

import z1.r_2;

public final class GemsHistoryAdapter extends r_2 {

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(28);

    public OnItemClickListener listener;
    public GlideImageLoader imageLoader;

    public GemsHistoryAdapter(u_2 diffCallback) {
        super(diffCallback);
    }

    @Override
    public final p0_2 h(RecyclerView parent) {

        CircularItemBinding binding = (CircularItemBinding) androidx.databinding.k_2.i(
                LayoutInflater.from(parent.getContext()),
                2131558624,
                parent,
                false,
                null
        );

        return new ModelViewHolder(this, binding);

    }

    @Override
    public final void f(p0_2 holder, int position) {

        ModelViewHolder BaseViewHolder = (ModelViewHolder) holder;
        SenderGemsHistoryResModel item = (SenderGemsHistoryResModel) i(position);

        int finalPosition = position;

        CircularItemBinding binding = BaseViewHolder.binding;


        // Positions are 0-based, so the first row shows rank 1.
        binding.badgeText.setText(String.valueOf(finalPosition + 1));
        binding.thirdText.setText(com.bumptech.glide.d_2.E(item.getReceiverDisplayName()));
        // imageLoader must be set on the adapter before rows bind, since it is read through the
        // holder's adapter on every bind.
        BaseViewHolder.adapter.imageLoader.loadName(
                binding.avatarImage,
                item.getReceiverAvatar()
        );

        binding.secondText.setText(item.getGemsCount() + " سکه ");
        binding.firstText.setText(item.getTransferedAt());

        // A new listener per bind keeps the click tied to the item now shown, because holders are
        // recycled.
        binding.linearLayout.setOnClickListener(
                new ItemClickListener(BaseViewHolder, item, 13)
        );
    }
}
