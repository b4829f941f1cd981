/*
 * Holds a linear container and two text views for one layout as final public fields; it declares
 * no view model variable and tells the base class to observe no fields.
 */
package app.ui.binding;

import android.view.View;

public abstract class TwoTextBinding extends androidx.databinding.ViewDataBinding {

    public static final int defaultId = 0;
    // views
    public final android.widget.LinearLayout containerLayout;
    public final Custom.CustomTextView firstText;
    public final Custom.CustomTextView secondText;

    public TwoTextBinding(Object _bindingComponent, View _root,
    android.widget.LinearLayout containerLayout
,     Custom.CustomTextView firstText
,     Custom.CustomTextView secondText
    ) {
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
