/*
 * Abstract binding base that forwards its arguments to ViewDataBinding and carries one untyped
 * boundData slot.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBindingBase extends ViewDataBinding {
    public Object boundData;

    public SimpleBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
