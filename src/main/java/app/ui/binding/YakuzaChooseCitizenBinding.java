/*
 * Abstract binding base that holds a citizen RecyclerView and a public view model field. It passes
 * 1 to ViewDataBinding as its observed-field count, leaving room for one registered observable.
 */
package app.ui.binding;

import ViewModel.YakuzaChooseCitizenViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class YakuzaChooseCitizenBinding extends ViewDataBinding {

    public final RecyclerView citizenList;
    public YakuzaChooseCitizenViewModel viewModel;

    public YakuzaChooseCitizenBinding(Object bindingComponent, View root, RecyclerView citizenList) {
        super(bindingComponent, root, 1);

        this.citizenList = citizenList;
    }
}
