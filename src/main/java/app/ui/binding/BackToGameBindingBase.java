/*
 * Holds the view model reference and the three layouts whose visibility BackToGameBinding
 * switches, and passes 2 to ViewDataBinding as the observed-field count.
 */
package app.ui.binding;

import ViewModel.BackToGameViewModel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class BackToGameBindingBase extends ViewDataBinding {
    /**
     * Not final: BackToGameBinding.s sets it, and every c() pass and click reads it, so it can be
     * null before s runs.
     */
    public BackToGameViewModel viewModel;
    public final LinearLayoutCompat backButtonLayout;
    public final LinearLayout buttonLayout;
    public final LinearLayoutCompat closeButtonLayout;

    public BackToGameBindingBase(Object object, View root, LinearLayoutCompat backButtonLayout, LinearLayout buttonLayout,
            LinearLayoutCompat closeButtonLayout) {
        super(object, root, 2);
        this.backButtonLayout = backButtonLayout;
        this.buttonLayout = buttonLayout;
        this.closeButtonLayout = closeButtonLayout;
    }
}
