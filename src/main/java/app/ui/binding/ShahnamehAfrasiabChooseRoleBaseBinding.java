/*
 * Base for the Afrasiab choose-role binding: it fixes the seat RecyclerView at construction and
 * exposes a view model field that the subclass assigns and reads in clicks and updates.
 */
package app.ui.binding;

import ViewModel.ShahnamehAfrasiabChooseRoleViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ShahnamehAfrasiabChooseRoleBaseBinding extends ViewDataBinding {

    public ShahnamehAfrasiabChooseRoleViewModel viewModel;
    public final RecyclerView recyclerView;

    public ShahnamehAfrasiabChooseRoleBaseBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
    }
}
