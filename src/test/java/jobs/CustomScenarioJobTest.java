package jobs;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import Models.AuthInfo.UserAccountResModel;
import activities.MainActivity;
import app.component.AppComponent2;
import app.ui.AllCustomRolesFragment;
import app.ui.NewCustomRoleFragment;
import app.ui.binding.NewCustomRoleBinding2;
import standin.StandInServer;
import store.ArgumentStore;
import studio.raltevio.mafiakiller.App;
import utils.FragmentHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A signed-in user makes a custom role on the new-role screen; the server keeps it and the role list shows it. */
@RunWith(RobolectricTestRunner.class)
public class CustomScenarioJobTest {
    private StandInServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
        System.clearProperty("mafiakiller.server");
    }

    @Test
    public void newCustomRoleShowsInRoleList() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("mafiakiller.server", server.url());
        JsonObject user = server.store.put("users", JsonParser.parseString(
                "{'userName':'sara','displayName':'Sara','phone':'09120000001','password':'cHc=','avatar':{'name':'a1'}}").getAsJsonObject());
        AppComponent2 app = (AppComponent2) App.instance.generatedComponent();
        app.userDataSaverProvider.get().saveUserAccount(new Gson().fromJson(user, UserAccountResModel.class));
        Robolectric.buildActivity(MainActivity.class).setup();

        NewCustomRoleFragment create = new NewCustomRoleFragment();
        FragmentHelper.showDialog(create);
        waitFor(() -> create.binding != null);
        ((NewCustomRoleBinding2) create.binding).nameInput.setText("Judge");
        ((NewCustomRoleBinding2) create.binding).cancelButton.performClick();
        waitFor(() -> !server.store.find("customRoles", r -> true).isEmpty());
        JsonObject role = server.store.find("customRoles", r -> true).get(0);
        assertEquals("Judge", role.get("name").getAsString());
        assertEquals(user.get("id").getAsLong(), role.get("userID").getAsLong());

        ArgumentStore.getInstance().put("AllCustomRolesFrg", null);
        AllCustomRolesFragment list = new AllCustomRolesFragment();
        FragmentHelper.showDialog(list);
        waitFor(() -> list.binding != null && shows(list.binding.getRoot(), "Judge"));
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
