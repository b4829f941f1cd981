package app.ui.binding;

import Custom.HaloDialView;

import ViewModel.RoomViewModel;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;

/**
 * Room screen layout. It holds the room, game-room and two shape-layout bindings of included
 * layouts next to its own views.
 */
public abstract class RoomBinding3 extends ViewDataBinding {
    public RoomViewModel roomViewModel;
    public final View backgroundView;
    public final View overlayView;
    /**
     * Included layouts are kept as their own bindings, so their views are reached through these
     * fields rather than directly.
     */
    public final RoomBinding roomBinding;
    public final ShapeLayoutBinding leftShape;
    public final ShapeLayoutBinding rightShape;
    public final RelativeLayout topBar;
    public final LinearLayoutCompat leftLayout;
    public final LinearLayoutCompat rightLayout;
    public final GameRoomBinding gameRoomBinding;
    public final LinearLayoutCompat centerLayout;
    public final RelativeLayout bottomBar;
    public final HaloDialView haloDial;
    public final AppCompatImageView infoIcon;
    public final LottieAnimationView glowAnimation;
    public final LottieAnimationView pulseAnimation;

    public RoomBinding3(Object obj, View view,
        View background, View overlay, RoomBinding room,
        ShapeLayoutBinding leftShape, ShapeLayoutBinding rightShape,
        RelativeLayout topBar, LinearLayoutCompat leftLayout,
        LinearLayoutCompat rightLayout, GameRoomBinding gameRoom,
        LinearLayoutCompat centerLayout, RelativeLayout bottomBar,
        HaloDialView haloDial, AppCompatImageView infoIcon,
        LottieAnimationView glow, LottieAnimationView pulse) {
        // Seven observed-field slots, so live-data registrations must use indices 0 to 6.
        super(obj, view, 7);
        backgroundView = background;
        overlayView = overlay;
        roomBinding = room;
        this.leftShape = leftShape;
        this.rightShape = rightShape;
        this.topBar = topBar;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        gameRoomBinding = gameRoom;
        this.centerLayout = centerLayout;
        this.bottomBar = bottomBar;
        this.haloDial = haloDial;
        this.infoIcon = infoIcon;
        glowAnimation = glow;
        pulseAnimation = pulse;
    }
}
