package app.ui.binding;

import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import ViewModel.AvatarViewModel;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * DataBinding class for avatar items with ViewModel integration.
 */
public abstract class AvatarItemBinding extends ViewDataBinding {

    // UI components
    public final CustomRoundedButton actionButton;

    public final LinearLayoutCompat container;

    public final CircleImageView avatarImage;

    public final CustomTextView nameText;

    // ViewModel for avatar operations
    public AvatarViewModel avatarViewModel;

    /**
     * Constructor for avatar item binding.
     *
     * @param bindingComponent Data binding component
     * @param rootView Root view of the layout
     * @param actionButton Action button view
     * @param container Container layout
     * @param avatarImage Avatar circular image view
     * @param nameText Name text view
     */
    public AvatarItemBinding(Object bindingComponent, View rootView, CustomRoundedButton actionButton,
                             LinearLayoutCompat container, CircleImageView avatarImage,
                             CustomTextView nameText) {
        // One observable slot is reserved; AvatarDetailBinding registers its loading LiveData in
        // slot 0 and nowhere else.
        super(bindingComponent, rootView, (int) 1);
        // Every view parameter has a distinct type, so a swapped argument fails to compile.
        // avatarViewModel is not set here and stays null until assigned.
        this.actionButton = actionButton;
        this.container = container;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

}
