/*
 * Abstract holder for a joining screen with one message view and a view model set by subclasses;
 * the superclass tracks three observable local fields.
 */
package app.ui.binding;

import Custom.CustomTextView;

import ViewModel.ChangeGPJoiningViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class JoiningBinding extends ViewDataBinding {
    public ChangeGPJoiningViewModel viewModel;
    public final CustomTextView messageText;

    public JoiningBinding(Object bindingComponent, View root, CustomTextView messageText) {
        super(bindingComponent, root, 3);
        this.messageText = messageText;
    }

}
