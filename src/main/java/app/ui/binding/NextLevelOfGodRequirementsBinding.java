package app.ui.binding;

import Custom.CustomTextView;
import Custom.ParamProgressBarView;

import ViewModel.NextLevelOfGodRequirementsViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the progress view and value text of the next-level requirements screen.
 */
public abstract class NextLevelOfGodRequirementsBinding extends ViewDataBinding {


    public final ParamProgressBarView progressParamView;

    public final CustomTextView textValue;
    public NextLevelOfGodRequirementsViewModel viewModel;

    /**
     * The last argument is stored as textValue.
     */
    public NextLevelOfGodRequirementsBinding(Object bindingComponent, View view, ParamProgressBarView progressParamView, CustomTextView customTextView) {
        super(bindingComponent, view, 0);
        this.progressParamView = progressParamView;
        this.textValue = customTextView;
    }
}
