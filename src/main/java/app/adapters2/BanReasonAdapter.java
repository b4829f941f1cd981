package app.adapters2;

import Models.TempUserBan.UserReasonBanModel;

import app.ui.binding.CardBaseBinding;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import D1.p0_2;
import D1.u_2;

import listeners.OnItemClickListener;

import z1.r_2;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public final class BanReasonAdapter extends r_2 {

    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(21);

    public OnItemClickListener listener;

    public BanReasonAdapter(u_2 diffCallback) {
        super(diffCallback);
    }

    @Override
    public final p0_2 h(RecyclerView parent) {

        CardBaseBinding binding = (CardBaseBinding) androidx.databinding.k_2.i(
                LayoutInflater.from(parent.getContext()),
                2131558646,
                parent,
                false,
                null
        );

        return new BanReasonViewHolder(this, binding);

    }

    @Override
    public final void f(p0_2 holder, int position) {
        BanReasonViewHolder reasonViewHolder = (BanReasonViewHolder) holder;
        UserReasonBanModel userBanReasonsMessage = (UserReasonBanModel) i(position);
        reasonViewHolder.binding.title.setText(userBanReasonsMessage.getValue());

        // The background is chosen on every bind, red when selected and blue otherwise, so
        // recycled rows never keep an old colour. The drawable is loaded with the application
        // context.
        reasonViewHolder.binding.title.setBackgroundDrawable(
                P.b_2.b(
                        App.appContext,
                        userBanReasonsMessage.isSelected() ?
                                R.drawable.back_red_corner :
                                R.drawable.back_blue_corner
                )
        );

        // A new listener per bind carries the current model, so a click acts on the reason now
        // shown.
        reasonViewHolder.binding.title.setOnClickListener(
                new ItemClickListener(reasonViewHolder, userBanReasonsMessage, 28)
        );
    }
}
