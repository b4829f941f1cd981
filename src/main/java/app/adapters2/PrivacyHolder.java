package app.adapters2;

import app.ui.binding.CircularTextBindingBase;

/**
 * Holds only the binding, because privacy rows have no clicks and need nothing from the adapter.
 */
public final class PrivacyHolder extends D1.p0_2 {
    public final CircularTextBindingBase binding;

    public PrivacyHolder(CircularTextBindingBase circularTextBindingBase) {
        super(circularTextBindingBase.e);
        this.binding= circularTextBindingBase;
    }
}
