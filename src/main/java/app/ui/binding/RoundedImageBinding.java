/*
 * Holds a linear container and a rounded image view for one layout as final public fields; it
 * carries no view model and tells the base class to observe zero fields.
 */
package app.ui.binding;

import android.view.View;

public abstract class RoundedImageBinding extends androidx.databinding.ViewDataBinding {

    public static final int defaultId = 0;
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat containerLayout;
    public final com.makeramen.roundedimageview.RoundedImageView roundedImage;

    public RoundedImageBinding(Object _bindingComponent, View _root,
    androidx.appcompat.widget.LinearLayoutCompat containerLayout
,     com.makeramen.roundedimageview.RoundedImageView roundedImage
    ) {
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
        this.roundedImage = roundedImage;
    }

}
