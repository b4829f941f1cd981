/*
 * Base for a card binding that keeps a view model slot, a container layout and a divider view, and
 * passes the observed-field count straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;

public abstract class CardBindingBase extends ViewDataBinding {
    public BaseViewModel viewModel;
    public final LinearLayout containerLayout;
    public final View dividerView;

    public CardBindingBase(Object object, View root, int localFieldCount, LinearLayout containerLayout, View dividerView) {
        super(object, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.dividerView = dividerView;
    }
}
