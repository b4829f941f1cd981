/*
 * Abstract data-binding holder that keeps direct references to one row's badge, avatar, three text
 * views and layout, with no bindable variables of its own.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CircularItemBinding extends ViewDataBinding {

    public static final int BINDING_FLAGS = 0;

    public final CircularTextView badgeText;

    public final CircleImageView avatarImage;

    public final CustomTextView firstText;

    public final LinearLayoutCompat linearLayout;

    public final CustomTextView secondText;

    public final CustomTextView thirdText;



    public CircularItemBinding(CircularTextView badgeText, CustomTextView firstText, CustomTextView secondText,
                               CustomTextView thirdText, View root, LinearLayoutCompat linearLayout,
                               CircleImageView avatarImage, Object _bindingComponent) {
        // A zero local-field count tells the binding base there are no observable fields to track.
        super(_bindingComponent, root, BINDING_FLAGS);

        // Constructor parameters follow a different order than the fields, so callers must pass
        // views in parameter order, and same-typed text views swapped by mistake would still
        // compile.
        this.linearLayout = linearLayout;
        this.avatarImage = avatarImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.badgeText = badgeText;
        this.thirdText = thirdText;
    }

}
