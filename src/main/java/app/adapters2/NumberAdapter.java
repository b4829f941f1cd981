package app.adapters2;

import app.ui.binding.OverlayInfoBinding;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import D1.p0_2;
import D1.u_2;

import listeners.OnItemClickListener;

import z1.r_2;

public final class NumberAdapter extends r_2 {

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(9);

    public OnItemClickListener listener;

    public NumberAdapter(u_2 diffCallback) {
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

        return new NumberViewHolder(this, binding);

    }

    @Override
    public final void f(p0_2 holder, int position) {
        NumberViewHolder clickModelViewHolder = (NumberViewHolder) holder;
        // Items must be Integers, because the cast throws on null or any other type.
        int item = (int) i(position);

        clickModelViewHolder.binding.titleText.setText(String.valueOf(item));

        // The handler captures the number itself, not the position, together with the holder.
        clickModelViewHolder.binding.container.setOnClickListener(new ClickHandler(item, clickModelViewHolder, 1));

    }
}
