/*
 * Abstract binding base that keeps one final text view reference and a settable view model field
 * for subclasses to fill.
 */
package app.ui.binding;

import Custom.CustomTextView;

import ViewModel.AppUpdateViewModel;

import android.view.View;

public abstract class AppUpdateBinding extends androidx.databinding.ViewDataBinding {
    public final CustomTextView versionText;
    public AppUpdateViewModel viewModel;

    public AppUpdateBinding(Object bindingComponent, View root, CustomTextView versionText) {
        // The 1 is the local field count of androidx ViewDataBinding, the number of observable
        // slots this binding may track.
        super(bindingComponent, root, 1);
        this.versionText = versionText;
    }

}
