/*
 * Abstract binding base for a coordinator layout holding one rounded image and one text view. It
 * passes 0 as the observable field count to ViewDataBinding and stores each view under two names,
 * so coverImage and roleImage, and titleText and roleName, refer to the same objects.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CoordinatorImageTextBinding extends ViewDataBinding {


   public final CoordinatorLayout rootLayout;
    public CoordinatorImageTextBinding(Object obj, View view, CoordinatorLayout coordinatorLayout, RoundedImageView roundedImageView, CustomTextView customTextView) {
        super(obj, view,0);
        this.rootLayout = coordinatorLayout;
        this.coverImage = roundedImageView;
        // Copied from the field just assigned, so both names hold the one reference.
        this.roleImage = this.coverImage;
        this.titleText = customTextView;
        this.roleName = this.titleText;
    }

    public final RoundedImageView coverImage;
    public final CustomTextView titleText;

    /** The same views under the names the screens use. */
    public final RoundedImageView roleImage;
    public final CustomTextView roleName;
}
