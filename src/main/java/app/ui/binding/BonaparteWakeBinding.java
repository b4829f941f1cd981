/*
 * Abstract data-binding base for a layout with a relative-layout container, an avatar image and
 * four text views. The constructor passes the root view to ViewDataBinding with zero observed
 * local fields and keeps each child view in its own final field.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import ViewModel.BonaparteWakedUpViewModel;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

abstract public class BonaparteWakeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * The constructor leaves this null, and nothing in this class reads or assigns it.
     */
    public BonaparteWakedUpViewModel viewModel;

    @NonNull
    public final CustomTextView nameText;
    @NonNull
    public final CustomTextView subtitleText;
    @NonNull
    public final CircularTextView badgeText;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CircleImageView avatarImage;

    public BonaparteWakeBinding(Object bindingComponent, View root, @Nullable RelativeLayout container, @Nullable CircleImageView avatarImage, @Nullable CustomTextView nameText, @Nullable CustomTextView titleText, @Nullable CircularTextView badgeText, @Nullable CustomTextView subtitleText) {
        super(bindingComponent, root, 0);
        // root holds the container argument, not the view given to super, so the two can be
        // different objects.
        this.root = container;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.titleText = titleText;
        this.badgeText = badgeText;
        this.subtitleText = subtitleText;
    }
}
