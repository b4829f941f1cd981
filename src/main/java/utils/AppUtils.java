/*
 * Gathers app-wide static helpers for phone numbers, opening links, view press animations, the
 * default EventBus, image loading through imageLoader, text, number and duration formatting, and
 * IconToast messages. Several of them depend on App's static fields (currentContext, instance,
 * appContext) or on imageLoader being set first. The instance methods read the context field
 * instead, which must be assigned before any of them runs.
 */
package utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.regex.Pattern;

import app.anim.IconToast;

import org.greenrobot.eventbus.EventBus;

import studio.raltevio.mafiakiller.App;

public final class AppUtils {

    /**
     * Dereferenced without a check by loadPlaceholderImage, loadUrlInto and loadResourceInto, so
     * it must be assigned before any of them is called.
     */
    public static GlideImageLoader imageLoader;
    /** The app's debug log (read by the voice session when it tunes its bitrate). */
    public static Logger logger;
    /**
     * An optional 0, 0098 or +98 prefix, then 9, a two-digit block from the listed ranges and
     * exactly seven digits, anchored at both ends. 09120000000 matches (0, 9, block 12, seven
     * digits), while 09600000000 fails because no block starts with 6.
     */
    public static final Pattern phonePattern =
            Pattern.compile("^(?:0|0098|\\+98)?9(0[0-5]|1[0-9]|2[012]|3[0-9]|4[01]|9[0-9])\\d{7}$");
    public Context context;
    public float scaleFactor;


    /**
     * Null gives false. Only whitespace and hyphens are removed before matching, so 0912 000-0000
     * passes, but (0912)0000000 fails because the parentheses stay.
     */
    public static boolean isValidPhone(final String phone) {
        if (phone == null) return false;
        final String cleaned = phone.trim().replaceAll("[\\s-]", "");
        return phonePattern.matcher(cleaned).matches();
    }

    /**
     * Removes whitespace, hyphens and parentheses and turns an international prefix into one
     * leading 0, without validating the result; a null phone throws at trim. +98 912-000-0000
     * becomes +989120000000 and then 09120000000, and a bare 98 prefix is rewritten only when the
     * string is 12 characters long.
     */
    public static String normalizePhone(final String phone) {
        String p = phone.trim().replaceAll("[\\s\\-()]", "");
        if (p.startsWith("+98")) {
            p = "0" + p.substring(3);
        } else if (p.startsWith("0098")) {
            p = "0" + p.substring(4);
        } else if (p.startsWith("98") && p.length() == 12) {
            p = "0" + p.substring(2);
        }
        return p;
    }

