/*
 * Abstract base that holds a RecyclerView and a title text view for subclasses and gives
 * ViewDataBinding zero observed fields, since nothing here is watched.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final CustomTextView titleText;

    public RecyclerTextBinding(final Object obj, final View view, final RecyclerView recyclerView, final CustomTextView titleText) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
