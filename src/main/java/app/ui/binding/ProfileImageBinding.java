/*
 * Abstract binding base that only stores a layout, a rounded image and a text view; it has no view
 * model field.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ProfileImageBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_STATE = 0;

    public final CoordinatorLayout rootLayout;
    public final RoundedImageView avatarImage;
    public final CustomTextView titleText;

    public ProfileImageBinding(Object bindingComponent, View root, CoordinatorLayout rootLayout,
            RoundedImageView avatarImage, CustomTextView titleText) {
        // DEFAULT_STATE, which is 0, is passed as the androidx ViewDataBinding local field count,
        // so no observable slots are reserved.
        super(bindingComponent, root, DEFAULT_STATE);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
    }

}
