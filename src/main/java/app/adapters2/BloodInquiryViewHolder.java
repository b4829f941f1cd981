/*
 * Holds one blood inquiry row's binding plus the adapter that created it, so binding code can
 * reach adapter fields such as the calculator.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FontFitTextBinding2;

public final class BloodInquiryViewHolder extends RecyclerView.ViewHolder {
    
    public final BloodInquiryAdapter adapter;
    public final FontFitTextBinding2 binding;
    
    public BloodInquiryViewHolder(BloodInquiryAdapter adapter, FontFitTextBinding2 b) {
        super(b.e);
        this.adapter = adapter;
        this.binding = b;
    }
}
