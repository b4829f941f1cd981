/*
 * Serves as one adapter for many unrelated callbacks. Each method casts the shared target field to
 * the type it needs, such as a sound player, demand subscriber, seat binding, shared preferences,
 * protobuf builder, room subscriptions or remote-config client. An instance therefore works only
 * for the callbacks that match the object it was built with; any other cast throws
 * ClassCastException. getInstance lazily creates one static store that wraps the app's private
 * preferences, and that store saves colour-picker state.
 */
package app.messaging;

import app.room.events.ResponseDispatcher;
import app.room.events.RoomEventSubscriptions;
import app.room.events.SocketDataHandler;

import Models.SocketDataModel;

import ViewModel.AdChallengeChooseOneOfReqsViewModel;

import abtesting.ExperimentException;
import abtesting.ExperimentReporter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;

import androidx.databinding.InverseBindingListener;

import app.ui.binding.AdChallengeSeatBinding;

import callbacks.Callback;

import com.google.android.gms.tasks.Task;
import com.google.protobuf.I0_2;
import com.google.protobuf.J2_2;
import com.google.protobuf.K2_2;
import com.google.protobuf.R0_2;
import com.google.protobuf.S2_2;
import com.google.protobuf.T2_2;
import com.google.protobuf.b4_2;
import com.google.protobuf.e1_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.i1_2;
import com.google.protobuf.v_2;
import com.google.protobuf.w2_2;
import com.skydoves.colorpickerview.ColorPickerView;

import remoteconfig.ConfigCache;
import configstore.ConfigContainer;

import factory.ObjectFactory;

import flow.Requestable;

import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

import logging.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;

import remoteconfig.RemoteConfigClient;

import streams.DemandSubscriber;

import taskhelpers.TaskResults;

import tasks.TaskContinuation;

import utils.AppUtils;
import utils.SoundLoadListener;
import utils.SoundPlayer;
import utils.StringCallback;

/**
 * Shared adapter; what {@code target} holds depends on which callback is invoked.
 */
public class SettingsStore implements TaskContinuation, ObjectFactory, T2_2, SocketDataHandler, Callback, Requestable, InverseBindingListener, StringCallback {


    /**
     * Set by the first getInstance call and then returned to every later caller, whatever context
     * they pass.
     */
    public static SettingsStore instance;
    /**
     * Holds the object the current callback acts on; its runtime type must match the callback that
     * is invoked.
     */
    public Object target;
    public SettingsStore() {
    }


    public SettingsStore(Object target) {
        this.target = target;
    }

    public static SettingsStore getInstance(Context context) {
        if (instance == null) {
            SettingsStore settingsStore = new SettingsStore();
            // The preferences file is named after the package and opened in private mode;
            // savePickerState writes into it.
            settingsStore.target = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            instance = settingsStore;
        }
        return instance;
    }

    @Override
    public final void onResult(String value) {
        // target must be a SoundPlayer. The path is recorded first, then load is called with it
        // and 1, and the returned id is stored.
        SoundPlayer soundPlayer = (SoundPlayer) this.target;
        soundPlayer.resourcePath = value;
        // The duration is recomputed only for non-looping playback; a looping player keeps its
        // existing durationMs.
        if (!soundPlayer.looping) {
            soundPlayer.durationMs = soundPlayer.computeDuration();
        }
        soundPlayer.soundId = soundPlayer.load(value, 1);
        soundPlayer.getClass();
        soundPlayer.setOnLoadCompleteListener(new SoundLoadListener(soundPlayer));
    }

    /**
     * Sets a field on the wrapped builder and returns this adapter rather than the builder, so
     * calls can be chained.
     */
    @Override
    public final T2_2 c(R0_2 field, Object value) {
        ((J2_2) target).c(field, value);
        return this;
    }

    /**
     * Returns MESSAGE whatever target holds.
     */
    @Override
    public final S2_2 d() {
        return S2_2.MESSAGE;
    }

