/*
 * Binds EmojiModel rows as looping GIFs, taking the GIF resource from each item's action. Every
 * bind sets an ActionCallback on the GIF view and an ItemClickListener on the container, both
 * built from the holder; the click listener also gets the item and the value 7.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;

import Models.EmojiModel;

import callbacks.ActionCallback;

import app.ui.binding.GifBinding;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import listeners.OnItemClickListener;

import listing.ItemListController;


public final class EmojiAdapter extends ItemListController {
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(18);
    public OnItemClickListener listener;

    public EmojiAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EmojiHolder viewHolder = (EmojiHolder) holder;

        EmojiModel data = (EmojiModel) getItem(position);

        // getAction() must return non-null, or binding throws before any view is updated.
        final int gifRes = data.getAction().getGifRes();
        GifBinding binding = viewHolder.binding;
        binding.gifView.setGifResource(gifRes);
        // Looping is set on every bind, so a recycled view never keeps a setting from an earlier
        // item.
        binding.gifView.setLoopMode(true);

        binding.gifView.setCallback(new ActionCallback(viewHolder, 1)
        );
        binding.container.setOnClickListener(new ItemClickListener(viewHolder, data, 7)
        );
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int bindingId = GifBinding.defaultVisibility;
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.a;
        GifBinding binding = (GifBinding) androidx.databinding.ViewDataBinding
                .i(inflater, 2131558506, parent, false, null);
        return new EmojiHolder(this, binding);
    }
}
