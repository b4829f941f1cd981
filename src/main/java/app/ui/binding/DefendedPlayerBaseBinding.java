/*
 * Abstract ViewDataBinding that keeps one CustomTextView under two names, titleText and
 * messageText, plus a TCASendReqForDefendedPlayerViewModel field for subclasses.
 */
package app.ui.binding;

import Custom.CustomTextView;

import ViewModel.TCASendReqForDefendedPlayerViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DefendedPlayerBaseBinding extends ViewDataBinding {

    // variables
    public TCASendReqForDefendedPlayerViewModel viewModel;

    // views
    public final CustomTextView titleText;

    public DefendedPlayerBaseBinding(
            Object component,
            View view,
            CustomTextView titleText
    ) {
        super(component, view, 0);
        this.titleText = titleText;
        // Assigned after titleText and refers to the same object, so text set through either name
        // shows in one view.
        this.messageText = this.titleText;
    }

    /** The same views under the names the screens use. */
    public final CustomTextView messageText;
}