    // Adds to the requested count, saturating at Long.MAX_VALUE on overflow.
    @Override
    public final void addClamped(long amount) {
        // Zero or negative amounts return at once, leaving the counter unchanged and skipping
        // drain.
        if (amount <= 0) {
            return;
        }
        DemandSubscriber subscriber = (DemandSubscriber) target;
        AtomicLong atomicLong = subscriber.requested;
        long value;
        long newValue;
        // This compare-and-set loop retries whenever another thread changed the count between the
        // read and the write.
        do {
            value = atomicLong.get();
            newValue = value + amount;
            // Adding two positive longs goes negative on overflow; for example, Long.MAX_VALUE - 1
            // plus 5 wraps, so the count is pinned at Long.MAX_VALUE.
            if (newValue < 0) {
                newValue = Long.MAX_VALUE;
            }
        } while (!atomicLong.compareAndSet(value, newValue));
        // drain is called once for each call whose amount was positive, after the new count has
        // been stored.
        subscriber.drain();
    }

    @Override
    public final void onChange() {
        // As the inverse-binding listener, copies the switch's checked state into the view model's
        // isEnabled. Nothing happens if the view model or its LiveData is null.
        AdChallengeSeatBinding soundDataViewHolder = (AdChallengeSeatBinding) target;
        boolean isChecked = soundDataViewHolder.switchView.isChecked();
        AdChallengeChooseOneOfReqsViewModel adChallengeViewModel = soundDataViewHolder.adChallengeViewModel;
        if (adChallengeViewModel != null) {
            androidx.lifecycle.MutableLiveData enabledLiveData = adChallengeViewModel.isEnabled;
            if (enabledLiveData != null) {
                // MutableLiveData.setValue must be called on the main thread.
                enabledLiveData.setValue(isChecked);
            }
        }
    }

    /**
     * Same delegation as c, but calls the builder's g.
     */
    @Override
    public final T2_2 g(R0_2 field, Object value) {
        ((J2_2) target).g(field, value);
        return this;
    }

    /**
     * Writes nothing when the picker or its preference name is null.
     */
    public final void savePickerState(ColorPickerView pickerView) {
        if (pickerView != null && pickerView.getPreferenceName() != null) {
            String preferenceName = pickerView.getPreferenceName();
            // Every value goes through its own edit().apply(), so each key is queued separately.
            // For a preference name "bg", the colour key is "bg_COLOR" and the alpha key is
            // "bg_SLIDER_ALPHA".
            int color = pickerView.getColor();
            ((SharedPreferences) target).edit().putInt(preferenceName + "_COLOR", color).apply();
            // The selector coordinates use keys built by w2_2.h from the name and the _SELECTOR_X
            // or _SELECTOR_Y suffix.
            Point selectedPoint = pickerView.getSelectedPoint();
            ((SharedPreferences) target).edit().putInt(w2_2.h(preferenceName, "_SELECTOR_X"), selectedPoint.x).apply();
            ((SharedPreferences) target).edit().putInt(w2_2.h(preferenceName, "_SELECTOR_Y"), selectedPoint.y).apply();
            // Slider positions are saved only for sliders attached to the picker; a missing slider
            // leaves any older saved key as it was.
            if (pickerView.getAlphaSlideBar() != null) {
                int selectedX = pickerView.getAlphaSlideBar().getSelectedX();
                ((SharedPreferences) target).edit().putInt(preferenceName + "_SLIDER_ALPHA", selectedX).apply();
            }
            if (pickerView.getBrightnessSlider() != null) {
                int selectedX2 = pickerView.getBrightnessSlider().getSelectedX();
                ((SharedPreferences) target).edit().putInt(preferenceName + "_SLIDER_BRIGHTNESS", selectedX2).apply();
            }
        }
    }

