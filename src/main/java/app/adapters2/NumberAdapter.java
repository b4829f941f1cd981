/*
 * Lists plain int values as tappable cells, each showing its number as text. It uses the same
 * layout id and OverlayInfoBinding as SeatAdapter, but its rows are bare numbers with no selection
 * state. Each tap is handled by a ClickHandler that carries the bound value.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;

import app.ui.binding.OverlayInfoBinding;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;


import listeners.OnItemClickListener;


public final class NumberAdapter extends ItemListController {

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(9);

    public OnItemClickListener listener;

    public NumberAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {

        OverlayInfoBinding binding = (OverlayInfoBinding) androidx.databinding.ViewDataBinding.i(
                LayoutInflater.from(parent.getContext()),
                2131558611,
                parent,
                false,
                null
        );

        return new NumberViewHolder(this, binding);

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NumberViewHolder clickModelViewHolder = (NumberViewHolder) holder;
        // The Object item is unboxed to int; the value 12 is shown as the text 12.
        int item = (int) getItem(position);

        clickModelViewHolder.binding.titleView.setText(String.valueOf(item));

        // The value is captured when the row is bound, so a recycled cell reports its new number
        // rather than the old one.
        clickModelViewHolder.binding.container.setOnClickListener(new ClickHandler(item, clickModelViewHolder, 1));

    }
}
