/*
 * Abstract holder that keeps the message text view and a public viewModel field that nothing here
 * assigns. It passes 0 observed local fields to ViewDataBinding.
 */
package app.ui.binding;

import Custom.CustomTextView;

import ViewModel.TCAAcceptationSelectionViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TcaAcceptationSelectionBinding extends ViewDataBinding {
    public final CustomTextView messageText;

    public TCAAcceptationSelectionViewModel viewModel;

    public TcaAcceptationSelectionBinding(Object obj, View root, CustomTextView messageText) {
        super(obj, root, 0);
        this.messageText = messageText;
    }
}
