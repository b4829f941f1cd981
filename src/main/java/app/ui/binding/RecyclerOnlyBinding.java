/*
 * Holds a single recycler view as a final public field and registers no observed fields with the
 * base class.
 */
package app.ui.binding;

import android.view.View;

public abstract class RecyclerOnlyBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerOnlyBinding(Object _bindingComponent, View _root,
    androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

}
