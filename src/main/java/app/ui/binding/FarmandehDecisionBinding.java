/*
 * Holds a title text view and a CustomFarmandehDecisionViewModel reference;
 * FarmandehDecisionBindingImpl sets the reference in s(...) and reads it in onPosition.
 */
package app.ui.binding;

import Custom.CustomTextView;

import ViewModel.CustomFarmandehDecisionViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FarmandehDecisionBinding extends ViewDataBinding {

    public final CustomTextView titleText;
    public CustomFarmandehDecisionViewModel viewModel;

    public FarmandehDecisionBinding(Object _bindingComponent, View _root, CustomTextView titleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }
}
