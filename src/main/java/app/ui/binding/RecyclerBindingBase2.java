/*
 * Base binding that stores the RecyclerView handed in by a subclass in the public list field and
 * passes 0 to the ViewDataBinding constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase2 extends androidx.databinding.ViewDataBinding {

    public final RecyclerView list;

    public RecyclerBindingBase2(Object bindingComponent, View root, RecyclerView list) {
        super(bindingComponent, root, 0);
        this.list = list;
    }
}
