/*
 * Shows a top-ten god ranking as ten cards that slide up into view one after another. On its first
 * call, setGods inflates the layout, looks up the ten cards and gives them one shared click
 * callback. It also records the cards in rankCardViews in rank order, and later calls reuse them.
 * Each call copies the input and trims it to ten entries. It then turns the entries into UI items
 * ranked from 1, pads them with placeholders up to ten, binds item k to card k and replays the
 * staggered entrance animation.
 */
package Custom.Players;

import studio.raltevio.mafiakiller.R;
import Models.Leaderboard.GodLeaderboardUi;
import Models.Ranking.TopGodsRankingResModel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.tasks.GodClickListener;
import app.tasks.MultiCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TopGodsLeaderboardView extends ConstraintLayout {

    /**
     * Stored by setOnLeaderboardGodClickListener; this class only keeps the reference.
     */
    public GodClickListener godClickListener;
    /**
     * Also serves as the "already inflated" flag: setGods inflates and looks up the cards only
     * while this is null.
     */
    public View innerContainer;
    public GodRankCardView firstGodCard;
    public GodRankCardView secondGodCard;
    public GodRankCardView thirdGodCard;
    public GodRankSecondaryCardView fourthGodCard;
    public GodRankSecondaryCardView fifthGodCard;
    public GodRankSecondaryCardView sixthGodCard;
    public GodMiniRankView seventhGodCard;
    public GodMiniRankView eighthGodCard;
    public GodMiniRankView ninthGodCard;
    public GodMiniRankView tenthGodCard;
    /**
     * The ten cards in rank order, filled once during inflation; the entrance loop walks this
     * list, so its order sets the animation stagger.
     */
    public final ArrayList<View> rankCardViews = new ArrayList<>();

    public TopGodsLeaderboardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

    }

    /**
     * Gives null for an index at or past the end instead of throwing. After setGods pads to ten
     * items, indexes 0 to 9 always find an item.
     */
    public static GodLeaderboardUi listItemAt(int index, ArrayList<GodLeaderboardUi> items) {
        return index < items.size() ? items.get(index) : null;
    }

    public void setGods(List<TopGodsRankingResModel> ranking) {
        Context context = getContext();

        if (innerContainer == null) {
            // Inflating with attachToRoot true makes the layout children of this view, so the
            // findViewById calls below can see the cards.
            LayoutInflater.from(context).inflate(R.layout.view_leaderboard_other_ranks, this, true);
            innerContainer = findViewById(R.id.leaderboard_inner_container);
            firstGodCard = findViewById(R.id.leaderboard_rank_1_card);
            secondGodCard = findViewById(R.id.leaderboard_rank_2_card);
            thirdGodCard = findViewById(R.id.leaderboard_rank_3_card);
            fourthGodCard = findViewById(R.id.leaderboard_rank_4_card);
            fifthGodCard = findViewById(R.id.leaderboard_rank_5_card);
            sixthGodCard = findViewById(R.id.leaderboard_rank_6_card);
            seventhGodCard = findViewById(R.id.leaderboard_rank_7_card);
            eighthGodCard = findViewById(R.id.leaderboard_rank_8_card);
            ninthGodCard = findViewById(R.id.leaderboard_rank_9_card);
            tenthGodCard = findViewById(R.id.leaderboard_rank_10_card);

            // One MultiCallback, built with this view and the tag 0, is shared by all ten cards
            // rather than one per card.
            MultiCallback clickCallback = new MultiCallback(this, 0);
            firstGodCard.setOnGodClickListener(clickCallback);
            secondGodCard.setOnGodClickListener(clickCallback);
            thirdGodCard.setOnGodClickListener(clickCallback);
            fourthGodCard.setOnGodClickListener(clickCallback);
            fifthGodCard.setOnGodClickListener(clickCallback);
            sixthGodCard.setOnGodClickListener(clickCallback);
            seventhGodCard.setOnGodClickListener(clickCallback);
            eighthGodCard.setOnGodClickListener(clickCallback);
            ninthGodCard.setOnGodClickListener(clickCallback);
            tenthGodCard.setOnGodClickListener(clickCallback);
            rankCardViews.add(firstGodCard);
            rankCardViews.add(secondGodCard);
            rankCardViews.add(thirdGodCard);
            rankCardViews.add(fourthGodCard);
            rankCardViews.add(fifthGodCard);
            rankCardViews.add(sixthGodCard);
            rankCardViews.add(seventhGodCard);
            rankCardViews.add(eighthGodCard);
            rankCardViews.add(ninthGodCard);
            rankCardViews.add(tenthGodCard);
        }

        List<TopGodsRankingResModel> items;
        // A null ranking is treated as empty, so all ten cards get placeholders.
        if (ranking == null){
            items = new ArrayList<>();
        } else {
            items = ranking;
        }

        // The copy keeps the trimmed subList off the caller's list; for example, 14 entries become
        // the first 10.
        items = new ArrayList(items);
        if (items.size() > 10){
            items = items.subList(0, 10);
        }

        ArrayList<GodLeaderboardUi> rankItems = new ArrayList<>();
        int byType = items.size();
        int index = 0;
        // Because index is incremented inside get, fromModel receives a 1-based rank: element 0 is
        // built with rank 1.
        while (index < byType) {
            TopGodsRankingResModel topGod = items.get(index++);
            rankItems.add(GodLeaderboardUi.fromModel(topGod, index));
        }

        // Fill the remaining ranks up to 10 with placeholders
        for (int placeholderRank = byType + 1; placeholderRank <= 10; placeholderRank++) {
            // With 3 real entries, byType is 3 and the placeholders take ranks 4 to 10, so the
            // ranks stay contiguous and rankItems always holds exactly ten items.
            rankItems.add(GodLeaderboardUi.placeholder(placeholderRank));
        }

       // Since rankItems always has ten items here, none of these is null.
       GodLeaderboardUi g1 = listItemAt(0, rankItems);
       GodLeaderboardUi g2 = listItemAt(1, rankItems);
       GodLeaderboardUi g3 = listItemAt(2, rankItems);
       GodLeaderboardUi g4 = listItemAt(3, rankItems);
       GodLeaderboardUi g5 = listItemAt(4, rankItems);
       GodLeaderboardUi g6 = listItemAt(5, rankItems);
       GodLeaderboardUi g7 = listItemAt(6, rankItems);
       GodLeaderboardUi g8 = listItemAt(7, rankItems);
       GodLeaderboardUi g9 = listItemAt(8, rankItems);
       GodLeaderboardUi g10 = listItemAt(9, rankItems);

        firstGodCard.bind(g1);
        secondGodCard.bind(g2);
        thirdGodCard.bind(g3);
        fourthGodCard.bind(g4);
        fifthGodCard.bind(g5);
        sixthGodCard.bind(g6);
        seventhGodCard.bind(g7);
        eighthGodCard.bind(g8);
        ninthGodCard.bind(g9);
        tenthGodCard.bind(g10);

        float density = getResources().getDisplayMetrics().density;
        // Converts 150dp to pixels; at density 2.0 each card starts 300px below its place.
        float startTranslation = 150.0f * density;
        long duration = 300;
        long startDelay = 0;
        long stagger = 200;

        Iterator<View> iterator = rankCardViews.iterator();
        // Alpha and offset are reset before each animate call, so a replay starts from the hidden
        // position even if the previous run was mid-way. The delay grows by 200ms per card: card 1
        // starts at 0ms and card 10 at 1800ms, finishing at 2100ms.
        while(iterator.hasNext()) {
            View card = iterator.next();
            card.setAlpha(0.0f);
            card.setTranslationY(startTranslation);

            card.animate()
                    .alpha(1.0f)
                    .translationY(0.0f)
                    .setDuration(duration)
                    .setStartDelay(startDelay)
                    .setInterpolator(new DecelerateInterpolator(2.5f))
                    .start();
            startDelay += stagger;
        }
    }

    public void setOnLeaderboardGodClickListener(GodClickListener godClickListener) {
        this.godClickListener = godClickListener;

    }
}
