package jobs;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.Supplier;

import activities.MainActivity;
import app.ui.AccessoriesFragment;
import app.ui.AvatarFragment;
import app.ui.RoundFrameFragment;
import app.ui.ShopFragment;
import app.ui.GameTabFragment;
import app.ui.NextLevelOfGodRequirementsFragment;
import app.ui.NextLevelRequirementsFragment;
import app.ui.OrgGameLevelsFragment;
import app.ui.RoleStatsInfoFragment;
import app.ui.SenarioStatsInfoFragment;
import app.ui.binding.ScenarioStatsBinding;
import app.ui.HistoryPlayedGamesFragment;
import app.ui.StartGameOptionsDialog;
import app.ui.binding.StartGameOptionsBinding2;
import app.ui.HistoryGemsTransferredFragment;
import app.ui.SendGiftFragment;
import app.ui.UserProfileSendCoinFragment;
import app.ui.binding.GameTabBinding;
import app.ui.binding.SendGiftFragmentBinding;
import app.ui.binding.UserProfileSendCoinBinding;
import app.ui.StickerFragment;
import app.ui.StickersFragment;
import app.ui.binding.StickerBinding2;
import app.ui.binding.StickersBindingBase;
import app.ui.TombstoneFragment;
import app.ui.binding.AccessoriesBinding;
import app.ui.binding.RoundFrameBinding;
import app.ui.binding.ShopFragmentBinding;
import app.ui.binding.TombstoneBinding;
import app.ui.AvatarsTabFragment;
import app.ui.HomeFragment;
import app.ui.LoginFragment;
import app.ui.RegisterFragment;
import app.ui.UserProfileFragment;
import app.ui.binding.AvatarDetailBinding;
import app.ui.binding.AvatarsTabBinding;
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

    @Test
    public void avatarIsBoughtWithCoinsThenWorn() throws Exception {
        JsonObject cheap = server().store.put("avatars", JsonParser.parseString("{'name':'fox','neededGemsToBuy':300}").getAsJsonObject());
        server.store.put("avatars", JsonParser.parseString("{'name':'crown','neededGemsToBuy':5000}").getAsJsonObject());
        HomeFragment home = logIn();
        ((HomeFragmentBinding2) home.binding).avatarsTabIcon.performClick();
        AvatarsTabFragment tab = await(() -> find(AvatarsTabFragment.class));
        RecyclerView list = ((AvatarsTabBinding) tab.binding).avatarList;
        await(() -> list.findViewHolderForAdapterPosition(1)).itemView.performClick();
        AvatarFragment expensive = await(() -> find(AvatarFragment.class));
        ((AvatarDetailBinding) expensive.binding).actionButton.performClick(); // 5000 > 750: refused here
        await(() -> null, 4);
        assertEquals(750, server.store.get("users", id).get("gems").getAsInt());
        expensive.dismiss();

        await(() -> list.findViewHolderForAdapterPosition(0)).itemView.performClick();
        AvatarFragment fox = await(() -> find(AvatarFragment.class));
        ((AvatarDetailBinding) fox.binding).actionButton.performClick();
        JsonObject user = server.store.get("users", id);
        await(() -> "fox".equals(user.getAsJsonObject("avatar").get("name").getAsString()) ? user : null);
        assertEquals(450, user.get("gems").getAsInt());
        assertTrue(user.getAsJsonArray("_avatars").contains(cheap.get("id")));
    }

    @Test
    public void frameAndTombstoneAreBoughtFromTheShop() throws Exception {
        server().store.put("roundFrames", JsonParser.parseString("{'name':'frame_1','neededGemsToBuy':200,'status':1}").getAsJsonObject());
        server.store.put("tombstones", JsonParser.parseString("{'name':'tombstone_2','neededGemsToBuy':100,'status':1}").getAsJsonObject());
        HomeFragment home = logIn();
        ((HomeFragmentBinding2) home.binding).shopButton.performClick();
        ShopFragment shop = await(() -> find(ShopFragment.class));
        await(() -> ((ShopFragmentBinding) shop.binding).firstButton.hasOnClickListeners() ? shop : null);
        ((ShopFragmentBinding) shop.binding).firstButton.performClick();
        AccessoriesFragment accessories = await(() -> find(AccessoriesFragment.class));
        RecyclerView frames = ((AccessoriesBinding) accessories.binding).recyclerFirst;
        tap(await(() -> frames.findViewHolderForAdapterPosition(0)).itemView);
        RoundFrameFragment frame = await(() -> find(RoundFrameFragment.class));
        ((RoundFrameBinding) frame.binding).actionButton.performClick();
        JsonObject user = server.store.get("users", id);
        await(() -> user.has("roundFrame") ? user : null);
        assertEquals("frame_1", user.getAsJsonObject("roundFrame").get("name").getAsString());
        assertEquals(550, user.get("gems").getAsInt());

        RecyclerView tombstones = ((AccessoriesBinding) accessories.binding).recyclerSecond;
        tap(await(() -> find(RoundFrameFragment.class) == null ? tombstones.findViewHolderForAdapterPosition(0) : null).itemView);
        TombstoneFragment tombstone = await(() -> find(TombstoneFragment.class));
        ((TombstoneBinding) tombstone.binding).closeButton.performClick(); // the dialog's buy / wear button
        await(() -> user.has("tombstone") ? user : null);
        assertEquals("tombstone_2", user.getAsJsonObject("tombstone").get("name").getAsString());
        assertEquals(450, user.get("gems").getAsInt());
    }

    @Test
    public void stickerIsBoughtFromTheShop() throws Exception {
        JsonObject sticker = server().store.put("stickers", JsonParser.parseString("{'name':'sticker_1','neededGemsToBuy':150,'status':1}").getAsJsonObject());
        HomeFragment home = logIn();
        ((HomeFragmentBinding2) home.binding).shopButton.performClick();
        ShopFragment shop = await(() -> find(ShopFragment.class));
        await(() -> ((ShopFragmentBinding) shop.binding).secondButton.hasOnClickListeners() ? shop : null);
        ((ShopFragmentBinding) shop.binding).secondButton.performClick();
        StickersFragment stickers = await(() -> find(StickersFragment.class));
        RecyclerView list = ((StickersBindingBase) stickers.binding).categoriesList;
        tap(await(() -> list.findViewHolderForAdapterPosition(0)).itemView);
        StickerFragment dialog = await(() -> find(StickerFragment.class));
        ((StickerBinding2) dialog.binding).confirmButton.performClick(); // the buy button (its listener is the buy action)
        JsonObject user = server.store.get("users", id);
        await(() -> user.has("_stickers") ? user : null);
        assertTrue(user.getAsJsonArray("_stickers").contains(sticker.get("id")));
        assertEquals(600, user.get("gems").getAsInt());
    }

    @Test
    public void coinsAreSentToAnotherPlayerAndShownInTheHistory() throws Exception {
        JsonObject omid = server().store.put("users", JsonParser.parseString("{'userName':'omid','displayName':'Omid','gems':10,'status':3,'avatar':{'name':'av2'}}").getAsJsonObject());
        HomeFragment home = logIn();
        JsonObject me = server.store.get("users", id);
        SendGiftFragmentBinding gift = openSendGift();
        gift.firstInput.setText(omid.get("id").getAsString());
        gift.secondInput.setText("5000"); // more than the 750 the user has: refused on the screen
        gift.confirmButton.performClick();
        await(() -> null, 3);
        assertTrue(find(UserProfileSendCoinFragment.class) == null);

        gift.firstInput.setText(String.valueOf(id)); // to oneself: the server refuses
        gift.secondInput.setText("200");
        gift.confirmButton.performClick();
        ((UserProfileSendCoinBinding) await(() -> find(UserProfileSendCoinFragment.class)).binding).btnSend.performClick();
        await(() -> null, 4);
        assertEquals(750, me.get("gems").getAsInt());
        assertTrue(server.store.table("transfers").isEmpty());

        gift.firstInput.setText(omid.get("id").getAsString());
        gift.confirmButton.performClick();
        UserProfileSendCoinFragment confirm = await(() -> find(UserProfileSendCoinFragment.class));
        await(() -> texts(confirm.getDialog().getWindow().getDecorView()).contains("'Omid'") ? confirm : null); // the receiver's profile
        ((UserProfileSendCoinBinding) confirm.binding).btnSend.performClick();
        await(() -> me.get("gems").getAsInt() == 550 ? me : null);
        assertEquals(210, omid.get("gems").getAsInt());
        await(() -> find(SendGiftFragment.class) == null ? home : null);

        openSendGift().cancelButton.performClick(); // the history of coins sent
        HistoryGemsTransferredFragment history = await(() -> find(HistoryGemsTransferredFragment.class));
        await(() -> texts(history.getView()).contains("'Omid' '200 ") ? history : null); // receiver and coins
    }

    @Test
    public void playedGamesHistoryShowsTheServersFinishedGames() throws Exception {
        logIn();
        JsonObject room = server.store.put("rooms", JsonParser.parseString("{'name':'Night club','status':2,'senario':1,'backScene':1,'chair':1,'winner':1,"
                + "'creator':{'userID':1,'displayName':'Host'},'gods':[],'viewers':[],'bans':[],'settings':{},'players':[{'userID':" + id + ",'displayName':'Neda'},"
                + "{'userID':7,'displayName':'Kian'}]}").getAsJsonObject());
        GameTabFragment games = await(() -> find(GameTabFragment.class));
        ((GameTabBinding) games.binding).fifthLayout.performClick(); // the start-game options
        StartGameOptionsDialog options = await(() -> find(StartGameOptionsDialog.class));
        ((StartGameOptionsBinding2) options.binding).secondOptionContainer.performClick();
        HistoryPlayedGamesFragment history = await(() -> find(HistoryPlayedGamesFragment.class));
        await(() -> texts(history.getView()).contains("'Room " + room.get("id").getAsLong() + "'") ? history : null);
    }

    @Test
    public void scenarioStatsShowTheServersNumbersAndOpenRoleStats() throws Exception {
        HomeFragment home = logIn();
        server.store.put("senarioStats", JsonParser.parseString("{'userID':" + id + ",'stats':[{'senario':2,'gamesCount':37,'totalPoints':912,'totalPlayTimeSec':3600}]}").getAsJsonObject());
        openProfile(home, "'Neda'").cancelButton.performClick(); // the scenario stats
        SenarioStatsInfoFragment stats = await(() -> find(SenarioStatsInfoFragment.class));
        await(() -> texts(stats.getDialog().getWindow().getDecorView()).contains("37") ? stats : null);
        RecyclerView list = ((ScenarioStatsBinding) stats.binding).recyclerView;
        tap(await(() -> list.findViewHolderForAdapterPosition(0)).itemView);
        await(() -> find(RoleStatsInfoFragment.class));
    }

    @Test
    public void levelDialogsOpenFromTheProfile() throws Exception {
        HomeFragment home = logIn();
        UserProfileBinding2 b = openProfile(home, "'Neda'");
        b.levelRow.performClick();
        NextLevelRequirementsFragment game = await(() -> find(NextLevelRequirementsFragment.class));
        assertTrue(texts(game.getDialog().getWindow().getDecorView()).contains(":  1'")); // the next level of a new player
        game.dismiss();
        openProfile(home, "'Neda'").nameRow.performClick();
        NextLevelOfGodRequirementsFragment god = await(() -> find(NextLevelOfGodRequirementsFragment.class));
        assertTrue(texts(god.getDialog().getWindow().getDecorView()).contains(":  1'"));
        god.dismiss();
        openProfile(home, "'Neda'").statsContainer.performClick();
        await(() -> find(OrgGameLevelsFragment.class));
    }

    @Test
    public void avatarButtonOpensTheMedalsList() throws Exception {
        openProfile(logIn(), "'Neda'").avatarButton.performClick();
        app.ui.MedalInfoDialog medals = await(() -> find(app.ui.MedalInfoDialog.class));
        await(() -> medals.achievementAdapter.getItemCount() > 0 ? medals : null);
    }

    private SendGiftFragmentBinding openSendGift() throws Exception {
        GameTabFragment games = await(() -> find(GameTabFragment.class));
        ((GameTabBinding) games.binding).secondLayout.performClick();
        return (SendGiftFragmentBinding) await(() -> find(SendGiftFragment.class)).binding;
    }

    private StandInServer server() throws Exception {
        if (server == null) {
            server = StandInServer.start(0);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
            System.setProperty("mafiakiller.server", server.url());
        }
        return server;
    }

    private HomeFragment logIn() throws Exception {
        server();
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

    /** Taps a row where it listens: the first view of the row (depth first) with a click listener. */
    static boolean tap(View v) {
        if (v.hasOnClickListeners()) return v.performClick();
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (tap(((android.view.ViewGroup) v).getChildAt(i))) return true;
        return false;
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