    /**
     * A null url does nothing. When no app handles the intent, a medium message from a string
     * resource is shown. Any other exception is swallowed, including the one thrown when there is
     * no current activity.
     */
    public static void openUrl(String url) {
        if (url == null) return;
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            App.currentContext.startActivity(i);
        } catch (ActivityNotFoundException e) {
            AppUtils.showMediumMessage(App.instance.stringOf(2131821187));
        } catch (Exception e) {
            // Any other failure to start the activity is ignored
        }
    }

    /**
     * Cancelling first makes the shrink to 96% scale and 90% alpha over 80 ms start from the
     * current values, so it does not race a release animation that is still running.
     */
    public static void animatePress(View v) {
        v.animate().cancel();
        v.animate()
                .scaleX(0.96f)
                .scaleY(0.96f)
                .alpha(0.90f)
                .setDuration(80)
                .start();
    }

    /**
     * Returns the view to full scale and opacity over 120 ms, and the overshoot interpolator
     * passes the target briefly before settling.
     */
    public static void animateRelease(View v) {
        v.animate().cancel();
        v.animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(120)
                .setInterpolator(new OvershootInterpolator())
                .start();
    }


    /**
     * Uses the same default EventBus that registerSubscriber and unregisterSubscriber use.
     */
    public static void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    /** Posts the event sticky: a subscriber that registers later still receives the last one. */
    public static void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    /**
     * Nothing happens when the subscriber is registered already. unregisterSubscriber makes the
     * same check with the opposite test.
     */
    public static void registerSubscriber(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    /**
     * Silently drops r when no activity is current.
     */
    public static void runOnUiThread(Runnable r) {
        final Activity c = App.currentContext;
        if (c == null) return;
        c.runOnUiThread(r);
    }

    /**
     * Below API 24 the resource id itself is the Glide model. From API 24 on, a Drawable for the
     * same id, obtained from GlideImageLoader.getDrawable, is used instead.
     */
    public static void loadPlaceholderImage(AppCompatImageView icon) {
        RequestManager requestManager = imageLoader.glideProvider.get(icon);
        Object model = Build.VERSION.SDK_INT < 24 ?
                Integer.valueOf(2131231183) :
                GlideImageLoader.getDrawable(2131231183);
        RequestBuilder<Drawable> request = requestManager.load(model)
                .apply(new RequestOptions().fitCenter());
        request.transform(new CenterCrop()).into(icon);
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline, so 16 dp at 480 dpi gives 16 × 3 = 48 px.
     */
    public static float dpToPx(float dp, Context context) {
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }


    /**
     * Upper-cases the first letter at the start of the string and after each whitespace character,
     * and never lower-cases anything, so aBC dEF becomes ABC DEF. Non-letters leave the flag set,
     * so hello (world becomes Hello (World. Null or empty input is returned unchanged.
     */
    public static String toTitleCase(String s) {
        if (TextUtils.isEmpty(s))
            return s;
        char[] arr = s.toCharArray();
        boolean capitalizeNext = true;
        StringBuilder phrase = new StringBuilder();
        for (final char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c));
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c))
                capitalizeNext = true;
            phrase.append(c);
        }
        return phrase.toString();
    }

    /**
     * Integer division picks the unit: below 60 seconds it shows seconds, from 60 to 3659 seconds
     * whole minutes, and from 3660 seconds on whole hours. So 3600 gives 60 minutes and 7300 gives
     * 2 hours.
     */
    public static String formatDuration(long seconds) {
        if (seconds / 60 == 0)
            return App.instance.formatString(2131821724, seconds);
        else if (seconds / 60 <= 60)
            return App.instance.formatString(2131821722, seconds / 60);
        else
            return App.instance.formatString(2131821719, seconds / 60 / 60);
    }

    /**
     * Returns zero until there are 60 whole minutes, then whole hours, so 3599 gives 0 and 3600
     * gives 1. formatDuration shows the same 3600 seconds as minutes.
     */
    public static long extractHours(long seconds) {
        if (seconds / 60 < 60)
            return 0;
        else
            return (seconds / 60) / 60;
    }


    /**
     * Each n from 2 to 21 has its own word. Every other value, 1 included, falls to the default.
     */
    public static String ordinalWord(int n) {
        switch (n) {
            case 2:
                return "دوم";
            case 3:
                return "سوم";
            case 4:
                return "چهارم";
            case 5:
                return "پنجم";
            case 6:
                return "ششم";
            case 7:
                return "هفتم";
            case 8:
                return "هشتم";
            case 9:
                return "نهم";
            case 10:
                return "دهم";
            case 11:
                return "یازدهم";
            case 12:
                return "دوازدهم";
            case 13:
                return "سیزدهم";
            case 14:
                return "چهاردهم";
            case 15:
                return "پانزدهم";
            case 16:
                return "شانزدهم";
            case 17:
                return "هفدهم";
            case 18:
                return "هجدهم";
            case 19:
                return "نوزدهم";
            case 20:
                return "بیستم";
            case 21:
                return "بیست و یکم";
            default:
                return "اول";
        }
    }


    /**
     * For 3 to 21 this returns ordinalWord's word for n − 1, so partWord(4) equals ordinalWord(3).
     * The value 2 gets the default, which is also what ordinalWord(1) returns, and 1 has a word of
     * its own.
     */
    public static String partWord(int n) {
        switch (n) {
            case 1:
                return "معارفه";
            case 3:
                return "دوم";
            case 4:
                return "سوم";
            case 5:
                return "چهارم";
            case 6:
                return "پنجم";
            case 7:
                return "ششم";
            case 8:
                return "هفتم";
            case 9:
                return "هشتم";
            case 10:
                return "نهم";
            case 11:
                return "دهم";
            case 12:
                return "یازدهم";
            case 13:
                return "دوازدهم";
            case 14:
                return "سیزدهم";
            case 15:
                return "چهاردهم";
            case 16:
                return "پانزدهم";
            case 17:
                return "شانزدهم";
            case 18:
                return "هفدهم";
            case 19:
                return "هجدهم";
            case 20:
                return "نوزدهم";
            case 21:
                return "بیستم";
            default:
                return "اول";
        }
    }

    public static void loadUrlInto(ImageView imageView, String url) {
        imageLoader.loadName(imageView, url);
    }

    public static void loadResourceInto(@DrawableRes final int res, ImageView imageView) {
        imageLoader.loadResource(res, imageView);
    }

    /** Same as showLongMessage, for the screens that name it showError. */
    public static void showError(String message) {
        showLongMessage(message);
    }

    /** Same as showShortMessage, for the screens that name it showToast. */
    public static void showToast(String message) {
        showShortMessage(message);
    }

    /**
     * The three message helpers differ only in the value 3, 1 or 2 passed to IconToast.makeText.
     * All of them use App.appContext rather than the current activity.
     */
    public static void showLongMessage(String message) {
        IconToast.makeText(App.appContext, message, 3).show();
    }

    public static void showShortMessage(String message) {
        IconToast.makeText(App.appContext, message, 1).show();
    }

    public static void showMediumMessage(String message) {
        IconToast.makeText(App.appContext, message, 2).show();
    }

    /**
     * 3.0 gives 3 and 2.5 gives 2.5. Infinities and NaN skip the cast and print as Infinity or
     * NaN. Whole values beyond the long range are clamped by the cast, so 1e20 prints
     * 9223372036854775807.
     */
    public static String formatNumber(double n) {
        if (n == Math.floor(n) && !Double.isInfinite(n))
            return String.valueOf((long) n);
        return String.valueOf(n);
    }

    public static void unregisterSubscriber(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }


    /**
     * toggleSoftInput toggles, so a keyboard that is already showing may be hidden instead.
     */
    public final void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    /**
     * Takes the longer side of the real display size, system bars included, in dp, and 760 dp or
     * more counts as a tablet. 1920 px at density 2.0 gives 960 dp, which is true, while 1280 px
     * gives 640 dp, which is false.
     */
    public final boolean isTablet() {
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point s = new Point();
        d.getRealSize(s);
        int lager = s.y > s.x ? s.y : s.x;
        float density = context.getResources().getDisplayMetrics().density;
        return (lager / density) >= 760f;
    }

    /**
     * Returns false when the connectivity service is missing, when there is no active network, or
     * when the active network is not connected.
     */
    public final boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        if (cm != null) {
            networkInfo = cm.getActiveNetworkInfo();
        }
        return networkInfo != null && networkInfo.isConnected();
    }

    /** Same as isNetworkConnected, for the callers that name it isConnected. */
    public final boolean isConnected() {
        return isNetworkConnected();
    }


    /**
     * Sizes the buffer from available() and fills it with a single read before decoding it as
     * UTF-8. On IOException it prints the stack trace and returns null, so callers must handle
     * null.
     */
    public final String readAssetText(String file) {
        try {
            InputStream is = context.getAssets().open(file);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
