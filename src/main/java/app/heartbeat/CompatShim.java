/*
 * Bundles several small adapters into one class. The int variant is set at construction and picks
 * which loader build returns and which binding object createBinding returns. Most interface
 * methods return fixed values, do nothing, or throw. initialize sets a shared clock baseline once
 * under two locks. The static helpers attach lifecycle reporting to an activity, forward lifecycle
 * events to its registry and marshal parcelables to bytes, and showAnimatedBalloon configures a
 * balloon animation on a tagged child view.
 */
package app.heartbeat;

import loaders.AttachListener;
import loaders.CallbackLoader;
import loaders.DefaultLoader;
import loaders.Loader;
import loaders.RemoveSeatRunnable;
import loaders.SoundLogger;

import codec.CodecList;

import api.ApiTask3;

import bindings.BaseDamageBinding;

import avatars.AvatarRunnable;

import chunks.ChunkIterator;

import sqlite.OpenHelper;
import sqlite.OpenHelperConfig;
import sqlite.OpenHelperFactory;

import sqlitedefault.DefaultOpenHelper;

import keyframes.KeyframeSource;

import pools.InstanceFactory;

import pooled.PooledItem;

import bitmaps.DecodeCallbacks;

import bitmappool.BitmapStore;

import frames.Frame;

import timing.ClockBaseline;

import app.anim.AnimConfig;
import app.anim.AnimDirection;
import app.anim.MotionType;

import app.tasks.WorkTask;

import app.ui.TaggedWrapper;

import checks.Checks;

import common.TextBindingAdapter;

import android.app.Activity;
import android.app.FragmentManager;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.i_2;
import androidx.databinding.j_2;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.N_2;
import androidx.lifecycle.O_2;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import studio.raltevio.mafiakiller.App;

public class CompatShim implements CodecList, BaseDamageBinding, AvatarRunnable, ChunkIterator, OpenHelperFactory, KeyframeSource, InstanceFactory, DecodeCallbacks, SoundLogger, ApiTask3 {

    public static CompatShim sharedInstance;
    /**
     * Selects behaviour in build and createBinding; the no-argument constructor uses 12, the
     * holder constructor 20 and the Object constructor 14, none of which match a special case, so
     * those instances take the default branches.
     */
    public int variant;

    public CompatShim(int variant) {
        this.variant = variant;
    }

    public CompatShim() {
        this(12, null);
    }

    /**
     * The Object argument is not stored; only variant is kept.
     */
    public CompatShim(int variant, Object o) {
        this.variant = variant;
    }

    public CompatShim(ViewModel.Holder holder) {
        this(20, null);
    }

    public CompatShim(Object o) {
        this(14, null);
    }

    @Override
    public final long getStartTime() {
        // With isEmpty returning true and next returning false, this acts as an iterator with no
        // chunk, so there is no start or end time to report.
        throw new NoSuchElementException();
    }

    @Override
    public final void initialize() throws IOException {
        // Calls through this method queue on initLock, so once the first one has set ready the
        // rest return without measuring again.
        synchronized (ClockBaseline.initLock) {
            synchronized (ClockBaseline.lock) {
                if (ClockBaseline.ready) {
                    return;
                }
            }
            // The measurement runs outside lock, so lock is held only for the flag check and the
            // final write; if measure throws, ready stays false and a later call tries again.
            long measured = ClockBaseline.measure();
            synchronized (ClockBaseline.lock) {
                ClockBaseline.baseline = measured;
                ClockBaseline.ready = true;
            }
        }
    }

