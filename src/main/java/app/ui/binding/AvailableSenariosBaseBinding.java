/*
 * Shared base for the available-scenarios binding: it fixes the RecyclerView at construction and
 * exposes a view model field that the subclass assigns and reads when handling clicks and updating
 * views.
 */
package app.ui.binding;

import ViewModel.AvailableSenariosViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AvailableSenariosBaseBinding extends ViewDataBinding {

    public AvailableSenariosViewModel viewModel;
    public final RecyclerView recyclerView;

    public AvailableSenariosBaseBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 2);
        this.recyclerView = recyclerView;
    }
}
