package jobs;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import Models.AuthInfo.UserAccountResModel;
import activities.MainActivity;
import app.component.AppComponent2;
import app.ui.AllGroupsFragment;
import app.ui.GroupInfoFragment;
import app.ui.ConfirmActionDialogFragment;
import app.ui.binding.AllGroupsBinding;
import app.ui.binding.ConfirmActionBinding;
import app.ui.binding.GroupInfoFragmentBinding;
import ViewModel.GroupInfoViewModel;
import game.model.MediaType;
import standin.StandInServer;
import store.ArgumentStore;
import studio.raltevio.mafiakiller.App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A signed-in user opens the group list the server keeps, taps a group, sees its info screen and joins it. */
@RunWith(RobolectricTestRunner.class)
public class GroupsJobTest {
    private StandInServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
        System.clearProperty("mafiakiller.server");
    }

    @Test
    public void userJoinsGroupFromList() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("mafiakiller.server", server.url());
        JsonObject user = server.store.put("users", JsonParser.parseString(
                "{'userName':'sara','displayName':'Sara','phone':'09120000001','password':'cHc=','gems':0,'avatar':{'name':'a1'}}").getAsJsonObject());
        JsonObject owner = server.store.put("users", JsonParser.parseString("{'userName':'omid','displayName':'Omid'}").getAsJsonObject());
        JsonObject group = server.store.put("groups", JsonParser.parseString("{'name':'Wolves','slogan':'Night hunters','groupStatus':1,'rank':3,'avatar':'','topBackScene':'',"
                + "'playersInfo':[{'userID':" + owner.get("id") + ",'displayName':'Omid','status':1}]}").getAsJsonObject());
        group.add("ownerID", owner.get("id"));
        AppComponent2 app = (AppComponent2) App.instance.generatedComponent();
        app.userDataSaverProvider.get().saveUserAccount(new Gson().fromJson(user, UserAccountResModel.class));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArgumentStore.getInstance().put("AllGroupsFrg", MediaType.VIDEO);
        AllGroupsFragment list = new AllGroupsFragment();
        app.fragmentHelperProvider.get().showFragment(Boolean.TRUE, list);
        waitFor(() -> list.binding != null && ((AllGroupsBinding) list.binding).groupsList.getChildCount() > 0);
        ((app.adapters2.GroupViewHolder) ((AllGroupsBinding) list.binding).groupsList.findViewHolderForAdapterPosition(0)).binding.actionButton.performClick();

        waitFor(() -> top(activity) instanceof GroupInfoFragment && shows(top(activity).getView(), "Night hunters"));
        assertTrue(shows(top(activity).getView(), "Wolves"));

        GroupInfoFragment info = (GroupInfoFragment) top(activity);
        ((GroupInfoFragmentBinding) info.binding).notifyButton.performClick();
        waitFor(() -> top(activity) instanceof ConfirmActionDialogFragment);
        ((ConfirmActionBinding) ((ConfirmActionDialogFragment) top(activity)).binding).confirmButton.performClick();
        waitFor(() -> group.getAsJsonArray("playersInfo").size() == 2 && Boolean.TRUE.equals(((GroupInfoViewModel) info.viewModel).isMember.getValue()));
        assertEquals(user.get("id").getAsLong(), group.getAsJsonArray("playersInfo").get(1).getAsJsonObject().get("userID").getAsLong());
    }

    private static Fragment top(MainActivity activity) {
        java.util.List<Fragment> all = activity.getSupportFragmentManager().getFragments();
        return all.isEmpty() ? null : all.get(all.size() - 1);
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
