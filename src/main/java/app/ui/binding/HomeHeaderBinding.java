/*
 * Abstract holder for the views of a header layout: two containers, a round avatar, a badge image,
 * the coordinator root and eight text views. The constructor takes each view already found and
 * stores it in a final field, so subclasses and callers reach the views through these fields
 * without looking them up again. The class keeps no dirty flags and binds no values itself, so all
 * binding logic has to live in a subclass.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;
import Custom.FontFitTextView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HomeHeaderBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Handed to the superclass constructor as its third argument; every instance passes this same
     * 0, while RoomNamesBinding passes 2 in that position.
     */
    public static final int INITIAL_STATE = 0;

    public final androidx.appcompat.widget.LinearLayoutCompat topContainer;
    public final androidx.appcompat.widget.LinearLayoutCompat bottomContainer;
    public final CircleImageView avatarImage;
    public final androidx.appcompat.widget.AppCompatImageView badgeImage;
    public final CoordinatorLayout rootLayout;
    public final FontFitTextView nameText;
    public final CircularTextView initialsText;
    public final CustomTextView primaryLabel;
    public final CustomTextView secondaryLabel;
    public final FontFitTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView descriptionText;
    public final CustomTextView footerText;


    /**
     * Each argument is stored unchanged and none is checked, so a null view passed in stays null
     * in its field and fails only when a caller uses it.
     */
    public HomeHeaderBinding(Object _bindingComponent,
                             View _root,
                             androidx.appcompat.widget.LinearLayoutCompat topContainer,
                             androidx.appcompat.widget.LinearLayoutCompat bottomContainer,
                             CircleImageView avatarImage,
                             androidx.appcompat.widget.AppCompatImageView badgeImage,
                             CoordinatorLayout rootLayout,
                             FontFitTextView nameText,
                             CircularTextView initialsText,
                             CustomTextView primaryLabel,
                             CustomTextView secondaryLabel,
                             FontFitTextView titleText,
                             CustomTextView subtitleText,
                             CustomTextView descriptionText,
                             CustomTextView footerText
    ) {
        // Java requires the superclass constructor to run first, so the final fields are assigned
        // only after it returns.
        super(_bindingComponent, _root, INITIAL_STATE);

        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.initialsText = initialsText;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;

    }

}
