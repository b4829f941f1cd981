package jobs;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import Models.AuthInfo.UserAccountResModel;
import ViewModel.RoomsViewModel;
import activities.MainActivity;
import app.component.AppComponent2;
import app.ui.CreateRoomFragment;
import app.ui.RoomsFragment;
import app.ui.binding.CreateRoomBinding;
import app.ui.binding.RoomsFragmentBinding;
import game.model.AgeCategory;
import standin.StandInServer;
import standin.Store;
import store.ArgumentStore;
import studio.raltevio.mafiakiller.App;
import utils.FragmentHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rooms job: a logged-in user opens the rooms list, creates a room, and the list shows it. */
@RunWith(RobolectricTestRunner.class)
public class RoomsJobTest {
    private StandInServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("mafiakiller.server", server.url());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("mafiakiller.server");
    }

    @Test
    public void createdRoomShowsInRoomList() throws Exception {
        RoomsFragment rooms = openRooms();
        assertEquals(0, rooms.adapter.getItemCount());
        CreateRoomBinding form = openCreateRoom(rooms);
        form.spinner.selectItemByIndex(0);
        form.createButton.performClick();
        waitFor(() -> rooms.adapter.getItemCount() > 0);

        JsonObject stored = server.store.first("rooms", r -> true);
        assertEquals("Night Owls", stored.get("name").getAsString());
        assertEquals(1, rooms.adapter.getItemCount());
    }

    @Test
    public void noRoomNameChosenSendsNothing() throws Exception {
        CreateRoomBinding form = openCreateRoom(openRooms());
        form.createButton.performClick();
        for (int i = 0; i < 10; i++) idle();
        assertTrue(server.store.table("rooms").isEmpty());
    }

    /** Signs a user with one room name in, starts the app and opens the rooms list as RoomCategoriesViewModel does. */
    private RoomsFragment openRooms() throws Exception {
        JsonObject user = new JsonObject();
        user.addProperty("id", 7);
        user.addProperty("displayName", "Ali");
        user.addProperty("userName", "ali");
        user.addProperty("password", Store.wrap("secret"));
        user.addProperty("phone", "09120000000");
        JsonObject avatar = new JsonObject();
        avatar.addProperty("name", "avatar_1");
        user.add("avatar", avatar);
        server.store.put("users", user);
        JsonObject name = new JsonObject();
        name.addProperty("userID", 7);
        name.addProperty("displayName", "Night Owls");
        name.addProperty("status", 1);
        server.store.put("roomNames", name);
        App app = (App) RuntimeEnvironment.getApplication();
        ((AppComponent2) app.generatedComponent()).userDataSaverProvider.get()
                .saveUserAccount(new Gson().fromJson(user, UserAccountResModel.class));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ArgumentStore.getInstance().put("RoomsFrg", AgeCategory.ADULT);
        RoomsFragment rooms = new RoomsFragment();
        rooms.setArguments(new Bundle());
        FragmentHelper.showFragmentWithArg(Boolean.TRUE, rooms);
        waitFor(() -> rooms.viewModel != null && ((RoomsViewModel) rooms.viewModel).roomsLiveData.getValue() != null);
        return rooms;
    }

    /** Clicks the list's new-room button and waits until the form has the user's room names. */
    private CreateRoomBinding openCreateRoom(RoomsFragment rooms) throws Exception {
        ((RoomsFragmentBinding) rooms.binding).closeIcon.performClick();
        idle();
        CreateRoomFragment create = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CreateRoomFragment) create = (CreateRoomFragment) f;
        }
        CreateRoomBinding form = (CreateRoomBinding) create.binding;
        waitFor(() -> form.spinner.adapter != null);
        return form;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(100);
        }
        assertTrue(done.getAsBoolean());
    }
}
