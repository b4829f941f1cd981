package app.ui.binding;

import ViewModel.ZodiacNeutralizationSelectionCodeViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the zodiac neutralization code picker. It holds only the view model, which a subclass
 * sets and its click handlers read.
 */
public abstract class ZodiacNeutralizationSelectionBinding extends ViewDataBinding {
    public ZodiacNeutralizationSelectionCodeViewModel viewModel;

    public ZodiacNeutralizationSelectionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
