/*
 * Holds the views of the game room: fifteen views and nested bindings passed in by a subclass,
 * plus more that the constructor looks up by id in the root view. It groups those extra views into
 * seven small holder classes that keep only references, so room code reaches, for example, the
 * dialog layout as gamePanel.dialogLayout.e. All lookups run once in the constructor, and the
 * fields are final and never refreshed, so they reflect the view tree as it was then.
 */
package app.ui.binding;

import Custom.HaloDialView;

import ViewModel.RoomViewModel;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;

public abstract class RoomBinding3 extends ViewDataBinding {
    public RoomViewModel roomViewModel;
    public final View backgroundView;
    public final View overlayView;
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
        // Seven observed local fields are reserved for a subclass.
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
        // haloDialView is the same object as haloDial, under a second name.
        this.haloDialView = haloDial;
        // findViewById searches the whole tree under the root and returns null when the id is
        // absent, so any of these fields may be null in a layout that lacks the view.
        this.seatBoard = view.findViewById(studio.raltevio.mafiakiller.R.id.room_seat_board);
        this.headerPanel = view.findViewById(studio.raltevio.mafiakiller.R.id.room_header_panel);
        this.disconnectedOverlay = view.findViewById(studio.raltevio.mafiakiller.R.id.room_disconnected_overlay);
        this.loadingOverlay = view.findViewById(studio.raltevio.mafiakiller.R.id.room_loading_overlay);
        // The generic findViewById casts to the field's type here, so a view of another class
        // under this id throws ClassCastException.
        this.backgroundImage = view.findViewById(studio.raltevio.mafiakiller.R.id.room_background_image);
        this.backSceneImage = view.findViewById(studio.raltevio.mafiakiller.R.id.room_back_scene_image);
        this.placeholder = view.findViewById(studio.raltevio.mafiakiller.R.id.room_placeholder);
        this.messageList = view.findViewById(studio.raltevio.mafiakiller.R.id.room_message_list);
        // Controls and AbilityPanel receive the room root and look up their own ids; the other
        // holders get a single view that is already found.
        this.controls = new Controls(view);
        this.abilityPanel = new AbilityPanel(view);
        // The turn and recording bars come from two ids but share the ProgressPanel type.
        this.progressContainer = new ProgressPanel(view.findViewById(studio.raltevio.mafiakiller.R.id.room_progress_bar));
        this.recordPanel = new ProgressPanel(view.findViewById(studio.raltevio.mafiakiller.R.id.room_record_progress_bar));
        // Content and DamageOverlay each wrap one view found by id; they add a name, not
        // behaviour.
        this.content = new Content(view.findViewById(studio.raltevio.mafiakiller.R.id.room_damage_scenario_view));
        this.damageOverlay = new DamageOverlay(view.findViewById(studio.raltevio.mafiakiller.R.id.room_damage_overlay));
        this.gamePanel = new GamePanel(new Box(view.findViewById(studio.raltevio.mafiakiller.R.id.room_dialog_layout)));
    }

    // ---- The room's views under the names the room code reads; found by id in the room layout. ----

    public final HaloDialView haloDialView;
    public final View seatBoard;
    public final View headerPanel;
    public final View disconnectedOverlay;
    public final View loadingOverlay;
    public final AppCompatImageView backgroundImage;
    public final AppCompatImageView backSceneImage;
    /** Shown while the game log is empty. */
    public final Custom.EmptyStateView placeholder;
    /** The chat rows shown over the room, newest added last. */
    public final LinearLayoutCompat messageList;
    public final Controls controls;
    public final AbilityPanel abilityPanel;
    public final ProgressPanel progressContainer;
    public final ProgressPanel recordPanel;
    public final Content content;
    public final DamageOverlay damageOverlay;
    public final GamePanel gamePanel;

    /** A box the room shows or hides as a whole; e is its root view, as on a binding. */
    public static final class Box {
        /**
         * Holds the view unchanged; a null lookup leaves e null.
         */
        public final View e;

        public Box(View root) {
            this.e = root;
        }
    }

    /** The reaction and microphone buttons, which the room disables while a reaction is sent. */
    public static final class Controls {
        public final View likeButton;
        public final View likeIcon;
        public final View dislikeButton;
        public final View dislikeIcon;
        public final View voteButton;
        public final View micButton;
        public final Box abilityBox;

        /**
         * Each button and icon is looked up from the given root, which RoomBinding3 passes as its
         * whole view.
         */
        public Controls(View root) {
            likeButton = root.findViewById(studio.raltevio.mafiakiller.R.id.room_like_button);
            likeIcon = root.findViewById(studio.raltevio.mafiakiller.R.id.room_like_icon);
            dislikeButton = root.findViewById(studio.raltevio.mafiakiller.R.id.room_dislike_button);
            dislikeIcon = root.findViewById(studio.raltevio.mafiakiller.R.id.room_dislike_icon);
            voteButton = root.findViewById(studio.raltevio.mafiakiller.R.id.room_vote_button);
            micButton = root.findViewById(studio.raltevio.mafiakiller.R.id.room_mic_button);
            abilityBox = new Box(root.findViewById(studio.raltevio.mafiakiller.R.id.room_ability_box));
        }
    }

    /** The player's ability bars: the regular one and the extra one. */
    public static final class AbilityPanel {
        public final View root;
        public final Box abilityBar;
        public final Box extraAbilityBar;

        public AbilityPanel(View roomRoot) {
            // The three views are searched from the room root that is passed in, and root keeps
            // the panel found by id, so getRoot returns the panel itself, not the room.
            root = roomRoot.findViewById(studio.raltevio.mafiakiller.R.id.room_ability_panel);
            abilityBar = new Box(roomRoot.findViewById(studio.raltevio.mafiakiller.R.id.room_ability_bar));
            extraAbilityBar = new Box(roomRoot.findViewById(studio.raltevio.mafiakiller.R.id.room_extra_ability_bar));
        }

        public View getRoot() {
            return root;
        }
    }

    /** A progress bar (the turn countdown, the voice recording). */
    public static final class ProgressPanel {
        /**
         * The constructor's findViewById call is inferred to this type, so both ids given to
         * ProgressPanel must name ProgressBar views.
         */
        public final android.widget.ProgressBar progressBar;

        public ProgressPanel(android.widget.ProgressBar progressBar) {
            this.progressBar = progressBar;
        }
    }

    /** The room's content area, with the view of the damage scenario. */
    public static final class Content {
        public final View damageScenarioView;

        public Content(View damageScenarioView) {
            this.damageScenarioView = damageScenarioView;
        }
    }

    /** The overlay shown over the room during a damage inquiry. */
    public static final class DamageOverlay {
        public final View overlayView;

        public DamageOverlay(View overlayView) {
            this.overlayView = overlayView;
        }
    }

    /** The game's panel, with the box of its dialogs. */
    public static final class GamePanel {
        public final Box dialogLayout;

        /**
         * Takes a Box that is already built, so the lookup happens in RoomBinding3's constructor.
         */
        public GamePanel(Box dialogLayout) {
            this.dialogLayout = dialogLayout;
        }
    }
}
