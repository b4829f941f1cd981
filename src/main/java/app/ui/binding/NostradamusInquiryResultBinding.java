/*
 * Abstract holder for an inquiry result view: two text views fixed at construction, a view model
 * that subclasses assign, and no observed local fields.
 */
package app.ui.binding;

import Custom.CustomTextView;

import ViewModel.NostradamusInquiryResultViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NostradamusInquiryResultBinding extends ViewDataBinding {
    public NostradamusInquiryResultViewModel viewModel;
    public final CustomTextView primaryText;
    public final CustomTextView secondaryText;

    public NostradamusInquiryResultBinding(Object bindingComponent, View root, CustomTextView primaryText,
                                              CustomTextView secondaryText) {
        super(bindingComponent, root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
