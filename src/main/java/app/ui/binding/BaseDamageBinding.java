package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.BaseViewModel;

/**
 * Base of the decision cards whose buttons sit in one LinearLayout, and of the spinner body that
 * is a FrameLayout around a RecyclerView. Each view is set once by the constructor.
 */
public abstract class BaseDamageBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final FrameLayout rootLayout;
    public final RecyclerView recyclerView;
    /** The view model a subclass binds; each subclass casts it to its own type. */
    public BaseViewModel viewModel;

    public BaseDamageBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.rootLayout = null;
        this.recyclerView = null;
    }

    public BaseDamageBinding(Object bindingComponent, View root, FrameLayout rootLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.container = null;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
