/*
 * Binds RoomCategoryModel rows: a 1-based index, a display name and an image resolved from the
 * row's AgeCategory, plus active-state styling. Both the content area and the confirm button get a
 * CategoryClickListener, with types 0 and 1. That listener sends either click to the same onEvent
 * call with the category. imageLoader must be set before binding.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;

import Models.RoomCategoryModel;

import app.ui.binding.DialogBindingBase;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import listeners.OnItemClickListener;

import game.model.AgeCategory;

import listing.ItemListController;


import utils.GlideImageLoader;

public final class RoomCategoryAdapter extends ItemListController {
    public static final DiffCallback diffCallback = new DiffCallback(8);
    public OnItemClickListener listener;
    public GlideImageLoader imageLoader;

    public RoomCategoryAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryHolder viewHolder = (CategoryHolder) holder;

        RoomCategoryModel item = (RoomCategoryModel) getItem(position);

        // 1-based, so position 0 shows "1".
        int index = position + 1;

        final DialogBindingBase binding = viewHolder.binding;

        binding.statusText.setText(index + "");

        final AgeCategory i2 = item.getRoomCategoryType();

        // The name and the image name both come from static AgeCategory lookups on the same
        // category value.
        final String categoryDisplayName = AgeCategory.getCategoryDisplayName(i2);

        binding.nameText.setText(categoryDisplayName);

        final String imgCategory = AgeCategory
                .getImgCategory(i2);
        final RoomCategoryAdapter adapter = viewHolder.adapter;
        final RoundedImageView avatarImage = binding.avatarImage;
        adapter.imageLoader
                .loadName(avatarImage, imgCategory);

        // One flag drives three settings: badge visibility, avatar opacity and confirm button
        // visibility. All three are set on every bind, so recycled rows never keep the previous
        // item's state.
        final boolean isActive = item.isActive();

        // hidden while the category is active
        final int visibility = isActive ? 8 : 0;
        binding.badgeText.setVisibility(visibility);

        // Active categories are drawn at 0.9 opacity and inactive ones are dimmed to 0.5.
        float opacity = isActive ? 0.9F : 0.5F;

        avatarImage.setAlpha(opacity);

        // The reverse of the badge: the confirm button is VISIBLE (0) only while active, and GONE
        // (8) otherwise.
        final int visibility2 = isActive ? 0 : 8;
        binding.confirmButton
                .setVisibility(visibility2);

        binding.contentLayout
                .setOnClickListener(new CategoryClickListener(viewHolder, item, 0)
                );
        binding.confirmButton.setOnClickListener(new CategoryClickListener(viewHolder, item, 1)
        );
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int bindingId = DialogBindingBase.flagsConfirmButton;
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.a;
        DialogBindingBase binding = (DialogBindingBase) androidx.databinding.ViewDataBinding
                .i(inflater, 2131558634, parent, false, null);
        return new CategoryHolder(this, binding);
    }
}
