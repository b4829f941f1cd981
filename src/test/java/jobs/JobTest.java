package jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import Models.AuthInfo.UserAccountResModel;
import activities.MainActivity;
import app.component.AppComponent2;
import standin.PlatformKeyStore;
import standin.StandInServer;
import standin.Store;
import studio.raltevio.mafiakiller.App;

/**
 * What the job tests share: the stand-in server the app is pointed at, a signed-in start of the main activity,
 * waiting on the main looper, finding the shown screen and tapping what a user sees.
 */
public abstract class JobTest {
    protected StandInServer server;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startServer() throws Exception {
        PlatformKeyStore.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        server = StandInServer.start(0);
        System.setProperty("mafiakiller.server", server.url());
    }

    @After
    public void stopServer() {
        ShadowChoreographer.setPaused(false);
        if (controller != null) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the test
            }
        }
        server.stop();
        System.clearProperty("mafiakiller.server");
    }

    /** Starts the launcher activity as a user's tap on the icon does. */
    protected MainActivity startApp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    /** A verified account on the server (status 3), password "pw1". */
    protected JsonObject seedUser(String userName) {
        return server.store.put("users", JsonParser.parseString("{'userName':'" + userName + "','displayName':'" + userName
                + "','phone':'0912" + Math.abs(userName.hashCode() % 10000000) + "','password':'pw1','isMale':true,'gems':0,"
                + "'status':3,'avatar':{'name':'a1'}}").getAsJsonObject());
    }

    /** Logs the account in on the server and keeps the answer the way the login screen keeps it. */
    protected void signIn(JsonObject user) throws Exception {
        String answer = post("user/login", "{\"userName\":\"" + user.get("userName").getAsString() + "\",\"password\":\""
                + user.get("password").getAsString() + "\",\"deviceID\":\"" + Store.CREDENTIAL + "\"}");
        UserAccountResModel account = new Gson().fromJson(Store.unwrap(JsonParser.parseString(answer)
                .getAsJsonObject().get("data").getAsString()), UserAccountResModel.class);
        ((AppComponent2) App.instance.generatedComponent()).userDataSaverProvider.get().saveUserAccount(account);
    }

    /** A POST to the stand-in in the app's wire format; the raw answer. */
    protected String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(Store.wrap(json).getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The resumed fragment of that type at any depth, or null. */
    protected <T extends Fragment> T find(Class<T> type) {
        return find(type, activity.getSupportFragmentManager().getFragments());
    }

    private static <T extends Fragment> T find(Class<T> type, List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
            T inner = find(type, f.getChildFragmentManager().getFragments());
            if (inner != null) return inner;
        }
        return null;
    }

    /** Waits until that screen is shown. */
    protected <T extends Fragment> T shown(Class<T> type) throws InterruptedException {
        return await(() -> find(type));
    }

    /** The screen added last to the activity. */
    protected Fragment top() {
        List<Fragment> all = activity.getSupportFragmentManager().getFragments();
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (its delayed work too) and the wall clock until done; fails after about 20 s. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        await(() -> done.getAsBoolean() ? Boolean.TRUE : null);
    }

    protected static <T> T await(Supplier<T> probe) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T t = probe.get();
            if (t != null) return t;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        throw new AssertionError("not reached");
    }

    /** The view once its screen has laid it out (shown, with a size): a screen just opened lays out on its next frames. */
    protected static <V extends View> V laidOut(V v) throws InterruptedException {
        return await(() -> v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 ? v : null);
    }

    /** The image view once it shows a picture: laid out, with a drawable that has a size. */
    protected static <V extends android.widget.ImageView> V pictured(V v) throws InterruptedException {
        laidOut(v);
        return await(() -> v.getDrawable() != null && v.getDrawable().getIntrinsicWidth() > 0 ? v : null);
    }

    /** Taps a view as a user does: shown with a size and enabled, a finger touches it where it is drawn. */
    protected static void tap(View v) {
        assertTrue("not enabled: " + v, v.isEnabled());
        touch(v);
    }

    /**
     * Taps the shown view under root that carries exactly that text where it shows: its clickable parent, or a
     * button under a word with no listening view above it, takes it.
     */
    protected static View tapText(View root, String text) {
        View v = withText(root, text);
        assertTrue("no shown \"" + text + "\" in " + texts(root), v != null);
        View word = v;
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        assertTrue("not enabled: " + v, v.isEnabled());
        touch(word);
        return v.hasOnClickListeners() ? v : word;
    }

    /**
     * Taps a word where it is drawn, as a finger does: what lies under it takes the tap. The circle of a round image
     * beside or above it in its button (the square of its padded box's shorter side, centred) must leave the word clear.
     */
    protected static void tapWord(View root, String word) {
        TextView v = (TextView) withText(root, word);
        assertTrue("no shown \"" + word + "\" in " + texts(root), v != null && v.getLayout() != null);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        int left = at[0] + v.getTotalPaddingLeft() + (int) v.getLayout().getLineLeft(0);
        int right = at[0] + v.getTotalPaddingLeft() + (int) v.getLayout().getLineRight(0);
        int top = at[1] + v.getTotalPaddingTop();
        int bottom = top + v.getLayout().getHeight();
        ViewGroup box = (ViewGroup) v.getParent();
        for (int i = 0; i < box.getChildCount(); i++) {
            if (!(box.getChildAt(i) instanceof CircleImageView)) continue;
            View c = box.getChildAt(i);
            int[] cat = new int[2];
            c.getLocationInWindow(cat);
            int width = c.getWidth() - c.getPaddingLeft() - c.getPaddingRight();
            int height = c.getHeight() - c.getPaddingTop() - c.getPaddingBottom();
            int side = Math.min(width, height);
            int circleLeft = cat[0] + c.getPaddingLeft() + (width - side) / 2;
            int circleTop = cat[1] + c.getPaddingTop() + (height - side) / 2;
            assertTrue("\"" + word + "\" lies under its button's circle", right <= circleLeft || left >= circleLeft + side
                    || bottom <= circleTop || top >= circleTop + side);
        }
        touchAt(v.getRootView(), (left + right) / 2f, (top + bottom) / 2f);
    }

    /** Closes the shown dialog by tapping its Close word where it is drawn. */
    protected void closeByWord(Class<? extends androidx.fragment.app.DialogFragment> type) throws InterruptedException {
        tapWord(laidOut(shown(type).getDialog().getWindow().getDecorView()), "Close");
        waitFor(() -> find(type) == null);
    }

    /**
     * A finger down and up on the middle of a shown view where it is drawn (scrolled into sight first, as a person
     * scrolls to it), through its window as a user's touch comes.
     */
    protected static void touch(View v) {
        assertTrue("not shown: " + v, v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        nextFrame();
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        nextFrame();
        Rect drawn = new Rect();
        assertTrue("not in sight: " + v, v.getGlobalVisibleRect(drawn));
        touchAt(v.getRootView(), drawn.exactCenterX(), drawn.exactCenterY());
    }

    /** The finger rests 50 ms; the click comes on the frame after it is lifted. */
    private static void touchAt(View window, float x, float y) {
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        nextFrame();
    }

    /** Runs the main looper past the next frame: where frames follow the clock, the screen is laid out and drawn. */
    private static void nextFrame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The part of a row that takes the tap: the row, or its first view with a click listener. */
    protected static View clickable(View v) {
        if (v.hasOnClickListeners() || !(v instanceof ViewGroup)) return v;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((ViewGroup) v).getChildAt(i));
            if (c.hasOnClickListeners()) return c;
        }
        return v;
    }

    private static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row at that position of a shown list. */
    protected static View tapRow(RecyclerView list, int position) throws InterruptedException {
        View row = await(() -> {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
            return h == null ? null : h.itemView;
        });
        tap(row);
        return row;
    }

    /** Types into a shown field as a user does. */
    protected static void type(EditText field, String text) {
        assertTrue("not shown: " + field, field.isShown() && field.getWidth() > 0);
        field.requestFocus();
        field.setText(text);
        idle();
    }

    /** The shown texts under a view, one a line. */
    protected static String texts(View v) {
        StringBuilder b = new StringBuilder();
        texts(v, b);
        return b.toString();
    }

    private static void texts(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) b.append(t).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), b);
        }
    }

    /** Whether a shown view under v carries that text. */
    protected static boolean shows(View v, String text) {
        return texts(v).contains(text);
    }
}
