/*
 * Abstract base that keeps one RecyclerView and a SixthSenseViewModel field for a subclass
 * binding, passing 1 as the third argument to ViewDataBinding.
 */
package app.ui.binding;

import ViewModel.SixthSenseViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SixthSenseBinding
        extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public SixthSenseViewModel viewModel;

    public SixthSenseBinding(Object bindingComponent, View rootView, RecyclerView recyclerView) {
        super(bindingComponent, rootView, 1);
        this.recyclerView = recyclerView;
    }
}
