/*
 * Holds a recycler view and its BanUserFromOfficialGameRoomViewModel for subclasses to bind.
 */
package app.ui.binding;

import ViewModel.BanUserFromOfficialGameRoomViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BanUserFromRoomBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  
  public BanUserFromOfficialGameRoomViewModel viewModel;
  
  public BanUserFromRoomBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
    // 1 is the local field count passed to ViewDataBinding.
    super(bindingComponent, root, 1);
    this.recyclerView = recyclerView;
  }
}
