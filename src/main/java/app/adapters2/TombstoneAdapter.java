/*
 * Lists tombstone entries, one TombstoneItem per row. A row shows its position number, the
 * tombstone's display name and picture, the value of d, and a check icon when its c equals
 * selectedId. Tombstone.getType maps c to a Tombstone, and a null result hides the root layout.
 * Pictures and the check icon go through the adapter's GlideImageLoader, which must be set before
 * the first bind.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;


import app.ui.binding.CoordinatorBinding5;

import game.model.Tombstone;

import items.TombstoneItem;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import listeners.OnItemClickListener;

import studio.raltevio.mafiakiller.R;

import utils.GlideImageLoader;


public final class TombstoneAdapter extends ItemListController {

    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(20);

    public GlideImageLoader imageLoader;


    /**
     * Compared with each row's c during binding, so changing it affects only rows bound
     * afterwards; rows already on screen must be rebound to move the check mark. While it is null
     * no row shows the check, since equals against null is false.
     */
    public String selectedId;

    public OnItemClickListener listener;

    public TombstoneAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {

        CoordinatorBinding5 binding = (CoordinatorBinding5) androidx.databinding.ViewDataBinding.i(
                LayoutInflater.from(parent.getContext()),
                2131558642,
                parent,
                false,
                null
        );

        return new SelectionViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        SelectionViewHolder selTombstoneModelViewHolder = (SelectionViewHolder) holder;
        TombstoneItem model = (TombstoneItem) getItem(position);



        // Rows count from 1: position 0 shows 1, position 4 shows 5.
        selTombstoneModelViewHolder.binding.badgeView.setText((position + 1) + "");

        Tombstone tombstone = Tombstone.getType(model.c);
        // The title is set only when c maps to a Tombstone.
        if (tombstone != null)
            selTombstoneModelViewHolder.binding.titleText.setText(
                    Tombstone.getTombstoneDisplayName(tombstone)
            );

        // An unknown c hides the whole root layout, so the picture is loaded only for a known
        // type.
        if (Tombstone.getType(model.c) != null) {
            selTombstoneModelViewHolder.binding.rootLayout.setVisibility(View.VISIBLE);
            selTombstoneModelViewHolder.adapter.imageLoader.loadName(
                    selTombstoneModelViewHolder.binding.rightIcon,
                    Tombstone.getImgTombstone(Tombstone.getType(model.c))
            );
        } else {
            selTombstoneModelViewHolder.binding.rootLayout.setVisibility(View.GONE);
        }

        selTombstoneModelViewHolder.binding.subtitleText.setText(model.d + "");

        // c is the receiver of equals, so selectedId may be null without failing the comparison.
        if (model.c.equals(selectedId)) {
            selTombstoneModelViewHolder.binding.leftIcon.setVisibility(View.VISIBLE);
            selTombstoneModelViewHolder.adapter.imageLoader.loadResource(
                    R.drawable.ic_check,
                    selTombstoneModelViewHolder.binding.leftIcon
            );
        } else {
            selTombstoneModelViewHolder.binding.leftIcon.setVisibility(View.GONE);
        }
        // When b() is true the top layout is hidden, otherwise shown; both branches set it, so
        // recycled rows are reset.
        if (model.b())
            selTombstoneModelViewHolder.binding.topLayout.setVisibility(View.GONE);
        else
            selTombstoneModelViewHolder.binding.topLayout.setVisibility(View.VISIBLE);

        // A fresh listener on each bind ties the tap to the model now shown in this row.
        selTombstoneModelViewHolder.binding.bottomLayout.setOnClickListener(
                new ItemClickListener(selTombstoneModelViewHolder, model, 27)
        );

    }
}
