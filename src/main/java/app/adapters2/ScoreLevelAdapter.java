/*
 * Lists PlayerRank values as numbered rows. Each row shows the rank's name, the minimum points it
 * needs followed by a fixed label, and its drawable. A tap on the container goes to an
 * ItemClickListener with code 2. imageLoader and listener are public fields set from outside.
 * imageLoader must be assigned before the first bind.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractCountBinding;
import game.model.PlayerRank;
import listeners.OnItemClickListener;
import utils.GlideImageLoader;

public final class ScoreLevelAdapter extends ItemListController {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(3);
    public OnItemClickListener listener;
    public GlideImageLoader imageLoader;

    public ScoreLevelAdapter(DiffUtil.ItemCallback listConfig) {
        super(listConfig);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final RecyclerView parent) {
        return new ItemViewHolder3(
                this,
                (AbstractCountBinding) androidx.databinding.ViewDataBinding.i(
                        LayoutInflater.from(parent.getContext()), 2131558629, parent, false, null)
        );
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final var h = (ItemViewHolder3) holder;
        final PlayerRank rank = (PlayerRank) getItem(position);
        final AbstractCountBinding b = h.binding;

        // The number is position plus one, so the first rank is shown as "1".
        b.countText.setText("" + (position + 1));
        b.titleText.setText(PlayerRank.getName(rank));

        // The text is the minimum points, a space, then the label. For example, 500 gives "500"
        // followed by the label.
        b.subtitleText.setText(PlayerRank.getAtLeastNeededPoints(rank) + " " + "امتیاز ");

        // The drawable comes from PlayerRank.getDrawableRes and is loaded through the adapter's
        // loader, which throws if it is null.
        h.adapter.imageLoader.load(PlayerRank.getDrawableRes(rank), b.icon);

        b.container.setOnClickListener(new ItemClickListener(h, rank, 2));
    }
}
