package jobs;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import Models.AuthInfo.UserAccountResModel;
import activities.MainActivity;
import app.component.AppComponent2;
import Models.Ranking.TopGodsRankingResModel;
import Models.Ranking.TopUserRankingResModel;
import app.ui.binding.TopRankingTabBaseBinding;
import ViewModel.TopRankingTabViewModel;
import app.ui.HomeFragment;
import app.ui.TopRankingTabFragment;
import studio.raltevio.mafiakiller.R;
import standin.StandInServer;
import studio.raltevio.mafiakiller.App;
import utils.FragmentHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen's ranking tab shows the players, then the gods, in the order the server ranks them. */
@RunWith(RobolectricTestRunner.class)
public class RankingJobTest {
    private StandInServer server;

    @After
    public void stop() {
        ShadowChoreographer.setPaused(false);
        if (server != null) server.stop();
        System.clearProperty("mafiakiller.server");
    }

    @Test
    public void rankingTabShowsServerTopPlayers() throws Exception {
        server = StandInServer.start(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        System.setProperty("mafiakiller.server", server.url());
        JsonObject user = server.store.put("users", JsonParser.parseString(
                "{'userName':'sara','displayName':'Sara','password':'cHc=','wonGames':2,'avatar':{'name':'a1'}}").getAsJsonObject());
        JsonObject omid = server.store.put("users", JsonParser.parseString("{'displayName':'Omid','wonGames':9,'avatar':{'name':'a2'}}").getAsJsonObject());
        AppComponent2 app = (AppComponent2) App.instance.generatedComponent();
        app.userDataSaverProvider.get().saveUserAccount(new Gson().fromJson(user, UserAccountResModel.class));
        Robolectric.buildActivity(MainActivity.class).setup();

        FragmentHelper.showFragment(true, HomeFragment.newInstance(null));
        waitFor(() -> App.currentContext.getSupportFragmentManager().findFragmentById(R.id.v_7f0a02d6) instanceof HomeFragment);
        TopRankingTabFragment tab = new TopRankingTabFragment();
        tab.setArguments(new Bundle());
        FragmentHelper.replaceFragment(R.id.v_7f0a02d5, tab);
        TopRankingTabViewModel[] model = new TopRankingTabViewModel[1];
        waitFor(() -> (model[0] = (TopRankingTabViewModel) tab.viewModel) != null && model[0].rankingData.getValue() != null);
        List<?> top = (List<?>) model[0].rankingData.getValue();
        assertEquals("Omid", ((TopUserRankingResModel) top.get(0)).getDisplayName());
        assertEquals("Sara", ((TopUserRankingResModel) top.get(1)).getDisplayName());
        waitFor(() -> shows(tab.getView(), "Omid"));

        // the gods' board: its tab, then a period (ranking/topGods/{period}), ordered by games as god
        user.addProperty("gamesAsGod", 4);
        omid.addProperty("gamesAsGod", 1);
        TopRankingTabBaseBinding b = (TopRankingTabBaseBinding) tab.binding;
        ShadowChoreographer.setPaused(true); // a god card lays itself out again on every frame: frames only as the clock moves
        b.toggleGroup.selectButton(b.secondButton, 0, 0); // the user taps the gods tab
        b.spinnerView.selectItemByIndex(1);
        waitFor(() -> model[0].groupsData.getValue() != null); // the second tab's list
        List<?> gods = (List<?>) model[0].groupsData.getValue();
        assertEquals("Sara", ((TopGodsRankingResModel) gods.get(0)).getDisplayName());
        assertEquals("Omid", ((TopGodsRankingResModel) gods.get(1)).getDisplayName());
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && String.valueOf(((TextView) v).getText()).contains(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertTrue(done.getAsBoolean());
    }
}
