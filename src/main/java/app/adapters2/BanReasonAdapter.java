/*
 * Shows a list of ban reasons as tappable cards, one UserReasonBanModel per row.
 * onCreateViewHolder builds a CardBaseBinding and wraps it, with this adapter, in a
 * BanReasonViewHolder. onBindViewHolder fills the title, colours it by the model's selected flag
 * and attaches a fresh click listener each time a row is bound.
 */
package app.adapters2;

import androidx.core.content.ContextCompat;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;

import Models.TempUserBan.UserReasonBanModel;

import app.ui.binding.CardBaseBinding;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;


import listeners.OnItemClickListener;


import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public final class BanReasonAdapter extends ItemListController {

    /**
     * DiffCallback type 21 treats two rows as the same item, and as unchanged, only when their
     * UserReasonBanModel objects are equal.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(21);

    public OnItemClickListener listener;

    public BanReasonAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {

        // The binding comes from ViewDataBinding.i with an inflater taken from the parent's own
        // context, and the holder keeps it so bind calls reach the row's views without lookups.
        CardBaseBinding binding = (CardBaseBinding) androidx.databinding.ViewDataBinding.i(
                LayoutInflater.from(parent.getContext()),
                2131558646,
                parent,
                false,
                null
        );

        return new BanReasonViewHolder(this, binding);

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BanReasonViewHolder reasonViewHolder = (BanReasonViewHolder) holder;
        UserReasonBanModel userBanReasonsMessage = (UserReasonBanModel) getItem(position);
        reasonViewHolder.binding.title.setText(userBanReasonsMessage.getValue());

        // Both branches set a background, so a recycled card never keeps the colour of its
        // previous reason: selected gives the red-cornered shape, unselected the blue one.
        reasonViewHolder.binding.title.setBackgroundDrawable(
                ContextCompat.getDrawable(
                        App.appContext,
                        userBanReasonsMessage.isSelected() ?
                                R.drawable.back_red_corner :
                                R.drawable.back_blue_corner
                )
        );

        // A new listener is set on every bind, replacing the one from the row's previous item, so
        // a tap carries the model now shown.
        reasonViewHolder.binding.title.setOnClickListener(
                new ItemClickListener(reasonViewHolder, userBanReasonsMessage, 28)
        );
    }
}
