/*
 * Wraps the single recycler view of one layout and carries a public view model field; the base
 * class is told to observe no fields, so no rebind starts here.
 */
package app.ui.binding;

import android.view.View;

public abstract class DamageSelectSeatsBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    public  ViewModel.DamageRoletManSelectSeatsViewModel selectSeatsViewModel;

    public DamageSelectSeatsBinding(Object _bindingComponent, View _root,
    androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

}
