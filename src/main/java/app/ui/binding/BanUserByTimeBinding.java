/*
 * Abstract binding that holds one recycler list and a BanUserByTimeViewModel for a subclass to
 * fill.
 */
package app.ui.binding;

import ViewModel.BanUserByTimeViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BanUserByTimeBinding extends ViewDataBinding {

    /**
     * Public and not final; the constructor leaves it null.
     */
    public BanUserByTimeViewModel viewModel;

    public final RecyclerView recyclerView;

    public BanUserByTimeBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        // The 2 is passed unchanged to ViewDataBinding.
        super(bindingComponent, root, 2);
        this.recyclerView = recyclerView;
    }
}
