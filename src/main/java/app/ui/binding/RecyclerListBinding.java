/*
 * Wraps a layout exposing one RecyclerView, passing zero tracked observables to ViewDataBinding
 * since nothing here is observed.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public final RecyclerView recyclerList;

    public RecyclerListBinding(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.recyclerList = recyclerView;
    }
}
