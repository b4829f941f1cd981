package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import Models.Ranking.TopGodsRankingResModel;
import Models.Ranking.TopUserRankingResModel;
import ViewModel.TopRankingTabViewModel;
import app.ui.HomeFragment;
import app.ui.TopRankingTabFragment;
import app.ui.binding.HomeFragmentBinding2;
import app.ui.binding.TopRankingTabBaseBinding;
import studio.raltevio.mafiakiller.R;

/** The home screen's ranking tab: the players board, then the gods and the groups boards as their tabs are tapped. */
@RunWith(RobolectricTestRunner.class)
public class RankingJobTest extends JobTest {

    @Test
    public void rankingTabsShowPlayersGodsAndGroups() throws Exception {
        JsonObject sara = seedUser("sara");
        sara.addProperty("wonGames", 2);
        sara.addProperty("gamesAsGod", 4);
        JsonObject omid = seedUser("omid");
        omid.addProperty("wonGames", 9);
        omid.addProperty("gamesAsGod", 1);
        server.store.put("groups", JsonParser.parseString("{'id':1,'name':'Night Owls','playedCount':12,'avatar':'gp_avatar_1'}").getAsJsonObject());
        server.store.put("groups", JsonParser.parseString("{'id':2,'name':'Early Birds','playedCount':30,'avatar':'gp_avatar_1'}").getAsJsonObject());
        signIn(sara);
        startApp();
        tap(((HomeFragmentBinding2) shown(HomeFragment.class).binding).gameTabButton);
        TopRankingTabFragment tab = shown(TopRankingTabFragment.class);
        // a god card lays itself out again on every frame: frames only as the clock moves
        ShadowChoreographer.setPaused(true);
        TopRankingTabBaseBinding b = (TopRankingTabBaseBinding) tab.binding;
        TopRankingTabViewModel model = (TopRankingTabViewModel) tab.viewModel;

        waitFor(() -> model.rankingData.getValue() != null && shows(b.playersLeaderboard, "omid"));
        List<?> top = (List<?>) model.rankingData.getValue();
        assertEquals("omid", ((TopUserRankingResModel) top.get(0)).getDisplayName());
        assertEquals("sara", ((TopUserRankingResModel) top.get(1)).getDisplayName());
        assertTrue(b.playersLeaderboard.isShown());

        // the gods' board (ranking/topGods/{period}), ordered by games as god: loaded by its tab alone
        press(b.secondButton);
        waitFor(() -> model.groupsData.getValue() != null && b.godsLeaderboard.isShown() && shows(b.godsLeaderboard, "omid"));
        List<?> gods = (List<?>) model.groupsData.getValue();
        assertEquals("sara", ((TopGodsRankingResModel) gods.get(0)).getDisplayName());
        assertEquals("omid", ((TopGodsRankingResModel) gods.get(1)).getDisplayName());
        assertFalse(b.playersLeaderboard.isShown());

        // the groups' board, ranked by games played: 30 games above the 12 of the group stored first
        press(b.firstButton);
        waitFor(() -> b.groupsLeaderboard.isShown() && shows(b.groupsLeaderboard, "Night Owls"));
        assertTrue(shows(b.groupsLeaderboard.findViewById(R.id.leaderboard_first_place), "Early Birds"));
        assertTrue(shows(b.groupsLeaderboard.findViewById(R.id.leaderboard_second_place), "Night Owls"));
        assertFalse(b.godsLeaderboard.isShown());
    }

    /** A finger's touch on a shown tab button (the tab group selects on the touch, not on a click). */
    private static void press(View button) {
        assertTrue("not shown: " + button, button.isShown() && button.getWidth() > 0 && button.getHeight() > 0);
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 4, 4, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 4, 4, 0));
        idle();
    }
}
