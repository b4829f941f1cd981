/*
 * Holds the views of a layout rooted in a CoordinatorLayout: a rounded action button, a circular
 * avatar, a rounded logo, an icon, a circular badge and four text views, two of them font-fitting.
 * The constructor passes a local field count of 0 to ViewDataBinding, so this base observes no
 * fields, and stores each view in a public final field for direct access. It declares no
 * variables, dirty flags or binding logic.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;
import Custom.FontFitTextView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ToolbarContentBinding extends ViewDataBinding {
    /**
     * Each view is stored as passed with no null check, so a null argument leaves its field null.
     */
    public ToolbarContentBinding(Object databindingComponent, View root,
            CustomRoundedButton actionButton, CoordinatorLayout container,
            CircleImageView avatarView, RoundedImageView logoView,
            AppCompatImageView iconView, CircularTextView badgeView,
            FontFitTextView titleView, CustomTextView subtitleView,
            CustomTextView descriptionView, FontFitTextView footerView) {
        super(databindingComponent, root, 0);
        this.actionButton = actionButton;
        this.container = container;
        this.avatarView = avatarView;
        this.logoView = logoView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.footerView = footerView;
    }

    /**
     * Static and final, so one value of 0 is shared by all instances and can be read without one.
     */
    public static final int sDefaultFlags = 0;

    public final CustomRoundedButton actionButton;

    public final CoordinatorLayout container;

    public final CircleImageView avatarView;

    public final RoundedImageView logoView;

    public final AppCompatImageView iconView;

    public final CircularTextView badgeView;

    public final FontFitTextView titleView;

    public final CustomTextView subtitleView;

    public final CustomTextView descriptionView;

    public final FontFitTextView footerView;
}
