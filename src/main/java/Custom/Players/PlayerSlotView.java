/*
 * A leaderboard slot for one player. It inflates its layout and makes the whole view clickable and
 * focusable, with touch and click handlers built from this view and the code 5. It holds an
 * optional player item and click listener and gives callers its avatar view; none of its methods
 * fill the text or images.
 */
package Custom.Players;

import Models.Leaderboard.LeaderboardPlayerUi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.tasks.ClickDispatcher;
import app.tasks.PlayerClickListener;
import app.tasks.PressTouchListener;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

import utils.GlideImageLoader;

public class PlayerSlotView extends FrameLayout {

    public final ImageView avatarView;
    public final ImageView rankIcon;
    public final TextView nameText;
    public final TextView scoreText;
    /**
     * Set as a field initializer, so it runs after the superclass constructor and before the
     * constructor body. App.instance must already exist at that point.
     */
    public final GlideImageLoader imageLoader = App.instance.imageLoader;
    @Nullable
    public LeaderboardPlayerUi player;
    @Nullable
    public PlayerClickListener clickListener;


    public PlayerSlotView(@NonNull Context context,
                          @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context)
                .inflate(R.layout.item_player_slot, this, true);
        avatarView = findViewById(R.id.avatar_view);
        nameText = findViewById(R.id.name_text);
        scoreText = findViewById(R.id.score_text);
        rankIcon = findViewById(R.id.rank_icon);
        // Marked clickable and focusable explicitly so the frame itself takes taps and focus.
        setClickable(true);
        setFocusable(true);
        setOnTouchListener(new PressTouchListener(PlayerSlotView.this, 5));
        setOnClickListener(new ClickDispatcher(PlayerSlotView.this, 5));
    }


    /**
     * Gives callers direct access to the avatar image view, typed as a plain View.
     */
    public View getAvatarView() {
        return avatarView;
    }

    /** Optional. Called when the user taps the card. */
    public void setOnPlayerClickListener(@Nullable PlayerClickListener listener) {
        this.clickListener = listener;
    }
}
