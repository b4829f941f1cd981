/*
 * Abstract base that holds a prize text view and a GamePrizeViewModel field for a concrete binding
 * to fill.
 */
package app.ui.binding;

import Custom.CustomTextView;

import ViewModel.GamePrizeViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GamePrizeBinding extends ViewDataBinding {

    public GamePrizeViewModel viewModel;

    public GamePrizeBinding(Object obj, View view, CustomTextView customTextView) {
        // Reserves one observable field slot in ViewDataBinding.
        super(obj, view, 1);
        this.prizeText = customTextView;
    }

    public final CustomTextView prizeText;
}
