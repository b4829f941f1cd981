/*
 * Abstract binding for a profile card that holds a container, a circular avatar, a name view and
 * an initials view, all passed in by a subclass.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.FontFitTextView;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileCardBaseBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    public final CircleImageView avatarImage;
    public final LinearLayoutCompat containerLayout;
    public final CircularTextView initialsText;
    public final FontFitTextView nameText;

    /**
     * The parameter order is container, avatar, name, initials, which is not the order of the
     * field declarations.
     */
    public ProfileCardBaseBinding(Object _bindingComponent, View _root, LinearLayoutCompat containerLayout2, CircleImageView avatarImage2,
                                  FontFitTextView nameText2, CircularTextView initialsText2) {
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout2;
        this.avatarImage = avatarImage2;
        this.nameText = nameText2;
        this.initialsText = initialsText2;
    }
}
