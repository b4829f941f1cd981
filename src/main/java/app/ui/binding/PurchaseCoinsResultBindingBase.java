/*
 * Holds the icon and message text of a coin purchase result and passes a local field count of 2 to
 * ViewDataBinding. It has two mutable view model fields of the same type; the constructor sets
 * neither, so both start null.
 */
package app.ui.binding;

import Custom.CustomTextView;

import ViewModel.PurchaseCoinsResultViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class PurchaseCoinsResultBindingBase extends ViewDataBinding {
    public PurchaseCoinsResultBindingBase(Object bindingComponent, View rootView,
            AppCompatImageView iconView, CustomTextView messageText) {
        super(bindingComponent, rootView, 2);
        this.iconView = iconView;
        this.messageText = messageText;
    }

    public final AppCompatImageView iconView;

    public final CustomTextView messageText;

    public PurchaseCoinsResultViewModel purchaseCoinsViewModel;
    /** The view model as the subclass binding sets and reads it. */
    public PurchaseCoinsResultViewModel viewModel;
}
