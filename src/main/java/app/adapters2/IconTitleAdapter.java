/*
 * Binds BadgeType values to BadgeBinding2 rows: a 1-based position number, an icon loaded by name
 * through imageLoader, and the title. onCreateViewHolder pairs each binding with this adapter in
 * an IconTitleViewHolder, so imageLoader must be set before the first bind. Taps go through
 * ItemClickListener kind 17 to listener, and are skipped while that listener is null.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;

import app.ui.binding.BadgeBinding2;
import listeners.OnItemClickListener;
import game.model.BadgeType;
import utils.GlideImageLoader;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

public final class IconTitleAdapter extends ItemListController {
    public static final DiffCallback diffCallback = new DiffCallback(9);
    public OnItemClickListener listener;
    public GlideImageLoader imageLoader;

    public IconTitleAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        var listItemHolder = (IconTitleViewHolder) holder;
        var item = (BadgeType) getItem(position);
        BadgeBinding2 binding = listItemHolder.binding;

        // For example, position 0 shows 1.
        int i = position + 1;
        binding.countBadge.setText(
                        String.valueOf(i));
        String icon = BadgeType.getIcon(item);
        listItemHolder.adapter.imageLoader.loadName(binding.iconView, icon);
        String title = BadgeType.getTitle(item);
        binding.titleText.setText(title);
        binding.container.setOnClickListener(new ItemClickListener(listItemHolder,item,17));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        var inflater = LayoutInflater.from(parent.getContext());
        var binding = (BadgeBinding2) androidx.databinding.ViewDataBinding.i(inflater, 2131558750, parent, false, null);
        return new IconTitleViewHolder(this, binding);
    }
}
