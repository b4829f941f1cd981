/*
 * Declares the abstract binding base that holds a close button, a content layout, an icon, an
 * avatar, name and description texts and a divider, all fixed at construction, plus a
 * TombstoneViewModel slot for subclasses.
 */
package app.ui.binding;

import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import ViewModel.TombstoneViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TombstoneBinding extends ViewDataBinding {

    public final CustomRoundedButton closeButton;

    public final LinearLayoutCompat contentLayout;

    public final AppCompatImageView iconImage;

    public final CircleImageView avatarImage;

    public final CustomTextView nameText;

    public final CustomTextView descriptionText;

    public final View divider;

    public TombstoneViewModel viewModel;

    /**
     * The root view is the fourth argument and the tag object comes last. nameText and
     * descriptionText are both CustomTextView, so swapping them at a call site compiles and binds
     * the wrong view.
     */
    public TombstoneBinding(CustomRoundedButton closeButton, CustomTextView nameText, CustomTextView descriptionText,
                            View view, View divider, AppCompatImageView iconImage, LinearLayoutCompat contentLayout,
                            CircleImageView avatarImage, Object obj) {
        // The 1 declares one observable local field for the subclass, against 0 in the other
        // single-model bases in this package.
        super(obj, view, 1);
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.divider = divider;
    }

}
