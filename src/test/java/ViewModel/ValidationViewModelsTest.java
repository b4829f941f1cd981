/*
 * Runs MainActivity under Robolectric against a local StandInServer, whose address is passed in a
 * system property, and drives each form by setting text and clicking buttons. Each refusal is read
 * back either from the error sheet's title argument or from the latest toast, and the helper then
 * clears what it read so the next check sees only its own result. await keeps idling the main
 * looper and sleeping until a probe gives a non-null value. shown searches the whole fragment tree
 * for an attached fragment of a class. An accepted submit shows up as a record in the server's
 * store or as the next screen.
 */
package ViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import Models.AuthInfo.UserAccountResModel;
import activities.MainActivity;
import app.adapters2.CustomRoleHolder;
import app.component.AppComponent2;
import app.ui.CreateRoomFragment;
import app.ui.ErrorSheetFragment;
import app.ui.GameTabFragment;
import app.ui.HomeFragment;
import app.ui.LoginFragment;
import app.ui.RegisterFragment;
import app.ui.RoomsFragment;
import app.ui.SendGiftFragment;
import app.ui.ShopFragment;
import app.ui.UserProfileSendCoinFragment;
import app.ui.binding.CreateRoomBinding;
import app.ui.binding.CreateRoomBinding2;
import app.ui.binding.GameTabBinding2;
import app.ui.binding.HomeFragmentBinding2;
import app.ui.binding.LoginFragmentBinding;
import app.ui.binding.RegisterBinding2;
import app.ui.binding.RoomsFragmentBinding;
import app.ui.binding.SendGiftFragmentBinding;
import app.ui.binding.ShopBinding;
import game.model.AgeCategory;
import standin.PlatformKeyStore;
import standin.StandInServer;
import standin.Store;
import store.ArgumentStore;
import studio.raltevio.mafiakiller.App;
import utils.FragmentHelper;

/**
 * The form rules of the login, register, create-room and send-gift view models, driven through the
 * screens the app opens, with the view models the app component's factory builds; and the shop view
 * model's reuse of a billing connection that is up.
 */
