/*
 * Wraps one inflated privacy entry binding. It keeps no adapter reference, because the rows need
 * no adapter state.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CircularTextBindingBase;

public final class PrivacyHolder extends RecyclerView.ViewHolder {
    public final CircularTextBindingBase binding;

    public PrivacyHolder(CircularTextBindingBase circularTextBindingBase) {
        super(circularTextBindingBase.e);
        this.binding= circularTextBindingBase;
    }
}
