/*
 * Abstract base for a binding whose root is a LinearLayoutCompat; subclasses pass that view in and
 * read it back as rootLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {
    public final LinearLayoutCompat rootLayout;

    public LinearLayoutBinding(final Object obj, final View view, final LinearLayoutCompat rootLayout) {
        // Zero observed local fields: this base registers no LiveData or observables.
        super(obj, view, 0);
        this.rootLayout = rootLayout;
    }
}
