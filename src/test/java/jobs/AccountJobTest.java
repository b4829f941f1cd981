package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import Custom.VerifyCodeEditText;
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
import app.ui.binding.ForgetPasswordVerifyBinding2;
import app.ui.binding.LoginFragmentBinding;
import app.ui.binding.PhoneVerifyBinding2;
import app.ui.binding.RegisterBinding2;
import app.ui.binding.SetNewPasswordBinding2;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import spans.ClickableLinkSpan;

/** Account: a new user registers through the register screen and verifies the phone code; a player logs in or sets a new password. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest extends JobTest {

    /** Starts the app as a new user: the splash leads to the register screen. */
    private RegisterBinding2 register() throws InterruptedException {
        startApp();
        return (RegisterBinding2) shown(RegisterFragment.class).binding;
    }

    /** From the register screen to the login screen, by its "I have an account" button. */
    private LoginFragmentBinding loginScreen() throws InterruptedException {
        tap(register().buttonBack);
        return (LoginFragmentBinding) shown(LoginFragment.class).binding;
    }

    /** Types a code into the code boxes, one key a digit, as the keyboard does. */
    private static void typeCode(VerifyCodeEditText boxes, String code) {
        assertTrue(boxes.isShown());
        for (char digit : code.toCharArray()) {
            int key = KeyEvent.KEYCODE_0 + digit - '0';
            boxes.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
        idle();
    }

    private String sentCode() {
        return server.store.first("pending", p -> true).get("verifyCode").getAsString();
    }

    /** A new user fills the register form with that age. */
    private RegisterBinding2 filledForm(String age) throws InterruptedException {
        RegisterBinding2 form = register();
        type(form.editEmail, "09121234567");
        type(form.editUsername, "newplayer");
        type(form.editPassword, "New Player");
        type(form.emailInput, "secret1");
        type(form.editPhone, age);
        return form;
    }

    /** A new user fills the register form and sends it: the phone code screen. */
    private PhoneVerifyBinding2 registerNewPlayer() throws InterruptedException {
        RegisterBinding2 form = filledForm("25");
        tap(form.secondaryImage);
        tap(form.buttonSubmit);
        return (PhoneVerifyBinding2) shown(PhoneVerifyFragment.class).binding;
    }

    @Test
    public void registerAndVerifyThePhone() throws Exception {
        PhoneVerifyBinding2 verify = registerNewPlayer();
        typeCode(verify.codeInput, sentCode());
        tap(verify.verifyButton);
        shown(HomeFragment.class);
        JsonObject user = server.store.first("users", u -> u.get("userName").getAsString().equals("newplayer"));
        assertEquals("9121234567", user.get("phone").getAsString());
        assertEquals("New Player", user.get("displayName").getAsString());
        assertEquals(25, user.get("age").getAsInt());
        assertTrue(user.get("isMale").getAsBoolean());
    }

    @Test
    public void longAgeAndReferralCodeAreCutToTheirFieldsLimits() throws Exception {
        RegisterBinding2 form = filledForm("25123456789"); // eleven digits of age
        type(form.editName, "12345678901"); // and of referral code
        assertEquals("251", form.editPhone.getText().toString());
        assertEquals("123456789", form.editName.getText().toString());
        tap(form.secondaryImage);
        tap(form.buttonSubmit);
        shown(PhoneVerifyFragment.class);
    }

    @Test
    public void userNameWithOtherCharactersIsRefused() throws Exception {
        RegisterBinding2 form = filledForm("25");
        type(form.editUsername, "new.player");
        tap(form.secondaryImage);
        tap(form.buttonSubmit);
        ErrorSheetFragment error = shown(ErrorSheetFragment.class);
        assertEquals("A username may only contain English letters, digits and _", error.getArguments().getString("titleKeyErrorSheet"));
        assertNull(server.store.first("pending", p -> true));
    }

    /** Username login: the help link switches the form from the phone number to the user name. */
    private void logIn(LoginFragmentBinding form, String userName, String password) {
        tap(form.helpText);
        type(form.passwordInput, userName);
        type(form.emailInput, password);
        tap(form.loginButton);
    }

    @Test
    public void playerLogsInWithHisUserName() throws Exception {
        seedUser("sara");
        logIn(loginScreen(), "sara", "pw1");
        HomeFragment home = shown(HomeFragment.class);
        // The splash stopped waiting for the socket when it led to registration: its connection
        // does not open a second home screen over this one.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertSame(home, find(HomeFragment.class));
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).count());
    }

    @Test
    public void refusedStoredLoginLeadsBackToTheLoginScreen() throws Exception {
        JsonObject user = seedUser("sara");
        signIn(user);
        // the password is changed elsewhere: the server no longer takes the login the app keeps
        user.addProperty("password", "pw2");
        // the start leads on to registration, and from there to the login screen
        logIn(loginScreen(), "sara", "pw2");
        shown(HomeFragment.class);
    }

    @Test
    public void loginUserNameWithOtherCharactersIsRefused() throws Exception {
        seedUser("sara");
        logIn(loginScreen(), "sa.ra", "pw1");
        ErrorSheetFragment error = shown(ErrorSheetFragment.class);
        assertEquals("A username may only contain English letters, digits and _", error.getArguments().getString("titleKeyErrorSheet"));
        assertNull(find(HomeFragment.class));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        seedUser("sara");
        logIn(loginScreen(), "sara", "wrong1");
        ErrorSheetFragment error = shown(ErrorSheetFragment.class);
        assertEquals("wrong user name or password", error.getArguments().getString("titleKeyErrorSheet"));
        assertNull(find(HomeFragment.class));
    }

    /** Forgotten password: the login screen's link asks a code for the phone; the code screen. */
    private ForgetPasswordVerifyBinding2 forgetPasswordCode() throws InterruptedException {
        server.store.put("users", JsonParser.parseString("{'phone':'9121234567','userName':'forgetful','password':'secret1',"
                + "'displayName':'F','status':3,'avatar':{'name':'a'}}").getAsJsonObject());
        tap(loginScreen().titleText);
        ForgetPasswordBinding2 form = (ForgetPasswordBinding2) shown(ForgetPasswordFragment.class).binding;
        type(form.phoneInput, "09121234567");
        tap(form.submitButton);
        return (ForgetPasswordVerifyBinding2) shown(ForgetPasswordVerifyFragment.class).binding;
    }

    /** The code opens the new-password screen. */
    private SetNewPasswordBinding2 forgetPassword() throws InterruptedException {
        ForgetPasswordVerifyBinding2 verify = forgetPasswordCode();
        typeCode(verify.codeEditText, sentCode());
        tap(verify.mButtonOne);
        return (SetNewPasswordBinding2) shown(SetNewPasswordFragment.class).binding;
    }

    @Test
    public void forgottenPasswordIsReplacedByCode() throws Exception {
        SetNewPasswordBinding2 form = forgetPassword();
        type(form.passwordInput, "fresh22");
        tap(form.submitButton);
        waitFor(() -> "fresh22".equals(server.store.first("users", u -> true).get("password").getAsString()));
        waitFor(() -> ShadowToast.getLatestToast() != null && "Your password has been changed".equals(toast()));
        logIn((LoginFragmentBinding) shown(LoginFragment.class).binding, "forgetful", "fresh22");
        shown(HomeFragment.class);
    }

    @Test
    public void emptyNewPasswordIsRefused() throws Exception {
        SetNewPasswordBinding2 form = forgetPassword();
        type(form.passwordInput, "   ");
        tap(form.submitButton);
        shown(ErrorSheetFragment.class);
        assertEquals("secret1", server.store.first("users", u -> true).get("password").getAsString());
    }

    @Test
    public void partlyTypedPhoneCodeIsNotSent() throws Exception {
        PhoneVerifyBinding2 verify = registerNewPlayer();
        typeCode(verify.codeInput, sentCode().substring(0, 3));
        tap(verify.verifyButton);
        assertEquals("Enter every digit of the code", toast());
        assertNotNull(find(PhoneVerifyFragment.class));
    }

    @Test
    public void partlyTypedPasswordCodeIsNotSent() throws Exception {
        ForgetPasswordVerifyBinding2 verify = forgetPasswordCode();
        typeCode(verify.codeEditText, sentCode().substring(0, 3));
        tap(verify.mButtonOne);
        assertEquals("Enter every digit of the code", toast());
        assertNotNull(find(ForgetPasswordVerifyFragment.class));
    }

    @Test
    public void privacyLinkOnRegisterOpensPolicy() throws Exception {
        TextView text = register().titleText;
        Spanned title = (Spanned) text.getText();
        ClickableLinkSpan link = title.getSpans(0, title.length(), ClickableLinkSpan.class)[0];
        // A finger on the middle of the link's first letter.
        Layout layout = text.getLayout();
        int offset = title.getSpanStart(link);
        int line = layout.getLineForOffset(offset);
        float x = text.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset) + 2;
        float y = text.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long now = SystemClock.uptimeMillis();
        text.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shown(AppPrivacyFragment.class);
    }

    /** The text of the last message shown. */
    private static String toast() {
        return texts(ShadowToast.getLatestToast().getView()).trim();
    }
}
