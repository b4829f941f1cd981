/*
 * Binds a paged grid of GPAvatarsResModel avatars. Each cell shows a global index, a gem cost and
 * the avatar image. A marker icon appears on the avatar whose name equals selectedName, and a
 * header is shown while the avatar is not yet bought. Binding also writes the current-selection
 * flag back into each item.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;

import Models.Groups.GPAvatarsResModel;

import app.ui.binding.SeatInfoBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import listeners.OnItemClickListener;

import listing.ItemListController;


import utils.GlideImageLoader;

public final class GPAvatarAdapter extends ItemListController {
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(19);

    /**
     * Zero-based page number, used only to offset the displayed index.
     */
    public int page;
    public OnItemClickListener listener;
    /**
     * Compared with each item's name; if it is null, no row is marked selected.
     */
    public String selectedName;
    public GlideImageLoader imageLoader;

    public GPAvatarAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GPAvatarHolder viewHolder = (GPAvatarHolder) holder;

        GPAvatarsResModel item = (GPAvatarsResModel) getItem(position);

        // Assumes 12 items per page, e.g. page 2, position 0 gives 0 + 1 + 24 = 25.
        int i = position + 1 + (12 * page);

        final SeatInfoBinding binding = viewHolder.binding;

        binding.badge.setText(i + "");

        final long neededGemsToBuy = item.getNeededGemsToBuy();

        binding.label.setText(neededGemsToBuy + "");

        String name = item.getName();

        // getName() must be non-null; an empty name falls back to the fixed image name
        // "gp_avatar_1".
        if (name.equals("")) {
            viewHolder.adapter.imageLoader.loadName(binding.avatar, "gp_avatar_1");
        } else {
            viewHolder.adapter.imageLoader.loadName(binding.avatar, name);
        }

        boolean condition = item.getName().equals(selectedName);
        AppCompatImageView appCompatImageView = binding.icon;
        // The marker icon is shown with its image loaded only for the selected avatar, and is
        // hidden otherwise so recycled cells do not keep an old marker.
        if (condition) {

            final AppCompatImageView view = appCompatImageView;
            appCompatImageView.setVisibility(View.VISIBLE);

            viewHolder.adapter.imageLoader.loadResource(2131231019, view);
        } else {
            appCompatImageView.setVisibility(View.GONE);
        }
        boolean isBuyed = item.isBought();
        View view = viewHolder.binding.headerLayout;
        if (isBuyed) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        // The model flag is refreshed only when a row is rebound, so after changing selectedName
        // the rows must be rebound or items not on screen keep stale flags.
        item.setCurrentSelected(item.getName().equals(selectedName));

        binding.containerLayout.setOnClickListener(new ItemClickListener(viewHolder, item, 8)
        );
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int bindingId = SeatInfoBinding.LAYOUT_ID;
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.a;
        SeatInfoBinding binding = (SeatInfoBinding) androidx.databinding.ViewDataBinding
                .i(inflater, 2131558621, parent, false, null);
        return new GPAvatarHolder(this, binding);
    }
}
