/*
 * Keeps the views of the home screen layout together with the HomeViewModel they are bound to, as
 * fields a concrete subclass fills through the constructor. The view references are final and set
 * once, while the view model field starts null here and can be assigned later.
 */
package app.ui.binding;

import Custom.CustomTextView;
import Custom.FontFitTextView;

import ViewModel.HomeViewModel;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * DataBinding class for the home fragment with ViewModel integration.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    // UI components
    public final RelativeLayout rootLayout;

    public final LinearLayoutCompat headerLayout;

    public final RelativeLayout coinsContainer;

    public final AppCompatImageView coinIcon;

    public final CircleImageView profileImage;

    public final RelativeLayout badgeContainer;

    public final FontFitTextView titleText;

    public final CustomTextView subtitleText;

    public final CustomTextView detailText;

    public final FontFitTextView footerText;

    // ViewModel for home operations
    public HomeViewModel homeViewModel;

    /**
     * Constructor for home fragment binding.
     *
     * @param component Data binding component
     * @param rootView Root view of the layout
     */
    public HomeFragmentBinding(Object component, View rootView, RelativeLayout rootLayout,
                               LinearLayoutCompat headerLayout, RelativeLayout coinsContainer,
                               AppCompatImageView coinIcon, CircleImageView profileImage,
                               RelativeLayout badgeContainer, FontFitTextView titleText,
                               CustomTextView subtitleText, CustomTextView detailText,
                               FontFitTextView footerText) {
        // The count of one tells ViewDataBinding to reserve a single slot for an observable it
        // tracks, unlike the zero used by the bindings here that carry no view model.
        super(component, rootView, (int) 1);
        // Each argument is stored in the matching field without a null check, so a null view
        // passed in only shows up when a caller later uses that field.
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.coinsContainer = coinsContainer;
        this.coinIcon = coinIcon;
        this.profileImage = profileImage;
        this.badgeContainer = badgeContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }
}
