/*
 * Lists player ranks with a name and an icon, both looked up from the rank through static
 * PlayerRank helpers. Each row's header layout gets an ItemClickListener with code 29 carrying the
 * rank.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;

import app.ui.binding.ContentSlotBinding;

import game.model.PlayerRank;

import listeners.OnItemClickListener;



import utils.GlideImageLoader;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageTitleAdapter extends ItemListController {

    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(22);
    public OnItemClickListener listener;
    public GlideImageLoader imageLoader;

    public ImageTitleAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ContentSlotBinding binding = (ContentSlotBinding) ViewDataBinding.inflateInternal(
                inflater, 2131558604, parent, false, null);
        // The bind step casts every holder to SenderViewHolder, so this must be the only holder
        // type created here.
        return new SenderViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SenderViewHolder viewHolder = (SenderViewHolder) holder;
        final PlayerRank model = (PlayerRank) getItem(position);

        viewHolder.binding.titleView.setText(PlayerRank.getName(model));
        // The icon is typed as Object and goes to the loader's general load method rather than the
        // resource-specific one.
        Object icon = PlayerRank.getDrawableRes(model);
        viewHolder.adapter.imageLoader.load(icon, viewHolder.binding.iconView);

        View.OnClickListener clickListener = new ItemClickListener(viewHolder, model, 29);
        viewHolder.binding.headerLayout.setOnClickListener(clickListener);
    }

}