    /**
     * Takes a sub-builder from the target for the extension. When extension.m() is false and b
     * returns a non-null value, the builder is seeded with l. The stream then fills the builder,
     * and a partial build is returned.
     */
    @Override
    public final K2_2 j(v_2 stream, i1_2 registry, R0_2 extension) {
        J2_2 subBuilder = ((J2_2) target).o(extension);
        if (!extension.m()) {
            K2_2 defaultInstance = (K2_2) ((J2_2) target).b(extension);
            if (defaultInstance != null) {
                subBuilder.l(defaultInstance);
            }
        }
        // Unlike m, this passes extension.b.e to the stream through t along with the builder and
        // the registry.
        stream.t(extension.b.e, subBuilder, registry);
        // buildPartial returns the message without checking required fields.
        return subBuilder.buildPartial();
    }

    @Override
    public final b4_2 l(R0_2 extension) {
        // Returns STRICT when extension.o() is true and LOOSE otherwise.
        if (extension.o()) {
            return b4_2.STRICT;
        }
        extension.m();
        return b4_2.LOOSE;
    }

    /**
     * Seeds the builder the same way as j, but the stream fills it through x with only the builder
     * and the registry.
     */
    @Override
    public final K2_2 m(v_2 stream, i1_2 registry, R0_2 extension) {
        J2_2 subBuilder = ((J2_2) target).o(extension);
        if (!extension.m()) {
            K2_2 defaultInstance = (K2_2) ((J2_2) target).b(extension);
            if (defaultInstance != null) {
                subBuilder.l(defaultInstance);
            }
        }
        stream.x(subBuilder, registry);
        return subBuilder.buildPartial();
    }

    @Override
    public final void o(f1_2 extensionRegistry, I0_2 type, int fieldNumber) {
        extensionRegistry.getClass();
        // The lookup key pairs the type with the field number, and whatever the registry's d map
        // holds for it is passed to w2_2.n.
        e1_2 key = new e1_2(type, fieldNumber);
        w2_2.n(extensionRegistry.d.get(key));
    }

    @Override
    public final Object newTreeSet() {
        // A TreeSet with natural ordering, so any element added later must be Comparable.
        return new TreeSet();
    }

    /**
     * Returns true exactly when the task succeeded, even if the A/B update below fails or the
     * result is null.
     */
    @Override
    public final Object applyActivatedConfigs(Task task) {
        boolean success;
        RemoteConfigClient remoteConfig = (RemoteConfigClient) target;
        remoteConfig.getClass();
        if (task.isSuccessful()) {
            ConfigCache cache = remoteConfig.activatedConfigs;
            // Only the cached-task swap is done under the cache's lock; storage.clear runs after
            // the lock is released.
            synchronized (cache) {
                cache.cachedTask = TaskResults.forValue(null);
            }
            cache.storage.clear();
            // A successful task can still carry a null container; that case is logged and skips
            // the experiment update.
            if (task.getResult() != null) {
                JSONArray jSONArray = ((ConfigContainer) task.getResult()).experiments;
                ExperimentReporter abTesting = remoteConfig.abTesting;
                if (abTesting != null) {
                    try {
                        // Parse errors and update errors are logged separately, and neither
                        // changes the returned result.
                        abTesting.updateExperiments(RemoteConfigClient.toExperimentMaps(jSONArray));
                    } catch (JSONException e) {
                        LogUtil.logException("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (ExperimentException e2) {
                        LogUtil.logFailure("FirebaseRemoteConfig", "Could not update ABT experiments.", e2);
                    }
                }
            } else {
                LogUtil.logMessage("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            success = true;
        } else {
            success = false;
        }
        return success;
    }

    @Override
    public final void onSocketData(SocketDataModel socketDataModel) {
        AppUtils dispatcher = ((RoomEventSubscriptions) target).dispatcher;
        // runOnUiThread is called statically, so the dispatcher read above plays no part. The
        // ResponseDispatcher, built from this store, 22 and the socket data, runs on the UI
        // thread.
        AppUtils.runOnUiThread(new ResponseDispatcher(this, 22, socketDataModel));
    }

    /** As the colour picker's callback: saves the picker's state under its preference name. */
    @Override
    public final void call(Object value) {
        savePickerState((ColorPickerView) value);
    }
}
