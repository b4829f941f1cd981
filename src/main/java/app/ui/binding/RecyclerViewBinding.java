/*
 * Abstract holder giving subclasses one public RecyclerView field, set once in the constructor
 * with no observed fields declared.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerViewBinding(@Nullable Object component, @NonNull View root, @Nullable RecyclerView image) {
        super(component, root, 0);
        this.recyclerView = image;
    }
}
