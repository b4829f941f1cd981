/*
 * Abstract binding that keeps a ParamProgressBarView and a CustomTextView along with a
 * NextLevelOfGodRequirementsViewModel, passing 0 to ViewDataBinding.
 */
package app.ui.binding;

import Custom.CustomTextView;
import Custom.ParamProgressBarView;

import ViewModel.NextLevelOfGodRequirementsViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NextLevelOfGodRequirementsBinding extends ViewDataBinding {


    public final ParamProgressBarView progressParamView;

    public final CustomTextView textValue;
    /**
     * Public and not final; the constructor leaves it null.
     */
    public NextLevelOfGodRequirementsViewModel viewModel;

    public NextLevelOfGodRequirementsBinding(Object bindingComponent, View view, ParamProgressBarView progressParamView, CustomTextView customTextView) {
        super(bindingComponent, view, 0);
        this.progressParamView = progressParamView;
        // Copies the field just assigned, so each alias must come after its source field.
        this.progressBar = this.progressParamView;
        this.textValue = customTextView;
        this.titleText = this.textValue;
    }

    /** The same views under the names the screens use. */
    public final CustomTextView titleText;
    public final ParamProgressBarView progressBar;
}
