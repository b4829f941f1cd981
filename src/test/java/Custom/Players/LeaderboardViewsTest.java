/*
 * Drives the ranking tab's three leaderboard views under Robolectric and checks what their slots
 * show after data is set. Each test creates a view on a running Activity and registers a listener
 * that collects every clicked item in a list. It then feeds models that Gson parses from JSON
 * literals, runs the main looper, and reads the view's exposed binding or card fields. Comparing
 * the list's size before and after each performClick shows which slots reach the listener: real
 * entries add an item and placeholders add none.
 */
package Custom.Players;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import Models.Groups.GroupsResModel;
import app.ui.binding.BracketBinding;
import Models.Leaderboard.GodLeaderboardUi;
import Models.Leaderboard.LeaderboardPlayerUi;
import Models.Ranking.TopGodsRankingResModel;
import Models.Ranking.TopUserRankingResModel;

/** The ranking tab's leaderboards: ranks to slots, placeholders for missing ranks, medals and clicks. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardViewsTest {

    /**
     * JUnit creates a new test instance for each test method, so every test gets its own Activity;
     * setup() runs it through create, start and resume before any view is built on it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Gson gson = new Gson();

    /**
     * Runs the main looper's pending and delayed tasks over five seconds of virtual time, so work
     * the views post while binding is done before the asserts read them.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /**
     * Builds a ranking model through Gson from single-quoted JSON, which Gson's fromJson accepts,
     * and sets gamesPlayed to twice the wins. For example, player(3, "p3", 17) gives id 3,
     * wonGames 17, gamesPlayed 34 and avatar name a3.
     */
    private TopUserRankingResModel player(int id, String name, int wins) {
        return gson.fromJson("{'id':" + id + ",'displayName':'" + name + "','wonGames':" + wins
                + ",'gamesPlayed':" + (wins * 2) + ",'avatar':{'name':'a" + id + "'}}", TopUserRankingResModel.class);
    }

    @Test
    public void playersFillTheBracketInRankOrderAndPlaceholdersAreNotClickable() {
        TopPlayersLeaderboardView board = new TopPlayersLeaderboardView(activity, null);
        activity.setContentView(board);
        List<LeaderboardPlayerUi> clicked = new ArrayList<>();
        board.setOnLeaderboardPlayerClickListener(clicked::add);
        List<TopUserRankingResModel> players = new ArrayList<>();
        // Wins run 20 - i, so p1 has 19 and p12 has 8, and win order matches list order.
        for (int i = 1; i <= 12; i++) players.add(player(i, "p" + i, 20 - i));
        board.setPlayers(players);
        settle();

        // The slot fields are named by position in the bracket, not by rank, so the asserts below
        // are what fix the mapping from rank to slot.
        BracketBinding b = board.binding;
        // Rank 1 in slot one (no medal), rank 2 in slot eight (medal), rank 10 in slot four; 11 and 12 dropped.
        assertEquals("p1", b.playerSlotOne.nameText.getText().toString());
        // The score text is the player's wonGames, 19 for p1, then a space and a fixed suffix
        // string.
        assertEquals("19 \u0628\u0631\u062f", b.playerSlotOne.scoreText.getText().toString());
        assertEquals(View.GONE, b.playerSlotOne.rankIcon.getVisibility());
        assertEquals("p2", b.playerSlotEight.nameText.getText().toString());
        assertEquals(View.VISIBLE, b.playerSlotEight.rankIcon.getVisibility());
        assertEquals("p3", b.playerSlotTen.nameText.getText().toString());
        assertEquals("p10", b.playerSlotFour.nameText.getText().toString());
        assertEquals(View.VISIBLE, b.playerSlotFour.getVisibility());
        // Slot four must be fully opaque after settle, not just visible.
        assertEquals(1f, b.playerSlotFour.getAlpha(), 0.01f);
        // Once every slot is shown, the bracket lines hang on the slots' avatars.
        assertSame(b.playerSlotOne.avatarView, b.bracketLines.headAnchor);
        assertSame(b.playerSlotFour.avatarView, b.bracketLines.middleRightAnchor);

        // Slot eight holds rank 2, which is p2 with id 2, so the listener gets an item carrying
        // userId 2 and rank 2.
        b.playerSlotEight.performClick();
        assertEquals(1, clicked.size());
        assertEquals(2, clicked.get(0).userId);
        assertEquals(2, clicked.get(0).rank);

        // A shorter list: the missing ranks become placeholders, which a tap ignores.
        board.setPlayers(Collections.singletonList(player(7, "solo", 3)));
        // The only player, id 7, fills rank 1 whatever its id, and the ranks after it become
        // placeholders, as slot eight shows.
        settle();
        assertEquals("solo", b.playerSlotOne.nameText.getText().toString());
        assertEquals("......", b.playerSlotEight.nameText.getText().toString());
        // A placeholder shows six dots as its name and a score of 0 with the same suffix.
        assertEquals("0 \u0628\u0631\u062f", b.playerSlotEight.scoreText.getText().toString());
        b.playerSlotEight.performClick();
        // The count is still one because the tap on the placeholder reached no listener; the tap
        // on slot one then adds the solo player as the second item.
        assertEquals(1, clicked.size());
        b.playerSlotOne.performClick();
        assertEquals(7, clicked.get(1).userId);
    }

    @Test
    public void godsFillTenCardsAndPlaceholdersShowDots() {
        // This view is never set as the Activity's content and the looper is not idled; the test
        // measures it, lays it out and fires its layout callbacks by hand.
        TopGodsLeaderboardView board = new TopGodsLeaderboardView(activity, null);
        List<GodLeaderboardUi> clicked = new ArrayList<>();
        board.setOnLeaderboardGodClickListener(clicked::add);
        TopGodsRankingResModel god = gson.fromJson(
                "{'id':5,'displayName':'Nima','gamesAsGod':12,'totalGameAsGodTimes':3660,'avatar':{'name':'a5'}}",
                TopGodsRankingResModel.class);
        // One god fills rank 1 and the other cards get placeholders.
        board.setGods(Collections.singletonList(god));
        // One layout: the cards of ranks 2 and 3 fit their names to the card.
        board.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // The width is exactly 1080 and the height is at most 1920, so the board is laid out at
        // the height it measured for itself.
        board.layout(0, 0, 1080, board.getMeasuredHeight());
        // The cards of ranks 2 and 3 get their global-layout callback fired directly; after that,
        // the second card's name uses uniform auto-size.
        board.secondGodCard.card.getViewTreeObserver().dispatchOnGlobalLayout();
        board.thirdGodCard.card.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(android.widget.TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM, board.secondGodCard.nameText.getAutoSizeTextType());

        assertEquals("Nima", board.firstGodCard.nameText.getText().toString());
        // The games text is gamesAsGod, here 12, then a space and a fixed suffix. The time text,
        // built from totalGameAsGodTimes 3660, is only checked to be non-empty, so its format is
        // left open.
        assertEquals("12 \u0646\u0638\u0627\u0631\u062a", board.firstGodCard.gamesText.getText().toString());
        assertFalse(board.firstGodCard.timeText.getText().toString().isEmpty());
        assertEquals("......", board.secondGodCard.nameText.getText().toString());
        // A placeholder in the top three shows six dots and an empty time. A lower card such as
        // the seventh keeps its rank number and shows four dots.
        assertEquals("", board.secondGodCard.timeText.getText().toString());
        assertEquals("7", board.seventhGodCard.rankText.getText().toString());
        assertEquals("....", board.seventhGodCard.nameText.getText().toString());

        // Only the real card reaches the listener, which receives a wrapper holding the same model
        // instance that was passed in, with rank 1.
        board.firstGodCard.card.performClick();
        board.secondGodCard.card.performClick();
        assertEquals(1, clicked.size());
        assertSame(god, clicked.get(0).getModel());
        assertEquals(1, clicked.get(0).getRank());
    }

    @Test
    public void groupsFillTheTopFiveAndEmptyPlacesAreDotted() {
        TopGroupsLeaderboardView board = new TopGroupsLeaderboardView(activity, null);
        activity.setContentView(board);
        List<GroupsResModel> clicked = new ArrayList<>();
        board.setOnLeaderboardGroupClickListener(clicked::add);
        // Here avatar is a plain name string, unlike the nested avatar objects in the player and
        // god JSON.
        GroupsResModel first = gson.fromJson("{'id':3,'name':'Owls','playedCount':40,'avatar':'gp_avatar_2'}", GroupsResModel.class);
        GroupsResModel second = gson.fromJson("{'id':4,'name':'Foxes','playedCount':8,'avatar':'gp_avatar_3'}", GroupsResModel.class);
        board.setGroups(java.util.Arrays.asList(first, second));
        settle();

        assertEquals("Owls", board.firstPodium.nameText.getText().toString());
        // The count text is playedCount, 40 for the first group, then a space and a fixed suffix.
        assertEquals("40 \u0628\u0627\u0632\u06cc", board.firstPodium.countText.getText().toString());
        assertEquals("8 \u0628\u0627\u0632\u06cc", board.secondPodium.countText.getText().toString());
        // Podiums three to five have no group, so they show eight dots, and the third one reports
        // itself not clickable.
        assertEquals("........", board.thirdPodium.nameText.getText().toString());
        assertFalse(board.thirdPodium.isClickable());
        assertEquals("........", board.fifthPodium.nameText.getText().toString());
        // Only the presence of the first podium's background drawable is checked, not what it
        // looks like.
        assertNotNull(board.firstPodium.container.getBackground());
        assertEquals(1f, board.fifthPodium.getAlpha(), 0.01f);

        // Of the three taps, only the one on the second podium reaches the listener, which
        // receives the same instance that was passed to setGroups.
        board.secondPodium.container.performClick();
        board.thirdPodium.container.performClick();
        board.fourthPodium.container.performClick();
        assertEquals(1, clicked.size());
        assertSame(second, clicked.get(0));
    }
}
