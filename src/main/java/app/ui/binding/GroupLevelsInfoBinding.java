/*
 * Holds the single RecyclerView of an inflated layout, set once by the constructor, plus a
 * GroupLevelsInfoViewModel reference that starts null and is assigned from outside.
 */
package app.ui.binding;

import ViewModel.GroupLevelsInfoViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GroupLevelsInfoBinding extends ViewDataBinding {

    public GroupLevelsInfoViewModel viewModel;
    public final RecyclerView recyclerView;

    public GroupLevelsInfoBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
