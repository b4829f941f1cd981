/*
 * Binds blood inquiry rows, each showing a seat label, the formatted blood value and a background
 * picked from three value bands. Holders are created against this adapter, so binding code reaches
 * the shared calculator through them.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;

import Models.Damage.DamageSystemBloodInquiryModel;

import app.ui.binding.FontFitTextBinding2;
import utils.AppUtils;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BloodInquiryAdapter extends ItemListController {
    /**
     * Must be assigned before the first bind, because onBindViewHolder calls formatNumber on it
     * without a null check.
     */
    public AppUtils calculator;
    
    /**
     * One shared callback instance; the constructor takes its callback as a parameter, so callers
     * choose which one is used.
     */
    public final static ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(15);
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BloodInquiryViewHolder bloodInquiryViewHolder = (BloodInquiryViewHolder) holder;
        final DamageSystemBloodInquiryModel bloodInquiryModel = (DamageSystemBloodInquiryModel) getItem(position);
        final int playerSeat = bloodInquiryModel.getPlayerSeat();
        bloodInquiryViewHolder.binding.subtitleText.setText("شماره " + playerSeat + ":");
        final double blood = bloodInquiryModel.getBlood();
        bloodInquiryViewHolder.binding.titleText.setText(bloodInquiryViewHolder.adapter.calculator.formatNumber(blood));
        // Bands are checked from the top: 75.0 gets the first background, 40.0 the second, and
        // 39.9 or NaN the third, since every comparison with NaN is false.
        if (blood >= 60.0) {
            bloodInquiryViewHolder.binding.titleText.setBackgroundResource(2131230825);
        } else if (blood >= 40.0) {
            bloodInquiryViewHolder.binding.titleText.setBackgroundResource(2131230827);
        } else {
            bloodInquiryViewHolder.binding.titleText.setBackgroundResource(2131230826);
        }
        // Positions 0, 2, 4 and so on show the divider and odd ones hide it; both branches are
        // needed because a recycled view keeps its last visibility.
        if (position % 2 == 0) {
            bloodInquiryViewHolder.binding.divider.setVisibility(View.VISIBLE);
        } else {
            bloodInquiryViewHolder.binding.divider.setVisibility(View.GONE);
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        final LayoutInflater from = LayoutInflater.from(parent.getContext());
        final FontFitTextBinding2 inflate = (FontFitTextBinding2) androidx.databinding.ViewDataBinding.i(from, 2131558488, parent, false, null);
        return new BloodInquiryViewHolder(this, inflate);
    }
    
    public BloodInquiryAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
