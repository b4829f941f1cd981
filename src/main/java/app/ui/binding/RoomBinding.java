/*
 * Abstract holder for the game room screen's views. The constructor stores 22 views in public
 * final fields: six icons, four avatars, four panels, two progress bars, a seek bar, a timer
 * layout and others. A public viewModel field sits beside them. Subclasses supply setViewModel,
 * and setRoomViewModel forwards to it so both names reach the same code.
 */
package app.ui.binding;

import Custom.CircularSeekBar;
import Custom.CircularTextView;

import ViewModel.RoomViewModel;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.liihuu.progressbar.ProgressBar;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RoomBinding extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final AppCompatImageView avatarOne;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView avatarTwo;
    public final AppCompatImageView iconTwo;
    public final CircleImageView avatarThree;
    public final AppCompatImageView iconThree;
    public final CircleImageView avatarFour;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconFive;
    public final AppCompatImageView iconSix;
    public final CircularProgressBar circularProgress;
    /**
     * SeatSizes is a type from this same package, held here as the header view.
     */
    public final SeatSizes headerLayout;
    public final LinearLayoutCompat leftPanel;
    public final LinearLayoutCompat centerPanel;
    public final LinearLayoutCompat rightPanel;
    public final LinearLayoutCompat bottomPanel;
    public final RelativeLayout timerLayout;
    public final CircularTextView roleText;
    public final CircularSeekBar seekBar;
    public final CoordinatorLayout coordinatorLayout;
    public final ProgressBar loadingBar;
    /**
     * The constructor does not set this; it stays null until code outside this class assigns it.
     */
    public RoomViewModel viewModel;

    /**
     * The arguments arrive in a different order from the field declarations, so a new view must be
     * added at the same position here and in every super call. Three parameters are renamed when
     * stored: middlePanel becomes centerPanel, circularSeekBar becomes seekBar and periodName
     * becomes roleText.
     */
    public RoomBinding(
            final Object obj,
            final View root,
            final AppCompatImageView backButton,
            final CircularProgressBar circularProgress,
            final SeatSizes headerLayout,
            final LinearLayoutCompat leftPanel,
            final CoordinatorLayout coordinatorLayout,
            final LinearLayoutCompat middlePanel,
            final LinearLayoutCompat rightPanel,
            final LinearLayoutCompat bottomPanel,
            final AppCompatImageView avatarOne,
            final AppCompatImageView avatarTwo,
            final AppCompatImageView iconOne,
            final CircleImageView avatarThree,
            final CircleImageView avatarFour,
            final AppCompatImageView iconTwo,
            final AppCompatImageView iconThree,
            final RelativeLayout timerLayout,
            final ProgressBar loadingBar,
            final AppCompatImageView iconFour,
            final CircularSeekBar circularSeekBar,
            final CircularTextView periodName,
            final AppCompatImageView iconFive,
            final AppCompatImageView iconSix) {
        // The 6 is the count of observable local fields that ViewDataBinding tracks for this
        // layout.
        super(obj, root, 6);
        this.backButton = backButton;
        this.circularProgress = circularProgress;
        this.headerLayout = headerLayout;
        this.leftPanel = leftPanel;
        this.coordinatorLayout = coordinatorLayout;
        this.centerPanel = middlePanel;
        this.rightPanel = rightPanel;
        this.bottomPanel = bottomPanel;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.iconOne = iconOne;
        this.avatarThree = avatarThree;
        this.avatarFour = avatarFour;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.timerLayout = timerLayout;
        this.loadingBar = loadingBar;
        this.iconFour = iconFour;
        this.seekBar = circularSeekBar;
        this.roleText = periodName;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
    }

    /**
     * Implemented by subclasses; within this class it is reached only through setRoomViewModel.
     */
    public abstract void setViewModel(final RoomViewModel viewModel);

    /** The name under which RoomFragmentBinding hands the view model to this included bar. */
    public void setRoomViewModel(RoomViewModel roomViewModel) {
        setViewModel(roomViewModel);
    }
}
