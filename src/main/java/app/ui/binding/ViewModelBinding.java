/*
 * Abstract base for the dialog bindings, holding a public view model slot for subclasses to fill
 * and a root container fixed at construction.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewModelBinding extends ViewDataBinding {

    @Nullable
    public Object viewModel;
    @NonNull
    public final ViewGroup rootContainer;

    public ViewModelBinding(Object component, @NonNull View root, @NonNull FrameLayout container, @Nullable RecyclerView image) {
        super(component, root, 0);
        this.rootContainer = container;
        this.viewModel = image;
    }

    /**
     * Passes its count straight to ViewDataBinding as the observed field count, and leaves
     * viewModel null until a subclass sets it.
     */
    public ViewModelBinding(Object component, @NonNull View root, int size, @NonNull LinearLayout container) {
        super(component, root, size);
        this.rootContainer = container;
    }
}
