package app.ui.binding;

import Custom.HaloDialView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * The room screen's layout (frg_room) under the names RoomFragment and RoomObserver read: the
 * seat area, the toolbar (gameRoom), the bottom bar (bottomPanel) and the room header. Each name
 * points at the view of the layout that holds it; a view the layout lacks is made detached, so
 * that setting it changes nothing on screen.
 */
public abstract class FragmentRoomBinding extends RoomBinding3 {
    public final GameRoom gameRoom;
    public final BottomPanel bottomPanel;
    public final RoomHeader roomHeader;
    public final ViewGroup seatHolder;
    public final ShapeLayoutBinding seat1Layout;
    public final ShapeLayoutBinding seat2Layout;
    public final ViewGroup boardContainer;
    public final RelativeLayout boardLayout;
    public final AppCompatImageView chairImage;
    public final View centerPanel;
    public final View playersContainer;
    public final LottieAnimationView loadingView;

    public FragmentRoomBinding(Object obj, View view,
        View background, View overlay, RoomBinding room,
        ShapeLayoutBinding leftShape, ShapeLayoutBinding rightShape,
        RelativeLayout topBar, LinearLayoutCompat leftLayout,
        LinearLayoutCompat rightLayout, GameRoomBinding gameRoom,
        LinearLayoutCompat centerLayout, RelativeLayout bottomBar,
        HaloDialView haloDial, AppCompatImageView infoIcon,
        LottieAnimationView glow, LottieAnimationView pulse) {
        super(obj, view, background, overlay, room, leftShape, rightShape, topBar, leftLayout, rightLayout,
                gameRoom, centerLayout, bottomBar, haloDial, infoIcon, glow, pulse);
        this.gameRoom = new GameRoom(gameRoom);
        this.bottomPanel = new BottomPanel(room, view);
        this.roomHeader = new RoomHeader(gameRoom);
        seatHolder = rightLayout;
        seat1Layout = leftShape;
        seat2Layout = rightShape;
        boardContainer = topBar;
        boardLayout = bottomBar;
        chairImage = infoIcon;
        centerPanel = centerLayout;
        playersContainer = leftLayout;
        loadingView = pulse;
    }

    /** The toolbar of the room (toolbar_room), with the room level icon next to its title. */
    public static final class GameRoom {
        public final LinearLayoutBinding includedHeader;
        public final LinearBaseBinding includedFooter;
        public final View rootLayout;
        public final View coordinatorLayout;
        public final com.makeramen.roundedimageview.RoundedImageView avatarImage;
        public final com.makeramen.roundedimageview.RoundedImageView frameImage;
        public final AppCompatImageView infoIcon;
        public final AppCompatImageView statusIcon;
        public final AppCompatImageView backIcon;
        public final AppCompatImageView levelIcon;
        public final TextView titleText;
        public final com.nitish.typewriterview.TypeWriterView typewriterText;
        public final TextView messageText;
        public final com.nitish.typewriterview.TypeWriterView subtitleText;
        public final TextView hintText;

        public GameRoom(GameRoomBinding toolbar) {
            includedHeader = toolbar.includedHeader;
            includedFooter = toolbar.includedFooter;
            rootLayout = toolbar.rootLayout;
            coordinatorLayout = toolbar.coordinatorLayout;
            avatarImage = toolbar.avatarImage;
            frameImage = toolbar.frameImage;
            infoIcon = toolbar.infoIcon;
            statusIcon = toolbar.statusIcon;
            backIcon = toolbar.backIcon;
            levelIcon = toolbar.closeIcon;
            titleText = toolbar.titleText;
            typewriterText = toolbar.typewriterText;
            messageText = toolbar.messageText;
            subtitleText = toolbar.subtitleText;
            hintText = toolbar.hintText;
        }
    }

    /** The bottom bar of the room (bottom_bar_room): start button, countdown and action list. */
    public static final class BottomPanel {
        public final SeatSizes actionContainer;
        public final View startButton;
        public final View startBackground;
        public final CircularProgressBar countdownBar;
        public final View normalControls;
        public final View settingsControls;
        public final View panelLayout;
        public final View startLayout;
        public final TextView timerText;
        public final ProgressBar timerProgress;

        public BottomPanel(RoomBinding bar, View root) {
            actionContainer = bar.headerLayout;
            startButton = bar.avatarOne;
            startBackground = bar.iconOne;
            countdownBar = bar.circularProgress;
            // The exit vote's panel (the bar's vote button) shows in place of the players' reactions.
            normalControls = bar.rightPanel;
            settingsControls = bar.leftPanel;
            panelLayout = bar.bottomPanel;
            startLayout = bar.centerPanel;
            timerText = bar.roleText;
            timerProgress = new ProgressBar(root.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        }
    }

    /** The room's header: the creator's name, shown in the toolbar's footer line. */
    public static final class RoomHeader {
        public final TextView creatorNameText;

        public RoomHeader(GameRoomBinding toolbar) {
            creatorNameText = toolbar.footerText;
        }
    }
}
