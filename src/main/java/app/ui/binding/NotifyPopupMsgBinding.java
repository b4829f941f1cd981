/*
 * Abstract holder for a popup with one message text view and a public view-model slot. It reserves
 * no observable fields.
 */
package app.ui.binding;

import Custom.CustomTextView;

import ViewModel.NotifyPopupMsgViewModel;

import android.view.View;

public abstract class NotifyPopupMsgBinding extends androidx.databinding.ViewDataBinding {
    public NotifyPopupMsgViewModel viewModel;
    public final CustomTextView messageText;

    public NotifyPopupMsgBinding(Object _bindingComponent, View _root, CustomTextView messageText) {
        super(_bindingComponent, _root, 0);
        this.messageText = messageText;
    }
}
