package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import Models.Avatars.AvatarResModel;
import app.adapters2.AvatarAdapter;
import app.adapters2.LevelViewHolder;
import app.ui.AccessoriesFragment;
import app.ui.AvatarFragment;
import app.ui.AvatarsTabFragment;
import app.ui.FinishedGameResultFragment;
import app.ui.GameTabFragment;
import app.ui.HistoryGemsTransferredFragment;
import app.ui.HistoryPlayedGamesFragment;
import app.ui.HomeFragment;
import app.ui.MedalInfoDialog;
import app.ui.NextLevelOfGodRequirementsFragment;
import app.ui.NextLevelRequirementsFragment;
import app.ui.OrgGameLevelsFragment;
import app.ui.RoleStatsInfoFragment;
import app.ui.RoundFrameFragment;
import app.ui.SendGiftFragment;
import app.ui.SenarioStatsInfoFragment;
import app.ui.ShopFragment;
import app.ui.StartGameOptionsDialog;
import app.ui.StickerFragment;
import app.ui.StickersFragment;
import app.ui.TombstoneFragment;
import app.ui.UserProfileFragment;
import app.ui.UserProfileSendCoinFragment;
import app.ui.binding.AccessoriesBinding;
import app.ui.binding.AvatarDetailBinding;
import app.ui.binding.AvatarsTabBinding;
import app.ui.binding.FinishedGameResultBinding;
import app.ui.binding.FinishedGameResultBinding2;
import app.ui.binding.GameTabBinding;
import app.ui.binding.HistoryGemsTransferredBinding;
import app.ui.binding.HomeFragmentBinding2;
import app.ui.binding.MedalInfoBinding;
import app.ui.binding.OrgGameLevelsInfoBinding;
import app.ui.binding.RoundFrameBinding;
import app.ui.binding.ScenarioStatsBinding;
import app.ui.binding.SendGiftFragmentBinding;
import app.ui.binding.ShopFragmentBinding;
import app.ui.binding.StartGameOptionsBinding2;
import app.ui.binding.StickerBinding2;
import app.ui.binding.StickersBindingBase;
import app.ui.binding.TombstoneBinding;
import app.ui.binding.UserProfileBinding2;
import app.ui.binding.UserProfileSendCoinBinding;
import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

