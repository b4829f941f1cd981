package app.ui.binding;

import Custom.CustomTextView;

import ViewModel.PurchaseCoinsResultViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.k_2;

/**
 * Icon and message views of the purchase result layout; purchaseCoinsViewModel is not set here and
 * stays null until assigned.
 */
public abstract class PurchaseCoinsResultBindingBase extends k_2 {
    public PurchaseCoinsResultBindingBase(Object bindingComponent, View rootView,
            AppCompatImageView iconView, CustomTextView messageText) {
        super(bindingComponent, rootView, 2);
        this.iconView = iconView;
        this.messageText = messageText;
    }

    public final AppCompatImageView iconView;

    public final CustomTextView messageText;

    public PurchaseCoinsResultViewModel purchaseCoinsViewModel;
}
