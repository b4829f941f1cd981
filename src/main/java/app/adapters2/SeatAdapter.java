/*
 * Lists seats to choose from, one SelectSeatModel per cell, on the same layout and binding as
 * NumberAdapter. A cell shows its seat number and shows the icon only while the seat is selected.
 * Taps go to a ClickHandler carrying the seat number. The selected look changes only when a cell
 * is rebound with a model whose flag differs.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;

import Models.SelectSeatModel;

import app.ui.binding.OverlayInfoBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import listeners.OnItemClickListener;


public final class SeatAdapter extends ItemListController {

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(10);

    public OnItemClickListener listener;

    public SeatAdapter(DiffUtil.ItemCallback diffCallback) {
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

        return new SeatViewHolder(this, binding);

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SeatViewHolder seatViewHolder = (SeatViewHolder) holder;
        SelectSeatModel selectSeatModel = (SelectSeatModel) getItem(position);

        OverlayInfoBinding binding = seatViewHolder.binding;

        // Concatenating with an empty string turns the seat number into text, so seat 4 shows 4.
        binding.titleView.setText(selectSeatModel.getSeat() + "");

        // Both branches set visibility, so a recycled cell does not keep the icon of a previously
        // selected seat; GONE also frees the icon's space.
        if (selectSeatModel.isSelected()) {
            binding.iconView.setVisibility(View.VISIBLE);
        } else {
            binding.iconView.setVisibility(View.GONE);
        }

        // The handler gets the seat number rather than the model, so tapping seat 4 reports 4.
        ClickHandler clickHandler = new ClickHandler(selectSeatModel.getSeat(), seatViewHolder, 2);
        binding.container.setOnClickListener(clickHandler);
    }


}
