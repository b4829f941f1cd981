/*
 * Abstract binding for a next-level requirements card that holds three ParamProgressBarViews, a
 * title and a view model field; each bar is stored under two names.
 */
package app.ui.binding;

import Custom.CustomTextView;
import Custom.ParamProgressBarView;

import ViewModel.NextLevelOfGameRequirementsViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NextLevelRequirementsBaseBinding extends ViewDataBinding {

    public NextLevelOfGameRequirementsViewModel viewModel;
    public final ParamProgressBarView firstProgressBar;
    public final ParamProgressBarView secondProgressBar;
    public final ParamProgressBarView thirdProgressBar;
    public final CustomTextView titleText;

    /**
     * Each alias is assigned right after its source, so wins, hours and points refer to the first,
     * second and third bars.
     */
    public NextLevelRequirementsBaseBinding(Object _bindingComponent, View _root, ParamProgressBarView firstProgressBar, ParamProgressBarView secondProgressBar, ParamProgressBarView thirdProgressBar, CustomTextView titleText) {
        super(_bindingComponent, _root, 0);
        this.firstProgressBar = firstProgressBar;
        this.winsProgressBar = this.firstProgressBar;
        this.secondProgressBar = secondProgressBar;
        this.hoursProgressBar = this.secondProgressBar;
        this.thirdProgressBar = thirdProgressBar;
        this.pointsProgressBar = this.thirdProgressBar;
        this.titleText = titleText;
    }

    /** The same views under the names the screens use. */
    public final ParamProgressBarView winsProgressBar;
    public final ParamProgressBarView hoursProgressBar;
    public final ParamProgressBarView pointsProgressBar;
}