    @Override
    public final MediaCodecInfo getCodecInfoAt(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public final float getEndFraction() {
        return 1.0f;
    }

    @Override
    public final boolean isFeatureRequired(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }

    @Override
    public final Loader build(AttachListener attachListener) {
        // 24 wraps this shim, tagged 16, in a CallbackLoader; 25 gives a DefaultLoader; every
        // other variant, including the constructor defaults 12, 14 and 20, asks attachListener for
        // its Uri-to-InputStream loader and wraps that.
        switch (this.variant) {
            case 24:
                return new CallbackLoader(new TaggedWrapper(this, 16), 0);
            case 25:
                return new DefaultLoader(0);
            default:
                return new RemoveSeatRunnable(attachListener.loaderFor(Uri.class, InputStream.class), 0);
        }
    }

    @Override
    public final int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public final void onBitmapDecoded(Bitmap bitmap, BitmapStore store) {
    }

    @Override
    public final boolean isCachedAt(float fraction) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final float getStartFraction() {
        return 0.0f;
    }

    @Override
    public final OpenHelper create(OpenHelperConfig config) {
        // Copies context, name, callback and the no-backup flag from config into a
        // DefaultOpenHelper; callers get whatever g_2.a returns for it.
        DefaultOpenHelper helper = new DefaultOpenHelper(config.context, config.name, config.callback, config.useNoBackupDirectory);
        return io.sentry.android.sqlite.g_2.a(helper);
    }

    @Override
    public final Object createInstance() {
        return new PooledItem();
    }

    @Override
    public final Frame getCurrentFrame() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final long getEndTime() {
        throw new NoSuchElementException();
    }

    @Override
    public final boolean next() {
        return false;
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final boolean isChangedAt(float fraction) {
        return false;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final boolean isFeatureSupported(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // True only for the pair "secure-playback" with "video/avc"; "secure-playback" with
        // "video/hevc", or any other feature, gives false, and the capabilities argument is not
        // consulted.
        return "secure-playback".equals(str) && "video/avc".equals(str2);
    }

    @Override
    public final void onEvent(int index, Object obj) {
    }

    @Override
    public final boolean hasExplicitSecureDecoders() {
        return false;
    }

    @Override
    public final void onRelease() {
    }

    public static void addLifecycleReporter(Activity activity) {
        Checks.requireNotNull(activity, "activity");
        // The activity callbacks are registered only on API 29 and above; the fragment below is
        // added on every API level.
        if (Build.VERSION.SDK_INT >= 29) {
            N_2.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new N_2());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        String str = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag";
        // Looking the fragment up by its tag first means repeated calls for one activity add it
        // only once.
        if (fragmentManager.findFragmentByTag(str) == null) {
            fragmentManager.beginTransaction().add(new O_2(0), str).commit();
            // Runs the commit now so the fragment is attached before this method returns, and a
            // second call finds it by tag.
            fragmentManager.executePendingTransactions();
        }
    }

    public SparseIntArray[] getSparseArrayList() {
        return null;
    }

    public SparseIntArray[] getSparseArraysFor(Activity activity) {
        return null;
    }

    public SparseIntArray[] getSparseArrays() {
        return null;
    }

    public SparseIntArray[] getSparseArrayCache() {
        return null;
    }

    public static void dispatchLifecycleEvent(Activity activity, Lifecycle.Event event) {
        Checks.requireNotNull(activity, "activity");
        Checks.requireNotNull(event, "event");
        // Activities that are not LifecycleOwners, or whose Lifecycle is not a LifecycleRegistry,
        // are skipped and the event is dropped.
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    public static byte[] marshallParcelables(List list) {
        // Bundle.putParcelableArrayList takes an ArrayList, so the incoming List is converted
        // first; the items are stored under the key "c".
        ArrayList items = TextBindingAdapter.toArrayList(list);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", items);
        android.os.Parcel obtain = android.os.Parcel.obtain();
        obtain.writeBundle(bundle);
        // The bytes are taken out before recycle returns the Parcel to the pool, so the Parcel
        // must not be used after this point.
        byte[] marshall = obtain.marshall();
        obtain.recycle();
        return marshall;
    }

    public void onActivityAttached(Activity activity) {

    }

    public final void showAnimatedBalloon(ViewGroup view, String name, int position) {
        // The child is found by a tag built as name plus colon plus position, for example "seat:3"
        // for name "seat" and position 3.
        View balloonView = view.findViewWithTag(name + ":" + position);
        AnimConfig config = new AnimConfig(App.appContext);
        // Math.max yields 1200 ms here; the clamps below likewise give damping 0.2, currentScale
        // 0.16 and currentSpeed 1.6.
        config.duration = Math.max(100L, 1200L);
        config.pitch = config.dpToPx(8);

        AnimDirection direction = AnimDirection.UP;
        if (direction != null) {
            config.direction = direction;
        }

        config.maxSpeed = config.dpToPxFloat(60f);
        config.distance = config.dpToPxFloat(100f);
        config.damping = Math.max(0f, Math.min(1f, 0.2f));

        MotionType motion = MotionType.WOBBLE;
        if (motion != null) {
            config.motion = motion;
        }

        config.currentScale = Math.max(0f, 0.16f);
        config.currentSpeed = Math.max(0.1f, 1.6f);

        // The end action gets this shim, the container and the balloon view, so it can act on both
        // views when the animation finishes.
        config.endAction = new WorkTask(0, this, view, balloonView);

        com.bumptech.glide.d_2.i(balloonView, config);
    }

    public final l_2 createBinding(
            ViewDataBinding focusNode,
            int size,
            ReferenceQueue refQueue) {
        // Variant 4 builds a j_2 and every other variant an i_2, from the same three arguments;
        // the returned value is that object's field a.
        switch (this.variant) {
            case 4:
                return new j_2(focusNode, size, refQueue).a;
            default:
                return new i_2(focusNode, size, refQueue).a;
        }
    }
}
