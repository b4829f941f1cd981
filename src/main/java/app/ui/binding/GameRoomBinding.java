/*
 * Declares the abstract binding base for a room layout. It holds a header and a footer binding,
 * layout containers, images, icons and text views, all set once in the constructor, plus a
 * RoomViewModel slot. Concrete subclasses supply setViewModel, and setRoomViewModel forwards to
 * it.
 */
package app.ui.binding;

import Custom.CustomTextView;
import Custom.FontFitTextView;

import ViewModel.RoomViewModel;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nitish.typewriterview.TypeWriterView;

public abstract class GameRoomBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayoutBinding includedHeader;

    public final LinearBaseBinding includedFooter;

    public final RelativeLayout rootLayout;

    public final CoordinatorLayout coordinatorLayout;

    public final RoundedImageView avatarImage;

    public final RoundedImageView frameImage;

    public final AppCompatImageView closeIcon;

    public final AppCompatImageView infoIcon;

    public final AppCompatImageView statusIcon;

    public final AppCompatImageView backIcon;

    public final FontFitTextView titleText;

    public final TypeWriterView typewriterText;

    public final CustomTextView messageText;

    public final TypeWriterView subtitleText;

    public final CustomTextView footerText;

    public final CustomTextView hintText;

    public RoomViewModel viewModel;

    /**
     * Arguments are stored exactly as they arrive. Typewriter and subtitle are both
     * TypeWriterView, and message, footer and hint are all CustomTextView, so swapping any of them
     * at a call site compiles and binds the wrong view.
     */
    public GameRoomBinding(Object obj, View view, LinearLayoutBinding linearLayoutBinding,
                           LinearBaseBinding linearBaseBinding2, RelativeLayout relativeLayout,
                           CoordinatorLayout coordinatorLayout, RoundedImageView avatar, RoundedImageView frame,
                           AppCompatImageView closeBtn, AppCompatImageView info, AppCompatImageView statusIcon,
                           AppCompatImageView back, FontFitTextView title, TypeWriterView typewriter,
                           CustomTextView message, TypeWriterView subtitle, CustomTextView footer,
                           CustomTextView hint) {
        // The third ViewDataBinding argument is the number of observable local fields. Here it is
        // 10, against 0 in the other abstract bases in this package and 1 in TombstoneBinding.
        super(obj, view, 10);
        this.includedHeader = linearLayoutBinding;
        this.includedFooter = linearBaseBinding2;
        this.rootLayout = relativeLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.avatarImage = avatar;
        this.frameImage = frame;
        this.closeIcon = closeBtn;
        this.infoIcon = info;
        this.statusIcon = statusIcon;
        this.backIcon = back;
        this.titleText = title;
        this.typewriterText = typewriter;
        this.messageText = message;
        this.subtitleText = subtitle;
        this.footerText = footer;
        this.hintText = hint;
    }

    /**
     * Each concrete subclass decides how it stores the model and which dirty flags it marks.
     */
    public abstract void setViewModel(RoomViewModel roomViewModel);

    /** The name under which RoomFragmentBinding hands the view model to this included bar. */
    public void setRoomViewModel(RoomViewModel roomViewModel) {
        setViewModel(roomViewModel);
    }
}
