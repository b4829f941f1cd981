/*
 * Abstract base binding that holds a container layout, an avatar, a title and a subtitle for
 * subclasses such as CoordinatorCardBinding. It passes DEFAULT_FLAGS of 0 to ViewDataBinding as
 * its observed-field count.
 */
package app.ui.binding;

import Custom.CustomTextView;
import Custom.FontFitTextView;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final LinearLayoutCompat container;
    public final CircleImageView avatar;
    public final FontFitTextView title;
    public final CustomTextView subtitle;

    /**
     * Stores the four views exactly as the subclass passes them, in the slots that subclass chose.
     */
    public ProfileBaseBinding(Object bindingComponent, View root, LinearLayoutCompat container, CircleImageView avatar, FontFitTextView title, CustomTextView subtitle) {
        super(bindingComponent, root, DEFAULT_FLAGS);

        this.container = container;
        this.avatar = avatar;
        this.title = title;
        this.subtitle = subtitle;
    }
}
