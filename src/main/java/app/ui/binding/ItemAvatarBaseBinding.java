/*
 * Abstract ViewDataBinding storing a container layout, a status icon, a circular avatar and a name
 * text for a subclass to pass in.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemAvatarBaseBinding extends ViewDataBinding {

    /**
     * Passed as the third argument to ViewDataBinding, like the literal 0 in most bases here.
     */
    public static final int DEFAULT_STATE = 0;

    // views
    public final LinearLayoutCompat containerLayout;
    public final AppCompatImageView statusIcon;
    public final CircleImageView avatarImage;
    public final CustomTextView nameText;

    /**
     * Parameter order differs from the super call: nameText comes first and component last. A
     * subclass must pass its component as the sixth argument. The view, statusIcon,
     * containerLayout and avatarImage parameters all accept views, so a swap among them can
     * compile.
     */
    public ItemAvatarBaseBinding(
            CustomTextView nameText,
            View view,
            AppCompatImageView statusIcon,
            LinearLayoutCompat containerLayout,
            CircleImageView avatarImage,
            Object component
    ) {
        super(
                component,
                view,
                DEFAULT_STATE
        );
        this.containerLayout = containerLayout;
        this.statusIcon = statusIcon;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }
}
