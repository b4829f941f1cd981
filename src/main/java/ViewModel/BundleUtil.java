package ViewModel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import effects.EntranceSpec;
import effects.EntranceStyle;

/**
 * Helpers shared by the parcel creators (the tagged, length-bounded "safe parcel" layout: an
 * object header with its size, then fields whose int header holds the id in the low 16 bits and
 * the size in the high 16 bits, or 0xffff and a following int), argument checks, and the small
 * view effects of the home screen (entrances, idle loops, press feedback).
 */
public final class BundleUtil {
    // Tags that hold the idle loops of a view; stopLoops clears them so the loops end.
    private static final int[] LOOP_TAGS = {2131363198, 2131363199, 2131363200};

    /** The main thread, looked up once by the callers that need it. */
    public static volatile Thread mainThread;

    private BundleUtil() {
    }

    // ---- safe parcel reading ----

    public static int readObjectEnd(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static void skipField(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static int readSize(Parcel parcel, int header) {
        return SafeParcelReader.readSize(parcel, header);
    }

    /** Fails when a field's declared size is not the width of the value read next. */
    public static void checkSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            String hex = Integer.toHexString(size);
            throw new SafeParcelReader.ParseException("Expected size " + expected + " got " + size + " (0x" + hex + ")", parcel);
        }
    }

    public static String readString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static int readInt(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static long readLong(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    public static Parcelable readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static Object[] readTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    // ---- argument checks ----

    public static String requireNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static String checkString(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static Object requireNotNull(Object value) {
        return Preconditions.checkNotNull(value);
    }

    public static Object requireValue(Object value) {
        return Preconditions.checkNotNull(value);
    }

    // ---- view effects ----

    public static float dpToPx(View view, float dp) {
        return dp * view.getResources().getDisplayMetrics().density;
    }

    /** The slide distance, given in dp, in pixels of the view's screen. */
    public static float computeTranslation(View view, float dp) {
        return dpToPx(view, dp);
    }

    /** Stops what the root is animating so a new animation starts from its present state. */
    public static void prepare(View root) {
        root.animate().cancel();
    }

    /** Sets the tag to the value; true when it was not already set to it (the caller owns it now). */
    public static boolean claimTag(int key, View view, boolean value) {
        if (Boolean.valueOf(value).equals(view.getTag(key))) {
            return false;
        }
        view.setTag(key, Boolean.valueOf(value));
        return true;
    }

    /** Clears the loop tags on the root and its children and cancels their running animations. */
    public static void stopLoops(View root) {
        for (int tag : LOOP_TAGS) {
            root.setTag(tag, null);
        }
        root.animate().cancel();
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                stopLoops(group.getChildAt(i));
            }
        }
    }

    /** Puts the child in its entrance start state: hidden, moved or turned as its style says. */
    public static void prepareEntrance(View child, View root, EntranceSpec spec) {
        if (child == null) {
            return;
        }
        child.animate().cancel();
        child.setAlpha(0.0f);
        if (spec.style == EntranceStyle.HISTORY_SLIDE) {
            child.setTranslationY(dpToPx(root, 16.0f));
        } else if (spec.style == EntranceStyle.LIVE_FLIP3D) {
            child.setCameraDistance(dpToPx(root, 2800.0f));
            child.setRotationX(25.0f);
        } else {
            child.setTranslationX(dpToPx(root, 6.0f));
        }
        if (spec.scaleEnabled) {
            child.setScaleX(spec.scaleFrom);
            child.setScaleY(spec.scaleFrom);
        }
    }

    /** Plays the entrance after its delay; a scaled entrance overshoots to scaleTo, then settles. */
    public static void playEntrance(View child, EntranceSpec spec) {
        if (child == null) {
            return;
        }
        float scale = spec.scaleEnabled ? spec.scaleTo : child.getScaleX();
        child.animate()
                .alpha(1.0f)
                .translationX(0.0f)
                .translationY(0.0f)
                .rotationX(0.0f)
                .scaleX(scale)
                .scaleY(scale)
                .setStartDelay(spec.delay)
                .setDuration(spec.duration)
                .setInterpolator(new DecelerateInterpolator())
                .withEndAction(() -> {
                    if (spec.scaleEnabled) {
                        child.animate().scaleX(1.0f).scaleY(1.0f).setStartDelay(0).setDuration(120).start();
                    }
                })
                .start();
    }

    /** Shrinks the view a little while it is pressed; the touch still goes on to the click. */
    public static void attachPressEffect(View view) {
        if (view == null) {
            return;
        }
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                v.animate().scaleX(0.96f).scaleY(0.96f).setDuration(90).start();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(120).start();
            }
            return false;
        });
    }
}
