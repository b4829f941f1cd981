/*
 * Base binding for a layout that exposes one RecyclerView; it declares zero observable fields to
 * the data-binding superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public ListBinding2(Object binding, View root, RecyclerView recyclerView) {
        super(binding, root, 0);
        this.recyclerView = recyclerView;
    }
}
