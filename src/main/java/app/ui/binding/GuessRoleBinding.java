/*
 * Abstract binding that holds the roles recycler list and a GuessRoleViewModel for a subclass to
 * fill.
 */
package app.ui.binding;

import ViewModel.GuessRoleViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GuessRoleBinding extends ViewDataBinding {

    public final RecyclerView recyclerRoles;
    
    /**
     * Public and not final; the constructor leaves it null.
     */
    public GuessRoleViewModel viewModel;

    public GuessRoleBinding(Object bindingComponent, View view, RecyclerView recyclerRoles) {
        // The 1 is passed unchanged to ViewDataBinding.
        super(bindingComponent, view, 1);
        this.recyclerRoles = recyclerRoles;
    }
}
