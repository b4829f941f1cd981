/*
 * Lists ban durations as selectable text rows. Each bind shows the period's display name and picks
 * one of two background drawables by the model's selected flag. It then attaches an
 * ItemClickListener with code 5 that carries the period itself rather than the whole model.
 */
package app.adapters2;

import androidx.core.content.ContextCompat;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;

import Models.TempUserBan.BanUserTimesModel;

import app.ui.binding.FontFitBinding;


import game.model.TimePeriod;

import listeners.OnItemClickListener;



import studio.raltevio.mafiakiller.App;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BanUserTimesAdapter extends ItemListController {

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(12);
    public OnItemClickListener listener;

    public BanUserTimesAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        // The row is inflated against the parent to get layout parameters, but not attached, since
        // RecyclerView adds the view itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        FontFitBinding binding = (FontFitBinding) ViewDataBinding.inflateInternal(
                inflater, 2131558613, parent, false, null);
        return new BanUserTimesViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BanUserTimesViewHolder viewHolder = (BanUserTimesViewHolder) holder;
        final BanUserTimesModel model = (BanUserTimesModel) getItem(position);

        String displayName = TimePeriod.getDisplayName(model.getType());
        viewHolder.binding.fontText.setText(displayName);

        // Both branches assign a background, so a recycled row never keeps the previous item's
        // selection look.
        int backRes = model.isSelected() ?
                2131230850 : 2131230846;
        Drawable background = ContextCompat.getDrawable(App.appContext, backRes);
        viewHolder.binding.fontText.setBackgroundDrawable(background);

        TimePeriod type = model.getType();
        // A new listener is created on every bind, so it always carries the period of the item now
        // shown at this position.
        View.OnClickListener clickListener = new ItemClickListener(
                viewHolder, type, 5);
        viewHolder.binding.fontText.setOnClickListener(clickListener);

    }

}
