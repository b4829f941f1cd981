package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a layout whose only bound view is one RecyclerView, stored once by the constructor.
 */
public abstract class RecyclerBindingBase extends androidx.databinding.k_2 {
    public RecyclerBindingBase(Object databindingComponent, View root,
            RecyclerView recyclerView) {
        super(databindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    public final RecyclerView recyclerView;
}