/**
 * Job 7: a signed-in user opens their own profile from home, renames, buys in the shops and sends
 * coins; another player's profile shows without the own-profile actions. Home's header follows
 * the stored user (name, gems) after each change.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text at its real size: rows fit their words as on a phone
public class ProfileJobTest extends JobTest {
    private JsonObject me;
    private HomeFragment home;

    @Test
    public void userOpensOwnProfileAndRenames() throws Exception {
        signedIn();
        assertTrue(shows(home.getView(), "750"));
        UserProfileBinding2 b = openProfile("Neda");
        assertTrue(shows(b.getRoot(), "+40 "));
        // The own profile: rename, save and log out are there.
        assertTrue(b.renameRow.isShown() && b.logoutButton.isShown());

        type(b.nameInput, "Neda Star");
        tap(b.saveButton);
        waitFor(() -> find(UserProfileFragment.class) == null); // renamed: the profile closes
        assertEquals("Neda Star", me.get("displayName").getAsString());
        // Home's header shows the new name.
        waitFor(() -> shows(home.getView(), "Neda Star"));
        openProfile("Neda Star");
    }

    @Test
    public void blankNameIsRefusedWithoutRequest() throws Exception {
        signedIn();
        UserProfileBinding2 b = openProfile("Neda");
        type(b.nameInput, "   ");
        tap(b.saveButton);
        idle();
        assertEquals(App.stringOf(R.string.profile_name_empty), toast());
        assertTrue(find(UserProfileFragment.class) != null);
        assertEquals("Neda", me.get("displayName").getAsString());
    }

    @Test
    public void avatarIsBoughtWithCoinsThenWorn() throws Exception {
        JsonObject cheap = server.store.put("avatars", JsonParser.parseString("{'name':'fox','neededGemsToBuy':300}").getAsJsonObject());
        server.store.put("avatars", JsonParser.parseString("{'name':'crown','neededGemsToBuy':5000}").getAsJsonObject());
        server.store.put("avatars", JsonParser.parseString("{'name':'lily','neededGemsToBuy':200,'isForMale':false}").getAsJsonObject());
        server.store.put("avatars", JsonParser.parseString("{'name':'bear','neededGemsToBuy':400,'isForMale':true}").getAsJsonObject());
        signedIn();
        tapWhenShown(((HomeFragmentBinding2) home.binding).avatarsTabIcon);
        RecyclerView list = ((AvatarsTabBinding) shown(AvatarsTabFragment.class).binding).avatarList;
        waitFor(() -> shows(list, "300")); // the server's avatars, with their prices
        list.scrollToPosition(1); // the second avatar lies below the first: the user scrolls to it
        tapRow(list, 1);
        AvatarFragment expensive = shown(AvatarFragment.class);
        tap(((AvatarDetailBinding) expensive.binding).actionButton); // 5000 > 750: refused on the screen
        assertEquals(App.stringOf(R.string.not_enough_coins_to_buy), toast());
        assertEquals(750, me.get("gems").getAsInt());
        tap(((AvatarDetailBinding) expensive.binding).confirmButton); // close
        waitFor(() -> find(AvatarFragment.class) == null);

        list.scrollToPosition(0);
        tapRow(list, 0);
        AvatarFragment fox = shown(AvatarFragment.class);
        tap(((AvatarDetailBinding) fox.binding).actionButton);
        waitFor(() -> "fox".equals(me.getAsJsonObject("avatar").get("name").getAsString()));
        assertEquals(450, me.get("gems").getAsInt());
        assertTrue(me.getAsJsonArray("_avatars").contains(cheap.get("id")));
        // Home's header shows the gems left.
        waitFor(() -> shows(home.getView(), "450"));
        // Neda sees the women's avatars; the men's filter lists the men's in their place.
        AvatarsTabBinding tab = (AvatarsTabBinding) find(AvatarsTabFragment.class).binding;
        assertTrue(tab.filterOwnedButton.isChecked());
        tap(tab.filterAllButton); // "Men's avatars"
        waitFor(() -> "[fox, crown, bear]".equals(((AvatarAdapter) list.getAdapter()).getCurrentList().stream()
                .map(a -> ((AvatarResModel) a).getName()).collect(java.util.stream.Collectors.toList()).toString()));
    }

    @Test
    public void frameAndTombstoneAreBoughtFromTheShop() throws Exception {
        server.store.put("roundFrames", JsonParser.parseString("{'name':'gold_fire','neededGemsToBuy':200,'status':1}").getAsJsonObject());
        server.store.put("tombstones", JsonParser.parseString("{'name':'tombstone_2','neededGemsToBuy':100,'status':1}").getAsJsonObject());
        signedIn();
        AccessoriesBinding accessories = (AccessoriesBinding) ((AccessoriesFragment) openShop(true)).binding;
        tapCard(accessories.recyclerFirst);
        RoundFrameFragment frame = shown(RoundFrameFragment.class);
        pictured(((RoundFrameBinding) frame.binding).iconImage); // the frame on show
        tap(((RoundFrameBinding) frame.binding).actionButton);
        await(() -> me.has("roundFrame") ? me : null);
        assertEquals("gold_fire", me.getAsJsonObject("roundFrame").get("name").getAsString());
        assertEquals(550, me.get("gems").getAsInt());
        // The shop's balance follows.
        waitFor(() -> "550".contentEquals(accessories.pointsView.getText()));

        waitFor(() -> find(RoundFrameFragment.class) == null);
        tapCard(accessories.recyclerSecond);
        TombstoneFragment tombstone = shown(TombstoneFragment.class);
        pictured(((TombstoneBinding) tombstone.binding).avatarImage); // the tombstone on show
        tap(((TombstoneBinding) tombstone.binding).closeButton); // the dialog's buy / use button
        await(() -> me.has("tombstone") ? me : null);
        assertEquals("tombstone_2", me.getAsJsonObject("tombstone").get("name").getAsString());
        assertEquals(450, me.get("gems").getAsInt());
    }

    @Test
    public void stickerIsBoughtFromTheShop() throws Exception {
        JsonObject sticker = server.store.put("stickers", JsonParser.parseString("{'name':'sticker_1','neededGemsToBuy':150,'status':1}").getAsJsonObject());
        signedIn();
        StickersFragment stickers = (StickersFragment) openShop(false);
        tapCard(((StickersBindingBase) stickers.binding).categoriesList);
        StickerFragment dialog = shown(StickerFragment.class);
        tap(((StickerBinding2) dialog.binding).confirmButton); // the buy button
        await(() -> me.has("_stickers") ? me : null);
        assertTrue(me.getAsJsonArray("_stickers").contains(sticker.get("id")));
        assertEquals(600, me.get("gems").getAsInt());
        // Its row shows it owned, without its Buy word.
        RecyclerView list = ((StickersBindingBase) stickers.binding).categoriesList;
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null && !shows(list.findViewHolderForAdapterPosition(0).itemView, "Buy"));
        // The screen's Back word leads back to the shop.
        tapText(stickers.getView(), "Back");
        waitFor(() -> find(StickersFragment.class) == null);
        shown(ShopFragment.class);
    }

    @Test
    public void coinsAreSentToAnotherPlayerAndShownInTheHistory() throws Exception {
        JsonObject omid = server.store.put("users", JsonParser.parseString("{'userName':'omid','displayName':'Omid','gems':10,'status':3,'avatar':{'name':'av2'}}").getAsJsonObject());
        signedIn();
        SendGiftFragmentBinding gift = openSendGift();
        tap(gift.confirmButton); // no receiver yet: asked for one
        assertEquals(App.stringOf(R.string.yourCoinIsZero), toast());
        type(gift.firstInput, omid.get("id").getAsString());
        type(gift.secondInput, "5000"); // more than the 750 the user has: refused on the screen
        tap(gift.confirmButton);
        assertEquals(App.stringOf(R.string.messageYourCoinLimitIsNotEnough), toast());
        assertNull(find(UserProfileSendCoinFragment.class));

        type(gift.firstInput, me.get("id").getAsString()); // to oneself: the server refuses
        type(gift.secondInput, "200");
        tap(gift.confirmButton);
        tap(((UserProfileSendCoinBinding) shown(UserProfileSendCoinFragment.class).binding).btnSend);
        waitFor(() -> find(UserProfileSendCoinFragment.class) == null);
        idle();
        assertEquals(750, me.get("gems").getAsInt());
        assertTrue(server.store.table("transfers").isEmpty());

        type(gift.firstInput, omid.get("id").getAsString());
        tap(gift.confirmButton);
        UserProfileSendCoinFragment confirm = shown(UserProfileSendCoinFragment.class);
        View window = confirm.getDialog().getWindow().getDecorView();
        waitFor(() -> shows(window, "Omid") && shows(window, " 200 ")); // the receiver and the amount asked about
        tap(((UserProfileSendCoinBinding) confirm.binding).btnSend);
        waitFor(() -> me.get("gems").getAsInt() == 550);
        assertEquals(210, omid.get("gems").getAsInt());
        waitFor(() -> find(SendGiftFragment.class) == null);
        waitFor(() -> shows(home.getView(), "550"));

        tap(openSendGift().cancelButton); // the history of coins sent
        HistoryGemsTransferredFragment history = shown(HistoryGemsTransferredFragment.class);
        waitFor(() -> shows(history.getView(), "Omid") && shows(history.getView(), "200 ")); // receiver and coins
        // The Sent tab is chosen: its list alone fills the screen; each tab shows its own list.
        HistoryGemsTransferredBinding panels = (HistoryGemsTransferredBinding) history.binding;
        assertTrue(panels.rightPanel.isShown() && !panels.leftPanel.isShown());
        tapText(history.getView(), "Received");
        // no one has sent this player coins: once the server answers, the empty row shows in place of both lists
        waitFor(() -> panels.buttonRow.isShown() && !panels.leftPanel.isShown() && !panels.rightPanel.isShown());
        tapText(history.getView(), "Sent");
        waitFor(() -> panels.rightPanel.isShown() && !panels.leftPanel.isShown() && shows(panels.rightList, "Omid"));
        // The receiver's profile, from the history row: another player's, without rename or log out.
        tapRow(((HistoryGemsTransferredBinding) history.binding).rightList, 0);
        UserProfileBinding2 other = (UserProfileBinding2) shown(UserProfileFragment.class).binding;
        waitFor(() -> shows(other.getRoot(), "Omid"));
        assertFalse(other.renameRow.isShown() || other.saveButton.isShown() || other.logoutButton.isShown());
        assertTrue(other.cancelButton.isShown()); // his scenario stats stay open to all
    }

    @Test
    public void playedGamesHistoryShowsTheServersFinishedGames() throws Exception {
        signedIn();
        JsonObject room = server.store.put("rooms", JsonParser.parseString("{'name':'Night club','status':2,'senario':1,'backScene':1,'chair':1,'winner':1,'winnerIds':[7],"
                + "'creator':{'userID':1,'displayName':'Host'},'gods':[],'viewers':[],'bans':[],'settings':{},'players':[]}").getAsJsonObject());
        String[] names = {"Neda", "Kian", "Ali", "Sara", "Omid", "Mina", "Babak", "Khashayar", "Fereshteh", "Mohammadreza"};
        for (int seat = 1; seat <= names.length; seat++) {
            room.getAsJsonArray("players").add(JsonParser.parseString("{'userID':" + (seat == 1 ? me.get("id").getAsLong() : seat + 5) + ",'userDisplayName':'"
                    + names[seat - 1] + "','userAvatar':'a1','seat':" + seat + ",'gameCardRole':1}"));
        }
        tapText(laidOut(shown(GameTabFragment.class).getView()), "Friendly game"); // the start-game options
        tapWhenShown(((StartGameOptionsBinding2) shown(StartGameOptionsDialog.class).binding).secondOptionContainer);
        HistoryPlayedGamesFragment history = shown(HistoryPlayedGamesFragment.class);
        waitFor(() -> shows(history.getView(), "Room " + room.get("id").getAsLong()));
        // The game's result: its ten players scrolled down and back still show their names at the row's 14sp.
        tapText(history.getView(), "Room " + room.get("id").getAsLong());
        RecyclerView players = ((FinishedGameResultBinding) shown(FinishedGameResultFragment.class).binding).secondList;
        waitFor(() -> shows(players, "Neda"));
        players.scrollToPosition(9);
        waitFor(() -> shows(players, "Mohammadreza"));
        players.scrollToPosition(0);
        waitFor(() -> shows(players, "Neda"));
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, activity.getResources().getDisplayMetrics());
        for (int i = 0; i < players.getChildCount(); i++) {
            assertEquals(size, ((TextView) players.getChildAt(i).findViewById(R.id.ivAvatar)).getTextSize(), 0.01f);
        }
        // A finger on the gold Back face closes the result, back to the played games.
        touch(pictured(((FinishedGameResultBinding2) shown(FinishedGameResultFragment.class).binding).backIcon));
        waitFor(() -> find(FinishedGameResultFragment.class) == null && history.isResumed());
    }

    @Test
    public void scenarioStatsShowTheServersNumbersAndOpenRoleStats() throws Exception {
        signedIn();
        server.store.put("senarioStats", JsonParser.parseString("{'userID':" + me.get("id").getAsLong()
                + ",'stats':[{'senario':2,'gamesCount':37,'totalPoints':912,'totalPlayTimeSec':3600}]}").getAsJsonObject());
        tap(openProfile("Neda").cancelButton); // the scenario stats
        SenarioStatsInfoFragment stats = shown(SenarioStatsInfoFragment.class);
        waitFor(() -> shows(stats.getDialog().getWindow().getDecorView(), "37"));
        tapRow(((ScenarioStatsBinding) stats.binding).recyclerView, 0);
        shown(RoleStatsInfoFragment.class);
    }

    @Test
    public void levelAndMedalDialogsOpenFromTheProfile() throws Exception {
        signedIn();
        tap(openProfile("Neda").levelRow);
        NextLevelRequirementsFragment game = shown(NextLevelRequirementsFragment.class);
        assertTrue(shows(game.getDialog().getWindow().getDecorView(), ":  1")); // the next level of a new player
        closeByWord(NextLevelRequirementsFragment.class);
        tap(openProfile("Neda").nameRow);
        NextLevelOfGodRequirementsFragment god = shown(NextLevelOfGodRequirementsFragment.class);
        assertTrue(shows(god.getDialog().getWindow().getDecorView(), ":  1"));
        closeByWord(NextLevelOfGodRequirementsFragment.class);
        tap(openProfile("Neda").statsContainer);
        OrgGameLevelsFragment levels = shown(OrgGameLevelsFragment.class);
        RecyclerView levelList = ((OrgGameLevelsInfoBinding) levels.binding).levelsList;
        pictured(((LevelViewHolder) await(() -> levelList.findViewHolderForAdapterPosition(0))).binding.iconView); // the first level's picture
        closeByWord(OrgGameLevelsFragment.class);
        tap(openProfile("Neda").avatarButton);
        MedalInfoDialog medals = shown(MedalInfoDialog.class);
        RecyclerView list = ((MedalInfoBinding) medals.binding).medalList;
        tapRow(list, 0); // one medal: its name and the points it needs
        waitFor(() -> ((MedalInfoBinding) medals.binding).medalSubtitle.isShown()
                && ((MedalInfoBinding) medals.binding).medalSubtitle.length() > 0);
        pictured(((MedalInfoBinding) medals.binding).medalIcon); // that medal's picture
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Neda (750 gems, 40 points) is signed in and sees home. */
    private void signedIn() throws Exception {
        me = seedUser("neda");
        me.addProperty("displayName", "Neda");
        me.addProperty("gems", 750);
        me.addProperty("points", 40);
        me.addProperty("isMale", false);
        signIn(me);
        startApp();
        home = shown(HomeFragment.class);
    }

    /** Home's own profile button; waits until the profile shows that name. */
    private UserProfileBinding2 openProfile(String name) throws Exception {
        tapWhenShown(((HomeFragmentBinding2) home.binding).profileContainer);
        UserProfileBinding2 b = (UserProfileBinding2) shown(UserProfileFragment.class).binding;
        waitFor(() -> shows(b.getRoot(), name));
        return b;
    }

    private SendGiftFragmentBinding openSendGift() throws Exception {
        tapWhenShown(((GameTabBinding) shown(GameTabFragment.class).binding).secondLayout);
        return (SendGiftFragmentBinding) shown(SendGiftFragment.class).binding;
    }

    /** The shop from home, then its accessories (frames and tombstones) or its stickers. */
    private androidx.fragment.app.Fragment openShop(boolean accessories) throws Exception {
        tapWhenShown(((HomeFragmentBinding2) home.binding).shopButton);
        ShopFragmentBinding shop = (ShopFragmentBinding) shown(ShopFragment.class).binding;
        View button = accessories ? shop.firstButton : shop.secondButton;
        waitFor(button::hasOnClickListeners);
        tapWhenShown(button);
        return accessories ? shown(AccessoriesFragment.class) : shown(StickersFragment.class);
    }

    /** Taps a view once the screen has laid it out. */
    private static void tapWhenShown(View v) throws InterruptedException {
        waitFor(() -> v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        tap(v);
    }

    /** Taps the first card of a shop list where it listens: the card inside the row. */
    private static void tapCard(RecyclerView list) throws InterruptedException {
        View row = await(() -> {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(0);
            return h == null ? null : h.itemView;
        });
        tap(row.hasOnClickListeners() ? row : ((android.view.ViewGroup) row).getChildAt(0));
    }

    /** The text of the last message shown. */
    private static String toast() {
        return texts(ShadowToast.getLatestToast().getView()).trim();
    }
}
