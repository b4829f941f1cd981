/*
 * Abstract binding that keeps one content view; unlike the other bases here, its constructor takes
 * the root first and the binding component last.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainViewBaseBinding extends ViewDataBinding {

    public final View contentView;

    public PlainViewBaseBinding(View _root, View contentView2, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.contentView = contentView2;
    }
}
