package jobs;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.Supplier;

import activities.MainActivity;
import app.ui.HomeFragment;
import app.ui.LoginFragment;
import app.ui.RegisterFragment;
import app.ui.UserProfileFragment;
import app.ui.binding.HomeFragmentBinding2;
import app.ui.binding.LoginFragmentBinding;
import app.ui.binding.RegisterBinding2;
import app.ui.binding.UserProfileBinding2;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: a user logs in, opens their own profile from home, sees what the server holds, and renames. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {
    private StandInServer server;
    private FragmentActivity activity;
    private long id;

    @After
    public void stop() {
        if (server != null) server.stop();
        System.clearProperty("mafiakiller.server");
    }

    @Test
    public void userOpensOwnProfileAndRenames() throws Exception {
        HomeFragment home = logIn();
        assertTrue(texts(home.getView()).contains("'750'"));
        UserProfileBinding2 b = openProfile(home, "'Neda'");
        assertTrue(texts(b.getRoot()).contains("'+40 "));

        b.nameInput.setText("Neda Star");
        b.saveButton.performClick();
        await(() -> find(UserProfileFragment.class) == null ? b : null); // renamed: the profile closes
        assertEquals("Neda Star", server.store.get("users", id).get("displayName").getAsString());
        openProfile(home, "'Neda Star'");
    }

    @Test
    public void blankNameIsRefusedWithoutRequest() throws Exception {
        UserProfileBinding2 b = openProfile(logIn(), "'Neda'");
        b.nameInput.setText("   ");
        b.saveButton.performClick();
        await(() -> null, 4);
        assertTrue(find(UserProfileFragment.class) != null);
        assertEquals("Neda", server.store.get("users", id).get("displayName").getAsString());
    }

    private HomeFragment logIn() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("mafiakiller.server", server.url());
        JsonObject row = new JsonObject();
        row.addProperty("userName", "neda");
        row.addProperty("phone", "9120000000");
        row.addProperty("password", "secret1");
        row.addProperty("displayName", "Neda");
        row.addProperty("gems", 750);
        row.addProperty("points", 40);
        row.addProperty("isMale", false);
        row.addProperty("status", 3);
        row.add("avatar", com.google.gson.JsonParser.parseString("{\"name\":\"av1\"}"));
        id = server.store.put("users", row).get("id").getAsLong();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        ((RegisterBinding2) await(() -> find(RegisterFragment.class)).binding).buttonBack.performClick();
        LoginFragmentBinding lb = (LoginFragmentBinding) await(() -> find(LoginFragment.class)).binding;
        lb.helpText.performClick(); // log in with the user name instead of the phone
        lb.passwordInput.setText("neda");
        lb.emailInput.setText("secret1");
        lb.loginButton.performClick();
        return await(() -> find(HomeFragment.class));
    }

    private UserProfileBinding2 openProfile(HomeFragment home, String shown) throws Exception {
        ((HomeFragmentBinding2) home.binding).profileContainer.performClick();
        UserProfileBinding2 b = (UserProfileBinding2) await(() -> find(UserProfileFragment.class)).binding;
        return await(() -> texts(b.getRoot()).contains(shown) ? b : null);
    }

    private <T extends Fragment> T find(Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.isResumed()) return type.cast(f);
        return null;
    }

    static String texts(View v) {
        String s = v instanceof android.widget.TextView && !(v instanceof android.widget.EditText) ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) s += texts(((android.view.ViewGroup) v).getChildAt(i));
        return s;
    }

    private static <T> T await(Supplier<T> probe) throws InterruptedException {
        T t = await(probe, 100);
        if (t == null) throw new AssertionError("timed out");
        return t;
    }

    private static <T> T await(Supplier<T> probe, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            T t = probe.get();
            if (t != null) return t;
            Thread.sleep(100);
        }
        return null;
    }
}
