/*
 * Holds references to a loading animation, a list and two text views from one layout, plus a
 * view-model slot, with one observed local field.
 */
package app.ui.binding;

import Custom.CustomTextView;

import ViewModel.ErrorSheetViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ErrorSheetBinding extends ViewDataBinding {
    public final LottieAnimationView loadingAnimation;
    public final RecyclerView errorList;
    public final CustomTextView titleText;
    public final CustomTextView messageText;
    public ErrorSheetViewModel viewModel;

    /**
     * The animation arrives as connectionAnimation but is stored as loadingAnimation. The two text
     * views share a type, so title must precede message in every call.
     */
    public ErrorSheetBinding(Object obj, View view, LottieAnimationView connectionAnimation, RecyclerView errorList, CustomTextView titleText, CustomTextView messageText) {
        super(obj, view, 1);
        this.loadingAnimation = connectionAnimation;
        this.errorList = errorList;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
