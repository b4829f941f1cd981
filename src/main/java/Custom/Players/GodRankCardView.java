/*
 * A larger leaderboard card for one god. bind first picks the medal from the rank, then registers
 * a GodRankCardSizer on the card's layout pass with the rank and the card's current width. After
 * that it fills the text and avatar from the model, or from placeholder values. The touch and
 * click handlers sit on the inner card rather than on this frame, and they receive this view and
 * the code 1.
 */
package Custom.Players;

import Models.AuthInfo.UserAccountResModel;
import Models.Leaderboard.GodLeaderboardUi;
import Models.Ranking.TopGodsRankingResModel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.d_2;

import app.tasks.ClickDispatcher;
import app.tasks.GodClickListener;
import app.tasks.GodRankCardSizer;
import app.tasks.PressTouchListener;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

import utils.GlideImageLoader;

/**
 * Stats card for a ranked god. Shows medal · avatar · name · games · time.
 */
public class GodRankCardView extends FrameLayout {

    public final ImageView rankIcon;
    public final ImageView avatarView;
    public final AppCompatTextView nameText;
    public final TextView gamesText;
    public final TextView timeText;
    public final GlideImageLoader imageLoader;
    public final CardView card;
    public final LinearLayout container;
    public final FrameLayout rankBadgeContainer;


    public GodLeaderboardUi leaderboardItem;
    public GodClickListener clickListener;

    public GodRankCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_god_rank_card, this, true);
        container = findViewById(R.id.card_container);
        card = findViewById(R.id.card);
        rankBadgeContainer = findViewById(R.id.rank_badge_container);
        avatarView = findViewById(R.id.avatar_view);
        rankIcon = findViewById(R.id.rank_icon);
        nameText = findViewById(R.id.name_text);
        gamesText = findViewById(R.id.games_text);
        timeText = findViewById(R.id.time_text);

        imageLoader = App.instance.imageLoader;

        card.setOnTouchListener(new PressTouchListener(GodRankCardView.this, 1));

        card.setOnClickListener(new ClickDispatcher(GodRankCardView.this, 1));
    }


    public final void bind(GodLeaderboardUi item) {
        leaderboardItem = item;
        if (item == null) return;

        // Only ranks 1 to 3 set a medal; any other rank leaves rankIcon showing whatever it held
        // before.
        switch (item.getRank()) {
            case 1:
                imageLoader.loadResource(R.drawable.goldmedal, rankIcon);
                break;
            case 2:
                imageLoader.loadResource(R.drawable.silvarmedal, rankIcon);
                break;
            case 3:
                imageLoader.loadResource(R.drawable.bronzemedal, rankIcon);
                break;
        }


        int position = item.getRank();

        // The sizer gets card.getWidth() as read at this moment, which is 0 if the card has not
        // been laid out yet. Each call to bind registers one more global-layout listener on the
        // card's tree observer.
        if (card != null && rankBadgeContainer != null) {
            final int fPosition = position;
            card.getViewTreeObserver().addOnGlobalLayoutListener(
                    new GodRankCardSizer(this, card.getWidth(), fPosition));
        }

        // The placeholder keeps the games suffix, with dots in place of the count, and clears the
        // time.
        if (item.isPlaceholder()) {
            imageLoader.loadResource(R.drawable.sosgod_icon, avatarView);
            nameText.setText("......");
            gamesText.setText("... \u0646\u0638\u0627\u0631\u062a");
            timeText.setText("");
        } else {
            // A real item with no model stops here, after the medal and sizer have already been
            // applied.
            if (item.getModel() == null) return;
            TopGodsRankingResModel model = item.getModel();
            d_2.d(nameText, model.getDisplayName());
            gamesText.setText(model.getGamesAsGod() + " \u0646\u0638\u0627\u0631\u062a");
            // The total time is turned into text by the app settings' duration formatter.
            timeText.setText(App.instance.settings.formatDuration(model.getTotalGameAsGodTimes()));

            UserAccountResModel.UserAvatar avatar = model.getAvatar();
            // With no avatar the method returns and avatarView keeps its previous image; no
            // fallback icon is loaded here.
            if (avatar == null) return;
            imageLoader.loadName(avatarView, avatar.getName());
        }
    }


    /**
     * Only stores the listener; the card's click handler is fixed in the constructor.
     */
    public void setOnGodClickListener(GodClickListener l) {
        this.clickListener = l;
    }
}
