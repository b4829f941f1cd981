package app.adapters2;

import Models.SelectSeatModel;

import app.ui.binding.OverlayInfoBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import D1.p0_2;
import D1.u_2;

import listeners.OnItemClickListener;

import z1.r_2;

public final class SeatAdapter extends r_2 {

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(10);

    public OnItemClickListener listener;

    public SeatAdapter(u_2 diffCallback) {
        super(diffCallback);
    }

    @Override
    public final p0_2 h(RecyclerView parent) {

        OverlayInfoBinding binding = (OverlayInfoBinding) androidx.databinding.k_2.i(
                LayoutInflater.from(parent.getContext()),
                2131558611,
                parent,
                false,
                null
        );

        return new SeatViewHolder(this, binding);

    }

    @Override
    public final void f(p0_2 holder, int position) {
        SeatViewHolder seatViewHolder = (SeatViewHolder) holder;
        SelectSeatModel selectSeatModel = (SelectSeatModel) i(position);

        OverlayInfoBinding binding = seatViewHolder.binding;

        binding.titleText.setText(selectSeatModel.getSeat() + "");

        // Both branches set visibility so a recycled row never keeps another seat's icon.
        if (selectSeatModel.isSelected()) {
            binding.iconView.setVisibility(View.VISIBLE);
        } else {
            binding.iconView.setVisibility(View.GONE);
        }

        // The handler gets the seat number from the model, not the list position, so a click still
        // targets the right seat after the list changes.
        ClickHandler clickHandler = new ClickHandler(selectSeatModel.getSeat(), seatViewHolder, 2);
        binding.container.setOnClickListener(clickHandler);
    }


}
