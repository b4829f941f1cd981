/*
 * A secondary god card that shows the avatar, name, game count and duration from a
 * GodLeaderboardUi item; it has no medal and no sizing step. The constructor creates the card's
 * touch and click handlers once, with this view and the code 2. bind only refreshes the content
 * shown.
 */
package Custom.Players;

import Models.Leaderboard.GodLeaderboardUi;
import Models.Ranking.TopGodsRankingResModel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.d_2;

import app.tasks.ClickDispatcher;
import app.tasks.GodClickListener;
import app.tasks.PressTouchListener;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

import utils.GlideImageLoader;

/**
 * Secondary stats card for a ranked god. Shows avatar, name, games and
 * duration.
 */
public class GodRankSecondaryCardView extends FrameLayout {

    public final TextView nameText;
    public final TextView gamesText;
    public final TextView timeText;
    public final ImageView avatarView;
    public final CardView card;
    public final GlideImageLoader imageLoader;

    public GodLeaderboardUi leaderboardItem;
    public GodClickListener clickListener;

    public GodRankSecondaryCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_god_rank_card_secondary, this, true);
        card = findViewById(R.id.card);
        avatarView = findViewById(R.id.avatar_view);
        nameText = findViewById(R.id.name_text);
        gamesText = findViewById(R.id.games_text);
        timeText = findViewById(R.id.time_text);

        imageLoader = App.instance.imageLoader;
        card.setOnTouchListener(new PressTouchListener(GodRankSecondaryCardView.this, 2));
        card.setOnClickListener(new ClickDispatcher(GodRankSecondaryCardView.this, 2));
    }

    public final void bind(GodLeaderboardUi item) {
        leaderboardItem = item;
        // bind(null) clears the stored item without touching the views.
        if (item == null) return;

        // The placeholder puts dots and a fixed suffix in timeText and blanks gamesText. This is
        // the reverse of the primary card, which puts its placeholder in the games text.
        if (item.isPlaceholder()) {
            imageLoader.loadResource(R.drawable.sosgod_icon, avatarView);
            nameText.setText(".......");
            timeText.setText("... \u0633\u0627\u0639\u062a");
            gamesText.setText("");
        } else {
            // With no model, the name, counts and avatar keep their earlier values.
            if (item.getModel() == null) return;
            TopGodsRankingResModel model = item.getModel();
            d_2.d(nameText, model.getDisplayName());
            // The count is joined with a fixed suffix; the duration text comes from the app
            // settings formatter.
            gamesText.setText(model.getGamesAsGod() + " \u0646\u0638\u0627\u0631\u062a");
            timeText.setText(App.instance.settings.formatDuration(model.getTotalGameAsGodTimes()));
            // Falls back to the placeholder icon when the model has no avatar, so a reused card
            // does not keep the previous picture in this branch.
            if (model.getAvatar() != null) {
                imageLoader.loadName(avatarView, model.getAvatar().getName());
            } else {
                imageLoader.loadResource(R.drawable.sosgod_icon, avatarView);
            }
        }
    }

    /**
     * Only stores the listener; the click handler is set once in the constructor.
     */
    public void setOnGodClickListener(GodClickListener l) {
        this.clickListener = l;
    }
}
