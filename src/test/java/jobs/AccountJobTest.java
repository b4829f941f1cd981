package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import activities.MainActivity;
import app.ui.AppPrivacyFragment;
import app.ui.ErrorSheetFragment;
import app.ui.ForgetPasswordFragment;
import app.ui.ForgetPasswordVerifyFragment;
import app.ui.HomeFragment;
import app.ui.LoginFragment;
import app.ui.PhoneVerifyFragment;
import app.ui.RegisterFragment;
import app.ui.SetNewPasswordFragment;
import app.ui.binding.ForgetPasswordBinding2;
import app.ui.binding.ForgetPasswordVerifyBinding;
import app.ui.binding.ForgetPasswordVerifyBinding2;
import app.ui.binding.LoginFragmentBinding;
import app.ui.binding.PhoneVerifyBinding2;
import app.ui.binding.RegisterBinding2;
import app.ui.binding.SetNewPasswordBinding2;

import android.text.Spanned;

import spans.ClickableLinkSpan;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import utils.FragmentHelper;

import java.time.Duration;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** Account: a new user registers through the register screen, verifies the phone code, then logs in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {
    private StandInServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
        System.clearProperty("mafiakiller.server");
    }

    private static <T> T await(Supplier<T> probe) throws InterruptedException {
        T found = null;
        for (int i = 0; i < 100 && found == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
            found = probe.get();
        }
        return found;
    }

    private static <T> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private static HomeFragment home(FragmentActivity activity) {
        Fragment f = activity.getSupportFragmentManager().findFragmentById(0x7f0a02d6);
        return f instanceof HomeFragment ? (HomeFragment) f : null;
    }

    /** Starts the app as a new user and waits for the register screen that the splash leads to. */
    private FragmentActivity startApp() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("mafiakiller.server", server.url());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(await(() -> shown(activity, RegisterFragment.class)));
        return activity;
    }

    private static void logIn(FragmentActivity activity, String phone, String password) throws InterruptedException {
        FragmentHelper.replaceFragment(0x7f0a02d6, new LoginFragment());
        LoginFragment login = await(() -> shown(activity, LoginFragment.class));
        LoginFragmentBinding loginForm = (LoginFragmentBinding) login.binding;
        loginForm.phoneInput.setText(phone);
        loginForm.emailInput.setText(password);
        loginForm.loginButton.performClick();
    }

    @Test
    public void registerVerifyAndLogIn() throws Exception {
        FragmentActivity activity = startApp();
        RegisterFragment register = shown(activity, RegisterFragment.class);
        RegisterBinding2 form = (RegisterBinding2) register.binding;
        form.editEmail.setText("09121234567");
        form.editUsername.setText("newplayer");
        form.emailInput.setText("secret1");
        form.editPassword.setText("New Player");
        form.editPhone.setText("25");
        form.buttonSubmit.performClick();
        PhoneVerifyFragment verify = await(() -> shown(activity, PhoneVerifyFragment.class));
        JsonObject pending = server.store.first("pending", p -> true);
        PhoneVerifyBinding2 code = (PhoneVerifyBinding2) verify.binding;
        code.codeInput.setText(pending.get("verifyCode").getAsString());
        code.verifyButton.performClick();
        assertNotNull(await(() -> home(activity)));
        JsonObject user = server.store.first("users", u -> u.get("userName").getAsString().equals("newplayer"));
        assertEquals("9121234567", user.get("phone").getAsString());

        logIn(activity, "09121234567", "secret1");
        assertNotNull(await(() -> home(activity)));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        FragmentActivity activity = startApp();
        JsonObject user = new JsonObject();
        user.addProperty("phone", "9121234567");
        user.addProperty("password", "secret1");
        server.store.put("users", user);
        logIn(activity, "09121234567", "wrong1");
        ErrorSheetFragment error = await(() -> shown(activity, ErrorSheetFragment.class));
        assertEquals("wrong user name or password", error.getArguments().getString("titleKeyErrorSheet"));
        assertNull(home(activity));
    }

    /** Forgotten password: the login screen's link asks a code for the phone, the code opens the new-password screen. */
    private SetNewPasswordFragment forgetPassword(FragmentActivity activity) throws InterruptedException {
        server.store.put("users", JsonParser.parseString("{'phone':'9121234567','userName':'forgetful','password':'secret1',"
                + "'displayName':'F','status':3,'avatar':{'name':'a'}}").getAsJsonObject());
        FragmentHelper.replaceFragment(0x7f0a02d6, new LoginFragment());
        LoginFragment login = await(() -> shown(activity, LoginFragment.class));
        ((LoginFragmentBinding) login.binding).titleText.performClick();
        ForgetPasswordFragment forget = await(() -> shown(activity, ForgetPasswordFragment.class));
        ForgetPasswordBinding2 form = (ForgetPasswordBinding2) forget.binding;
        form.phoneInput.setText("09121234567");
        form.submitButton.performClick();
        ForgetPasswordVerifyFragment verify = await(() -> shown(activity, ForgetPasswordVerifyFragment.class));
        String code = server.store.first("pending", p -> true).get("verifyCode").getAsString();
        for (char digit : code.toCharArray()) {
            int key = KeyEvent.KEYCODE_0 + digit - '0';
            ((ForgetPasswordVerifyBinding) verify.binding).codeEditText.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
        ((ForgetPasswordVerifyBinding2) verify.binding).mButtonOne.performClick();
        return await(() -> shown(activity, SetNewPasswordFragment.class));
    }

    @Test
    public void forgottenPasswordIsReplacedByCode() throws Exception {
        FragmentActivity activity = startApp();
        SetNewPasswordBinding2 form = (SetNewPasswordBinding2) forgetPassword(activity).binding;
        form.passwordInput.setText("fresh22");
        form.submitButton.performClick();
        assertNotNull(await(() -> "fresh22".equals(server.store.first("users", u -> true).get("password").getAsString()) ? "" : null));
        logIn(activity, "09121234567", "fresh22");
        assertNotNull(await(() -> home(activity)));
    }

    @Test
    public void emptyNewPasswordIsRefused() throws Exception {
        FragmentActivity activity = startApp();
        SetNewPasswordBinding2 form = (SetNewPasswordBinding2) forgetPassword(activity).binding;
        form.passwordInput.setText("   ");
        form.submitButton.performClick();
        assertNotNull(await(() -> shown(activity, ErrorSheetFragment.class)));
        assertEquals("secret1", server.store.first("users", u -> true).get("password").getAsString());
    }

    @Test
    public void privacyLinkOnRegisterOpensPolicy() throws Exception {
        FragmentActivity activity = startApp();
        RegisterBinding2 form = (RegisterBinding2) shown(activity, RegisterFragment.class).binding;
        Spanned title = (Spanned) form.titleText.getText();
        title.getSpans(0, title.length(), ClickableLinkSpan.class)[0].onClick(form.titleText);
        assertNotNull(await(() -> shown(activity, AppPrivacyFragment.class)));
    }
}
