/*
 * Holds the views for a two-sided vote result and a nullable view model for a subclass to bind.
 * Each side has its own avatar, name text, circular badge and vote-count text.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import ViewModel.BazporsResultOfGivenVotesViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BazporsResultOfGivenVotesBinding extends ViewDataBinding {

    // -- Fields --
    @NonNull
    public final CircleImageView firstAvatar;

    @NonNull
    public final CircleImageView secondAvatar;

    @NonNull
    public final CustomTextView firstNameText;

    @NonNull
    public final CustomTextView secondNameText;

    @NonNull
    public final CircularTextView firstBadge;

    @NonNull
    public final CircularTextView secondBadge;

    @NonNull
    public final CustomTextView firstVotesText;

    @NonNull
    public final CustomTextView secondVotesText;

    /**
     * Starts null and is not set by the constructor, so it stays null until assigned.
     */
    @Nullable
    public BazporsResultOfGivenVotesViewModel viewModel;

    // -- Constructor --
    public BazporsResultOfGivenVotesBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull CircleImageView firstAvatar, @NonNull CircleImageView secondAvatar, @NonNull CustomTextView firstNameText, @NonNull CustomTextView secondNameText, @NonNull CircularTextView firstBadge, @NonNull CircularTextView secondBadge, @NonNull CustomTextView firstVotesText, @NonNull CustomTextView secondVotesText) {
        // A local field count of 0 means this binding registers no LiveData or observable from the
        // view model for change tracking.
        super(bindingComponent, root, 0);
        this.firstAvatar = firstAvatar;
        this.secondAvatar = secondAvatar;
        this.firstNameText = firstNameText;
        this.secondNameText = secondNameText;
        this.firstBadge = firstBadge;
        this.secondBadge = secondBadge;
        this.firstVotesText = firstVotesText;
        this.secondVotesText = secondVotesText;
    }
}
