/*
 * Abstract holder that exposes a single FrameLayout container. The 0 passed to ViewDataBinding
 * reserves no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameContainerBinding extends androidx.databinding.ViewDataBinding {
    public final FrameLayout container;

    public FrameContainerBinding(Object _bindingComponent, View _root, FrameLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
}
