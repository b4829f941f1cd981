/*
 * Abstract ViewDataBinding exposing one LinearLayoutCompat under three names, rootLayout,
 * container and itemContainer, for subclasses to use.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding extends ViewDataBinding {

    // views
    public final LinearLayoutCompat rootLayout;


    public LinearBaseBinding(
            Object component,
            View view,
            LinearLayoutCompat rootLayout
    ) {
        super(
                component,
                view,
                0
        );
        this.rootLayout = rootLayout;
        // All three names refer to one object, so a change made through any of them shows under
        // the others.
        this.itemContainer = this.rootLayout;
        this.container = this.rootLayout;
    }

    /** The same views under the names the screens use. */
    public final LinearLayoutCompat container;
    public final LinearLayoutCompat itemContainer;
}
