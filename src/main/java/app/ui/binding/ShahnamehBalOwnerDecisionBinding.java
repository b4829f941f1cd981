/*
 * Holds a recycler view and a ShahnamehBalOwnerDecisionViewModel for subclasses to bind, with one
 * local field declared to ViewDataBinding.
 */
package app.ui.binding;

import ViewModel.ShahnamehBalOwnerDecisionViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ShahnamehBalOwnerDecisionBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  
  public ShahnamehBalOwnerDecisionViewModel viewModel;
  
  public ShahnamehBalOwnerDecisionBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
    super(bindingComponent, root, 1);
    this.recyclerView = recyclerView;
  }
}