@RunWith(RobolectricTestRunner.class)
public class ValidationViewModelsTest {
    /**
     * Started before each test and stopped after it, so a test's store holds only what that test
     * or the app puts into it.
     */
    private StandInServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("mafiakiller.server", server.url());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("mafiakiller.server");
    }

    @Test
    public void loginRefusesMissingOrMalformedInputAndSendsAUsernameLogin() throws Exception {
        startAsNewUser();
        // The stored user has password pw2 and username sara. The test types pw2 into emailInput
        // and the username into passwordInput.
        server.store.put("users", JsonParser.parseString("{'id':9,'phone':'9120000009','userName':'sara','password':'pw2',"
                + "'displayName':'Sara','status':3,'avatar':{'name':'a1'}}").getAsJsonObject());
        // Replaces whatever the container with that resource id holds with a new LoginFragment.
        FragmentHelper.replaceFragment(0x7f0a02d6, new LoginFragment());
        LoginFragment login = await(() -> shown(LoginFragment.class));
        LoginFragmentBinding form = (LoginFragmentBinding) login.binding;
        assertTrue(login.viewModel instanceof LoginViewModel);

        // Each click's refusal is the one for the earliest rule the current input breaks, so
        // moving from an empty form, to a phone alone, to a four-digit phone with emailInput
        // filled shows a different message each time.
        form.loginButton.performClick();
        assertEquals(App.stringOf(2131821219), refusal());
        form.phoneInput.setText("09120000009");
        form.loginButton.performClick();
        assertEquals(App.stringOf(2131821207), refusal());
        form.phoneInput.setText("0912");
        form.emailInput.setText("pw2");
        form.loginButton.performClick();
        assertEquals(App.stringOf(2131821220), refusal());

        // The help text switches to the username form, which clears the password.
        form.helpText.performClick();
        // Lets the switch to the username form finish before the fields are typed into.
        idle();
        // emailInput is filled again because the switch cleared it. passwordInput is still empty,
        // giving the same message the register form shows when editUsername is empty.
        form.emailInput.setText("pw2");
        form.loginButton.performClick();
        assertEquals(App.stringOf(2131821155), refusal());
        form.passwordInput.setText("sa-ra");
        form.loginButton.performClick();
        // sa-ra gets the same refusal the register form gives for new-player, while sara passes,
        // so the dash is what is refused.
        assertEquals(App.stringOf(2131821780), refusal());
        form.passwordInput.setText("sara");
        form.loginButton.performClick();
        assertNotNull(await(() -> shown(HomeFragment.class)));
    }

    @Test
    public void registerRefusesEachMissingFieldInOrderThenAMalformedPhoneAndUsername() throws Exception {
        startAsNewUser();
        // No await is needed here, because startAsNewUser already waited for this screen.
        RegisterFragment register = shown(RegisterFragment.class);
        RegisterBinding2 form = (RegisterBinding2) register.binding;
        RegisterViewModel model = (RegisterViewModel) register.viewModel;

        // Each click fills one more field and moves the refusal on one rule: empty form, then
        // editUsername, then emailInput, then editPassword, then the phone format.
        form.buttonSubmit.performClick();
        assertEquals(App.stringOf(2131821219), refusal());
        form.editEmail.setText("09121234567");
        form.buttonSubmit.performClick();
        assertEquals(App.stringOf(2131821155), refusal());
        form.editUsername.setText("newplayer");
        form.buttonSubmit.performClick();
        assertEquals(App.stringOf(2131821207), refusal());
        form.emailInput.setText("secret1");
        form.buttonSubmit.performClick();
        assertEquals(App.stringOf(2131820804), refusal());
        form.editPassword.setText("New Player");
        form.buttonSubmit.performClick();
        assertEquals(App.stringOf(2131820585), refusal());
        form.editPhone.setText("25");
        // The phone is taken from editEmail: the pending record below stores editEmail's digits,
        // and here a five-digit editEmail gets the malformed-phone message also seen at login.
        form.editEmail.setText("12345");
        form.buttonSubmit.performClick();
        assertEquals(App.stringOf(2131821220), refusal());
        form.editEmail.setText("09121234567");
        form.editUsername.setText("new-player");
        form.buttonSubmit.performClick();
        assertEquals(App.stringOf(2131821780), refusal());
        // None of the refused clicks reached the server, and loadingLive is FALSE after them.
        assertTrue(server.store.table("pending").isEmpty());
        assertEquals(Boolean.FALSE, model.loadingLive.getValue());

        form.editUsername.setText("newplayer");
        form.buttonSubmit.performClick();
        // The accepted request lands in the pending table with the phone's leading zero removed:
        // 09121234567 becomes 9121234567.
        JsonObject pending = await(() -> server.store.first("pending", p -> true));
        assertEquals("9121234567", pending.get("phone").getAsString());
    }

    @Test
    public void createRoomRefusesAPrizeBelowSevenHundredOrNotANumber() throws Exception {
        logIn(40);
        // The roomNames record belongs to user 7, the id that logIn gives the account.
        server.store.put("roomNames", JsonParser.parseString("{'userID':7,'displayName':'Night Owls','status':1}").getAsJsonObject());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Stored under the key RoomsFrg before the rooms screen is shown with its empty Bundle.
        ArgumentStore.getInstance().put("RoomsFrg", AgeCategory.ADULT);
        RoomsFragment rooms = new RoomsFragment();
        rooms.setArguments(new Bundle());
        FragmentHelper.showFragmentWithArg(Boolean.TRUE, rooms);
        await(() -> rooms.binding);
        ((RoomsFragmentBinding) rooms.binding).closeIcon.performClick();
        CreateRoomFragment create = await(() -> shown(CreateRoomFragment.class));
        CreateRoomBinding form = (CreateRoomBinding) create.binding;
        assertTrue(create.viewModel instanceof CreateRoomViewModel);
        // The spinner's adapter is awaited before item 0 is chosen, so a selection is never made
        // on an empty spinner.
        await(() -> form.spinner.adapter);
        form.spinner.selectItemByIndex(0);

        ((CreateRoomBinding2) form).roomNameEdit.setText("650");
        form.createButton.performClick();
        assertEquals(App.stringOf(2131820936), toast());
        ((CreateRoomBinding2) form).roomNameEdit.setText("7oo");
        form.createButton.performClick();
        assertEquals(App.stringOf(2131820935), toast());
        // Five idles give any request time to reach the server before the check that neither
        // refused prize created a room.
        for (int i = 0; i < 5; i++) idle();
        assertTrue(server.store.table("rooms").isEmpty());

        ((CreateRoomBinding2) form).roomNameEdit.setText(" 800 ");
        form.createButton.performClick();
        JsonObject room = await(() -> server.store.first("rooms", r -> true));
        assertEquals(800, room.get("prize").getAsInt());
    }

    @Test
    public void sendGiftRefusesNoCodeNoAmountOrMoreThanTheBalanceThenAsksToConfirm() throws Exception {
        logIn(40);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With an account saved, the activity opens on the game tab, and a click on secondLayout
        // leads to the gift screen.
        GameTabFragment tab = await(() -> shown(GameTabFragment.class));
        ((GameTabBinding2) tab.binding).secondLayout.performClick();
        SendGiftFragment gift = await(() -> shown(SendGiftFragment.class));
        SendGiftFragmentBinding form = (SendGiftFragmentBinding) gift.binding;
        assertTrue(gift.viewModel instanceof SendGiftViewModel);

        // With both inputs empty, the code refusal comes first. A code with no amount gets
        // giftHaveZeroCoin, and an amount of 41 against 40 coins gets the limit toast and no
        // confirm screen.
        form.confirmButton.performClick();
        assertEquals(App.stringOf(studio.raltevio.mafiakiller.R.string.yourCoinIsZero), toast());
        // A code typed and then cleared counts as no code.
        form.firstInput.setText("12");
        form.firstInput.setText("");
        form.secondInput.setText("10");
        form.confirmButton.performClick();
        assertEquals(App.stringOf(studio.raltevio.mafiakiller.R.string.yourCoinIsZero), toast());
        form.firstInput.setText("12");
        form.secondInput.setText("");
        form.confirmButton.performClick();
        assertEquals(App.stringOf(studio.raltevio.mafiakiller.R.string.giftHaveZeroCoin), toast());
        form.secondInput.setText("41");
        form.confirmButton.performClick();
        assertEquals(App.stringOf(studio.raltevio.mafiakiller.R.string.messageYourCoinLimitIsNotEnough), toast());
        assertNull(shown(UserProfileSendCoinFragment.class));

        // An amount equal to the balance, 40 of 40, is allowed and opens the confirm screen.
        form.secondInput.setText("40");
        form.confirmButton.performClick();
        assertNotNull(await(() -> shown(UserProfileSendCoinFragment.class)));
    }

    @Test
    public void aSecondPurchaseClickReusesTheBillingConnection() throws Exception {
        logIn(40);
        ShadowPackageManager pm = shadowOf(App.instance.getPackageManager());
        PackageInfo bazaar = new PackageInfo();
        bazaar.packageName = "com.farsitel.bazaar";
        // The installed package and a service that answers the bind action give the shop a billing
        // service it can bind to.
        pm.installPackage(bazaar);
        ComponentName billing = new ComponentName("com.farsitel.bazaar", "com.farsitel.bazaar.inappbilling.service.InAppBillingService");
        pm.addServiceIfNotPresent(billing);
        pm.addIntentFilterForService(billing, new IntentFilter("ir.cafebazaar.pardakht.InAppBillingService.BIND"));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((HomeFragmentBinding2) await(() -> shown(HomeFragment.class)).binding).shopButton.performClick();
        ShopFragment shop = await(() -> shown(ShopFragment.class));
        RecyclerView list = ((ShopBinding) shop.binding).itemList;
        // Awaited until the RecyclerView has laid out its first row, since the holder is null
        // before that.
        CustomRoleHolder row = (CustomRoleHolder) await(() -> list.findViewHolderForAdapterPosition(0));

        row.binding.actionButton.performClick();
        for (int i = 0; i < 10; i++) idle();
        // After the first click exactly one service connection is bound. The second click leaves
        // that count unchanged, so the view model reuses its connection instead of binding again.
        int bound = shadowOf(App.instance).getBoundServiceConnections().size();
        assertEquals(1, bound);
        row.binding.actionButton.performClick();
        for (int i = 0; i < 10; i++) idle();
        assertEquals(bound, shadowOf(App.instance).getBoundServiceConnections().size());
    }

    /** Starts the app with no account; the splash leads to the register screen. */
    private void startAsNewUser() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(await(() -> shown(RegisterFragment.class)));
    }

    /** A signed-in user with that many coins: the server's login answer, kept the way LoginViewModel.onSuccess keeps it. */
    private void logIn(int gems) throws Exception {
        PlatformKeyStore.install();
        JsonObject user = JsonParser.parseString("{'id':7,'phone':'09120000000','userName':'ali','password':'secret',"
                + "'displayName':'Ali','status':3,'avatar':{'name':'avatar_1'}}").getAsJsonObject();
        // The gems field is added after parsing, so the balance equals the argument: logIn(40)
        // gives an account with 40.
        user.addProperty("gems", gems);
        server.store.put("users", user);
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/user/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(Store.wrap("{\"userName\":\"ali\",\"password\":\"secret\",\"deviceID\":\"" + Store.CREDENTIAL + "\"}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        UserAccountResModel account = new Gson().fromJson(Store.unwrap(JsonParser.parseString(answer)
                .getAsJsonObject().get("data").getAsString()), UserAccountResModel.class);
        ((AppComponent2) App.instance.generatedComponent()).userDataSaverProvider.get().saveUserAccount(account);
    }

    /** The title of the error sheet the click showed; the sheet is closed so the next one can show. */
    private String refusal() throws Exception {
        ErrorSheetFragment sheet = await(() -> shown(ErrorSheetFragment.class));
        // The title comes from the sheet's arguments under titleKeyErrorSheet, not from its views.
        String title = sheet.getArguments().getString("titleKeyErrorSheet");
        // Without this removal, shown would keep finding this sheet, and the next refusal would
        // read the old title.
        sheet.dismissNow();
        idle();
        return title;
    }

    /** The text of the toast the click showed; cleared so that the next check sees only its own. */
    private static String toast() {
        idle();
        assertNotNull(ShadowToast.getLatestToast());
        // The text is read from a TextView inside the toast's custom view, looked up by a fixed
        // id.
        String text = ((TextView) ShadowToast.getLatestToast().getView().findViewById(0x7F0A05A0)).getText().toString();
        // Clearing the recorded toasts makes the next call's assertNotNull fail if the next click
        // shows no toast.
        ShadowToast.reset();
        return text;
    }

    private <T> T shown(Class<T> type) {
        return find(type, activity.getSupportFragmentManager().getFragments());
    }

    /**
     * Searches depth first through each fragment and then its child fragments, returning null if
     * nothing matches. A fragment counts only while it is added and not being removed, which skips
     * a dismissed sheet or a replaced screen.
     */
    private static <T> T find(Class<T> type, java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.isAdded() && !f.isRemoving()) return type.cast(f);
            T inner = find(type, f.getChildFragmentManager().getFragments());
            if (inner != null) return inner;
        }
        return null;
    }

    private static void idle() {
        // Advances the main looper by 100 ms of virtual time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Polls at most 100 times. Each round advances the main looper 200 ms of virtual time and
     * sleeps 50 ms of real time so work on other threads can finish, which allows up to 20 s
     * virtual and about 5 s real. A null result fails the test instead of being returned.
     */
    private static <T> T await(Supplier<T> probe) throws InterruptedException {
        T found = probe.get();
        for (int i = 0; i < 100 && found == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
            found = probe.get();
        }
        assertNotNull(found);
        return found;
    }
}
