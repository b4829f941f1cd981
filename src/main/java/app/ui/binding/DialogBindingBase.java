/*
 * Base for a dialog binding that holds a confirm button, a content layout, a rounded avatar, a
 * font-fitting name, a status text and a circular badge, all fixed at construction and with no
 * observed fields.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;
import Custom.FontFitTextView;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogBindingBase extends ViewDataBinding {
    public static final int flagsConfirmButton = 0;
    public final RoundedImageView avatarImage;
    public final CircularTextView badgeText;
    public final CustomRoundedButton confirmButton;
    public final RelativeLayout contentLayout;
    public final FontFitTextView nameText;
    public final CustomTextView statusText;

    /**
     * The arguments come in the order button, layout, avatar, name, status, badge, which differs
     * from the field declarations, so callers must follow the parameter list.
     */
    public DialogBindingBase(Object object, View root, CustomRoundedButton confirmButton, RelativeLayout contentLayout,
            RoundedImageView avatarImage, FontFitTextView nameText, CustomTextView statusText, CircularTextView badgeText) {
        super(object, root, 0);
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.statusText = statusText;
        this.badgeText = badgeText;
    }
}
