/*
 * Keeps one view besides the root: the first constructor argument becomes the binding's root, and
 * the second is stored as contentView.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
    public final View contentView;

    public SingleViewBinding(View view, View userInteractionBlocker, Object obj) {
        super(obj, view, 0);
        this.contentView = userInteractionBlocker;
    }
}
