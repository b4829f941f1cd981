/*
 * Renders a list of AbilityUiItem rows: each bind looks up an icon name and a title from the
 * item's AbilityAction, draws disabled items at half opacity, and wires a click listener that
 * reaches the adapter's listener through the view holder.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;

import Models.AbilityUiItem;

import app.ui.binding.AbstractTextBinding;

import game.model.AbilityAction;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

public final class AbilityAdapter extends listing.ItemListController<Models.AbilityUiItem, RecyclerView.ViewHolder>  {

    /**
     * Shared ItemDiffCallback instance, built with argument 0, for passing to the constructor.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(0);
    public listeners.OnItemClickListener itemListener;
    /**
     * Must be assigned before the first bind, because onBindViewHolder reaches it through the
     * holder's adapter to load every icon.
     */
    public utils.GlideImageLoader imageLoader;

    public AbilityAdapter(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder below only creates CustomItemViewHolder.
        // Disabled items are only dimmed, so they keep their click listener and still report taps.
        CustomItemViewHolder viewHolder = (CustomItemViewHolder) holder;
        AbilityUiItem item = getItem(position);
        AbilityAction action = item.getAction();

        /* -------------------- Icon -------------------- */

        String iconRes = AbilityAction.getResIcon(action);
        viewHolder .adapter.imageLoader.loadName(viewHolder .binding.icon, iconRes);

        /* -------------------- Text -------------------- */

        String textRes = AbilityAction.getTitle(action);
        viewHolder .binding.label.setText(textRes);

        /* -------------------- Enabled state -------------------- */

        viewHolder .binding.container.setAlpha(item.isEnabled() ? 1f : 0.5f);

        /* -------------------- Click -------------------- */
        viewHolder .binding.container.setOnClickListener(new ItemClickListener(viewHolder ,item, 0));
    }
    /**
     * Inflates a fresh AbstractTextBinding without attaching it to parent, which leaves adding the
     * row to RecyclerView, and pairs it with this adapter in a holder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AbstractTextBinding binding =
                AbstractTextBinding.inflate(inflater, parent, false);
        return new CustomItemViewHolder(this, binding);
    }
}
