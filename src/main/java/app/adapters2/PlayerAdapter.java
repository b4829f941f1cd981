/*
 * Binds ImageInfo items into rows showing a number badge, an image loaded by URL, a name, and a
 * marker that follows the item's selection state. Holders keep a back-reference to this adapter so
 * the bind step can reach its image loader. Only the right-hand layout gets a click listener,
 * built with the holder, the item and the code 26.
 */
package app.adapters2;

import listing.ItemListController;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CircularTextBinding;

import listeners.OnItemClickListener;

import items.ImageInfo;

import utils.GlideImageLoader;


public final class PlayerAdapter extends ItemListController {
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(18);
    public OnItemClickListener listener;
    public GlideImageLoader imageLoader;

    public PlayerAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView viewGroup) {
        final CircularTextBinding binding = (CircularTextBinding) androidx.databinding.ViewDataBinding.i(LayoutInflater.from(viewGroup.getContext()), 2131558639, viewGroup, false, null);
        return new PlayerViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PlayerViewHolder vh = (PlayerViewHolder) holder;
        final ImageInfo item = (ImageInfo) getItem(position);
        final int number = item.number;
        CircularTextBinding binding = vh.binding;
        // Concatenating with an empty string turns the int into text; passing the bare int to
        // setText would make it be read as a resource id.
        binding.badgeText.setText("" + number);
        vh.adapter.imageLoader.loadName(binding.rightIcon, item.imageUrl);
        binding.titleText.setText(item.name + "");
        // Both branches set both views, so a recycled row never keeps the previous item's state;
        // exactly one of leftIcon and leftLayout is visible.
        if (item.isSelected()) {
            binding.leftIcon.setVisibility(View.VISIBLE);
            binding.leftLayout.setVisibility(View.GONE);
        } else {
            binding.leftIcon.setVisibility(View.GONE);
            binding.leftLayout.setVisibility(View.VISIBLE);
        }
        final ItemClickListener listener = new ItemClickListener(vh, item,  26);
        binding.rightLayout.setOnClickListener(listener);
    }
}
