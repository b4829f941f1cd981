/*
 * Base for a binding with a single recycler view and a public, settable view model field that
 * subclasses bind from; the base constructor is told that no fields are observed.
 */
package app.ui.binding;

import ViewModel.DamageDefPlayerChooseMagicBoxViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MagicBoxChooseBinding extends ViewDataBinding {

    public DamageDefPlayerChooseMagicBoxViewModel magicBoxViewModel;

    public final RecyclerView magicBoxList;

    public MagicBoxChooseBinding(
            Object bindingComponent,
            View root,
            RecyclerView magicBoxList
    ) {
        super(bindingComponent, root, 0);

        this.magicBoxList = magicBoxList;
    }
}
