/*
 * Binds DamageRoletManInquiryModel rows, each showing a seat label and a formatted blood value
 * whose background marks its band. valueFormatter must be set before any bind, because it is
 * dereferenced without a null check. The divider is hidden on every row.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;

import Models.Damage.DamageRoletManInquiryModel;

import app.ui.binding.FontFitTextBinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import listing.ItemListController;


import utils.AppUtils;

public final class DamageRoletManAdapter extends ItemListController {
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(17);
    public AppUtils valueFormatter;

    public DamageRoletManAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DamageRoletManHolder viewHolder = (DamageRoletManHolder) holder;
        DamageRoletManInquiryModel data = (DamageRoletManInquiryModel) getItem(position);

        final int seatNumber = data.getSeatNumber();

        FontFitTextBinding2 binding = viewHolder.binding;
        // The seat number sits between a fixed Persian label and a colon, e.g. seat 3 gives the
        // label, a space, then "3:".
        binding.subtitleText.setText("شماره " + seatNumber + ":");
        double blood = data.getBlood();
        binding.titleText.setText(viewHolder.adapter.valueFormatter.formatNumber(blood));

        AppCompatTextView textView = binding.titleText;
        // There are three bands: 60 and above, 40 up to but excluding 60, and everything else,
        // e.g. 72 takes the first background, 45 the second and 39.9 the third. NaN fails both
        // comparisons and lands in the last band.
        if (blood >= 60) {
            textView.setBackgroundResource(2131230825);
        } else if (blood < 60 && blood >= 40) {
            textView.setBackgroundResource(2131230827);
        } else {
            textView.setBackgroundResource(2131230826);
        }

        binding.divider.setVisibility(View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int bindingId = FontFitTextBinding2.NO_ID;
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.a;
        FontFitTextBinding2 binding = (FontFitTextBinding2) androidx.databinding.ViewDataBinding
                .i(inflater, 2131558488, parent, false, null);
        return new DamageRoletManHolder(this, binding);
    }
}
