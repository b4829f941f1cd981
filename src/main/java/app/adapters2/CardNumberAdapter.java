/*
 * Lists numbered cards whose items are plain ints. Each row shows a Persian label ending in the
 * number and the same card-back picture, loaded through the adapter's GlideImageLoader. The holder
 * links back to this adapter so bind code reaches that loader, and taps go to a ClickDispatcher
 * built from the holder.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;

import app.ui.binding.ProfileImageBinding;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;


import listeners.OnItemClickListener;

import studio.raltevio.mafiakiller.R;

import utils.GlideImageLoader;


public final class CardNumberAdapter extends ItemListController {

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(29);

    public OnItemClickListener listener;
    /**
     * Read at bind time through the holder's adapter, so it must be assigned before the first row
     * is bound.
     */
    public GlideImageLoader imageLoader;

    public CardNumberAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {

        ProfileImageBinding binding = (ProfileImageBinding) androidx.databinding.ViewDataBinding.i(
                LayoutInflater.from(parent.getContext()),
                2131558626,
                parent,
                false,
                null
        );

        return new CardNumberViewHolder(this, binding);

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardNumberViewHolder cardNumberViewHolder = (CardNumberViewHolder) holder;
        // The list item is unboxed from Object to int; item 3 makes the title the fixed prefix
        // followed by 3.
        int item = (int) getItem(position);

        ProfileImageBinding binding = cardNumberViewHolder.binding;
        binding.titleText.setText("کارت شماره " + item);

        cardNumberViewHolder.adapter.imageLoader.loadResource(
                 R.drawable.img_card_back,
                 binding.avatarImage
        );

        // Set anew on each bind so a recycled row's tap belongs to its current holder.
        ClickDispatcher clickDispatcher = new ClickDispatcher(cardNumberViewHolder, 1);
        binding.rootLayout.setOnClickListener(clickDispatcher);

    }
}
