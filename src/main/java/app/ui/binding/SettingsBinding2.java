/*
 * Binds a settings screen where each of nine on/off preferences drives a pair of radio buttons,
 * alongside a back button, a help button and nine icon images. Each preference is a
 * MutableLiveData on SettingsViewModel that c() passes to t() under a field id from 0 to 8. When
 * m() is called with field id N and a third argument of 0, it sets dirty bit 1 << N. Bit 512 marks
 * a new view model from s(), and bit 1024 marks a full rebind from j(); both are part of every
 * preference mask, so either one refreshes all nine pairs. c() snapshots and clears the flags
 * under the object lock, reads each flagged preference, sets the checked states, and loads images
 * and the click listener only on bit 1024.
 */
package app.ui.binding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import studio.raltevio.mafiakiller.R;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import ViewModel.SettingsViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;
import handlers.GameActionHandler;
import utils.AppUtils;

public final class SettingsBinding2 extends SettingsBinding implements PositionCallback {

    /**
     * Maps layout ids to slots 30 to 40 of the view array: 30 and 31 hold the settings container
     * and the scroll view, and 32 to 40 hold the nine radio groups passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSettingsContainer, 30);
        sViewsWithIds.put(R.id.scrollView, 31);
        sViewsWithIds.put(R.id.rbSoundsGold, 32);
        sViewsWithIds.put(R.id.rbSoundsSilver, 33);
        sViewsWithIds.put(R.id.rbSoundsBronze, 34);
        sViewsWithIds.put(R.id.rbSound100k, 35);
        sViewsWithIds.put(R.id.rbSound500k, 36);
        sViewsWithIds.put(R.id.rbSound1M, 37);
        sViewsWithIds.put(R.id.rbSound10M, 38);
        sViewsWithIds.put(R.id.rbSound100, 39);
        sViewsWithIds.put(R.id.rbSound750, 40);
    }

    // views
    public final AppCompatImageView backButton;
    public final AppCompatImageView helpButton;
    public final AppCompatImageView iconBronze;
    public final AppCompatImageView iconDiamond;
    public final AppCompatImageView iconGoldLarge;
    public final AppCompatImageView iconGoldMedium;
    public final AppCompatImageView iconGoldSmall;
    public final AppCompatImageView iconMaster;
    public final AppCompatImageView iconPlatinum;
    public final AppCompatImageView iconRoyal;
    public final AppCompatImageView iconSilver;
    /**
     * Created once in the constructor with id 1, and attached to helpButton each time c() runs
     * with bit 1024 set.
     */
    public final ClickHandler backClickListener;

    /**
     * Starts with every bit set; j() in the constructor overwrites it with 1024, so the first c()
     * pass runs the full bind.
     */
    public long dirtyFlags = -1L;

    public SettingsBinding2(View root) {
        // The private constructor reads slots 0 to 40 of the array returned here.
        this(root, androidx.databinding.ViewDataBinding.l(root, 41, null, sViewsWithIds));
    }

    private SettingsBinding2(View root, Object[] bindings) {
        // These arguments must follow the superclass constructor's parameter order, and their slot
        // numbers are out of order, so moving one entry silently swaps which radio button or group
        // a field holds.
        super(null, root,
                (AppCompatRadioButton) bindings[10],
                (AppCompatRadioButton) bindings[22],
                (AppCompatRadioButton) bindings[25],
                (AppCompatRadioButton) bindings[28],
                (AppCompatRadioButton) bindings[7],
                (AppCompatRadioButton) bindings[19],
                (AppCompatRadioButton) bindings[13],
                (AppCompatRadioButton) bindings[11],
                (AppCompatRadioButton) bindings[23],
                (AppCompatRadioButton) bindings[26],
                (AppCompatRadioButton) bindings[29],
                (AppCompatRadioButton) bindings[8],
                (AppCompatRadioButton) bindings[20],
                (AppCompatRadioButton) bindings[16],
                (AppCompatRadioButton) bindings[17],
                (AppCompatRadioButton) bindings[14],
                (AppCompatRadioButton) bindings[5],
                (AppCompatRadioButton) bindings[4],
                (RadioGroup) bindings[38],
                (RadioGroup) bindings[39],
                (RadioGroup) bindings[40],
                (RadioGroup) bindings[34],
                (RadioGroup) bindings[33],
                (RadioGroup) bindings[37],
                (RadioGroup) bindings[32],
                (RadioGroup) bindings[36],
                (RadioGroup) bindings[35]);

        ScrollView scrollview = (ScrollView) bindings[31];
        LinearLayoutCompat rootSettings = (LinearLayoutCompat) bindings[30];
        RelativeLayout root_ = (RelativeLayout) bindings[0];
        root_.setTag(null);

        backButton = (AppCompatImageView) bindings[1];
        backButton.setTag(null);
        iconGoldSmall = (AppCompatImageView) bindings[12];
        iconGoldSmall.setTag(null);
        iconGoldMedium = (AppCompatImageView) bindings[15];
        iconGoldMedium.setTag(null);
        iconGoldLarge = (AppCompatImageView) bindings[18];
        iconGoldLarge.setTag(null);
        helpButton = (AppCompatImageView) bindings[2];
        helpButton.setTag(null);
        iconSilver = (AppCompatImageView) bindings[21];
        iconSilver.setTag(null);
        iconBronze = (AppCompatImageView) bindings[24];
        iconBronze.setTag(null);
        iconPlatinum = (AppCompatImageView) bindings[27];
        iconPlatinum.setTag(null);
        iconMaster = (AppCompatImageView) bindings[3];
        iconMaster.setTag(null);
        iconDiamond = (AppCompatImageView) bindings[6];
        iconDiamond.setTag(null);
        iconRoyal = (AppCompatImageView) bindings[9];
        iconRoyal.setTag(null);
        // The radioOption fields are inherited from SettingsBinding; all eighteen have their tags
        // cleared here, after super() has returned.
        radioOption0.setTag(null);
        radioOption1.setTag(null);
        radioOption2.setTag(null);
        radioOption3.setTag(null);
        radioOption4.setTag(null);
        radioOption5.setTag(null);
        radioOption6.setTag(null);
        radioOption7.setTag(null);
        radioOption8.setTag(null);
        radioOption9.setTag(null);
        radioOption10.setTag(null);
        radioOption11.setTag(null);
        radioOption12.setTag(null);
        radioOption13.setTag(null);
        radioOption14.setTag(null);
        radioOption15.setTag(null);
        radioOption16.setTag(null);
        radioOption17.setTag(null);

        r(root);

        backClickListener = new ClickHandler(1, this, 9);

        // j() runs last so that the first c() pass sees bit 1024 only after every view field and
        // backClickListener have been assigned.
        j();
    }

    @Override
    public boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void j() {
        synchronized (this) {
            // 1024 is bit 10, above the nine preference bits and bit 512, and it is part of every
            // mask that c() tests, so one j() call refreshes the images, the listener and all nine
            // radio pairs.
            dirtyFlags = 1024L;
        }
        o();
    }

    @Override
    public boolean s(BaseViewModel viewModel) {
        // Stored before bit 512 is set under the lock, so any c() pass that sees the bit also sees
        // this view model.
        settingsViewModel = (SettingsViewModel) viewModel;
        synchronized (this) {
            // Bit 512 is part of each preference mask (for example 1537 = 1024 + 512 + 1) but not
            // of the 1024 image block, so a new view model re-reads all nine LiveData values
            // without reloading any image.
            dirtyFlags |= 512L;
        }
        b(2);
        o();
        return true;
    }

    @Override
    public boolean m(int fieldId, Object variable, int viewModel) {
        // Field ids 0 to 8 match the ids c() passes to t(), and each one sets bit 1 << id; for
        // example, id 5 sets 32, which the subtitles mask 1568 picks up. A change counts only when
        // the third argument is 0; any other value, or a field id outside 0 to 8, returns false
        // and leaves the flags unchanged.
        boolean changed = false;
        LiveData changedLiveData;
        switch (fieldId) {
            case 0:
                changedLiveData = (LiveData) variable;
                changed = onField0Changed(viewModel);
                break;
            case 1:
                changedLiveData = (LiveData) variable;
                changed = onField1Changed(viewModel);
                break;
            case 2:
                changedLiveData = (LiveData) variable;
                changed = onField2Changed(viewModel);
                break;
            case 3:
                changedLiveData = (LiveData) variable;
                changed = onField3Changed(viewModel);
                break;
            case 4:
                changedLiveData = (LiveData) variable;
                changed = onField4Changed(viewModel);
                break;
            case 5:
                changedLiveData = (LiveData) variable;
                changed = onField5Changed(viewModel);
                break;
            case 6:
                changedLiveData = (LiveData) variable;
                changed = onField6Changed(viewModel);
                break;
            case 7:
                changedLiveData = (LiveData) variable;
                changed = onField7Changed(viewModel);
                break;
            case 8:
                // Field id 8 sets its bit 256 inline instead of through a helper, but it follows
                // the same rule as ids 0 to 7.
                changedLiveData = (LiveData) variable;
                if (viewModel == 0) {
                    changed = true;
                    synchronized (this) {
                        dirtyFlags |= 256L;
                    }
                }
                break;
        }
        return changed;
    }

    /**
     * Pattern shared by the eight helpers below: with a third argument of 0, set one dirty bit
     * under the lock and report a change; otherwise report none. This one sets bit 1, which the
     * notifications block in c() reads through mask 1537.
     */
    public boolean onField0Changed(int viewModel) {
        if (viewModel == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 2, which c() tests with mask 1538 for the game sound pair.
     */
    public boolean onField1Changed(int viewModel) {
        if (viewModel == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 4, which c() tests with mask 1540 for the music pair.
     */
    public boolean onField2Changed(int viewModel) {
        if (viewModel == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 8, which c() tests with mask 1544 for the voice pair.
     */
    public boolean onField3Changed(int viewModel) {
        if (viewModel == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 16, which c() tests with mask 1552 for the sound pair.
     */
    public boolean onField4Changed(int viewModel) {
        if (viewModel == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 32, which c() tests with mask 1568 for the subtitles pair.
     */
    public boolean onField5Changed(int viewModel) {
        if (viewModel == 0) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 64, which c() tests with mask 1600 for the video pair.
     */
    public boolean onField6Changed(int viewModel) {
        if (viewModel == 0) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 128, which c() tests with mask 1664 for the vibration pair.
     */
    public boolean onField7Changed(int viewModel) {
        if (viewModel == 0) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * In this class, c() attaches backClickListener only to helpButton.
     */
    @Override
    public void onPosition(int viewId) {
        // viewId is not read. Any click routed here calls navigateBack, which needs the owner to
        // be a GameActionHandler. With a null view model the click is dropped.
        SettingsViewModel vm = settingsViewModel;
        if (vm != null) {
            ((GameActionHandler) vm.owner).navigateBack();
        }
    }

    @Override
    public void c() {
        // Copying and zeroing the flags inside one lock means a bit set by m() or s() while the
        // views below are being updated is kept for the next pass and not lost.
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        SettingsViewModel vm = settingsViewModel;
        // Each preference gets a value and its negation; both start false and are applied to views
        // only under the same mask that computes them, so an unread pair is never written.
        boolean notifChecked = false;
        boolean notifChecked2 = false;
        boolean gameSoundChecked = false;
        boolean gameSoundChecked2 = false;
        boolean musicChecked = false;
        boolean musicChecked2 = false;
        boolean voiceChecked = false;
        boolean voiceChecked2 = false;
        boolean soundChecked = false;
        boolean soundChecked2 = false;
        boolean subtitlesChecked = false;
        boolean subtitlesChecked2 = false;
        boolean videoChecked = false;
        boolean videoChecked2 = false;
        boolean vibrationChecked = false;
        boolean vibrationChecked2 = false;
        boolean chatChecked = false;
        boolean chatChecked2 = false;

        // 2047 covers bits 0 to 10, so when none of them is set every LiveData read below is
        // skipped.
        if ((flags & 2047L) != 0) {
            MutableLiveData notifLive = null;
            // Mask 1537 = 1024 + 512 + 1, so a full rebind, a new view model or a notifications
            // change each re-read this value. The eight blocks below follow the same pattern with
            // bits 2 through 256.
            if ((flags & 1537L) != 0) {
                // With no view model, null is passed both to t() for field 0 and to p(), and the
                // pair is still updated further down.
                if (vm != null) {
                    notifLive = vm.notificationsEnabled;
                }
                t(0, notifLive);
                notifChecked = androidx.databinding.ViewDataBinding.p(
                        notifLive != null ? (Boolean) notifLive.getValue() : null);
                // The negation drives the second radio button, so the two buttons of a pair always
                // receive opposite checked states.
                notifChecked2 = !notifChecked;
            }

            MutableLiveData gameSoundLive = null;
            if ((flags & 1538L) != 0) {
                if (vm != null) {
                    gameSoundLive = vm.gameSoundEnabled;
                }
                t(1, gameSoundLive);
                gameSoundChecked = androidx.databinding.ViewDataBinding.p(
                        gameSoundLive != null ? (Boolean) gameSoundLive.getValue() : null);
                gameSoundChecked2 = !gameSoundChecked;
            }

            MutableLiveData musicLive = null;
            if ((flags & 1540L) != 0) {
                if (vm != null) {
                    musicLive = vm.musicEnabled;
                }
                t(2, musicLive);
                musicChecked = androidx.databinding.ViewDataBinding.p(
                        musicLive != null ? (Boolean) musicLive.getValue() : null);
                musicChecked2 = !musicChecked;
            }

            MutableLiveData voiceLive = null;
            if ((flags & 1544L) != 0) {
                if (vm != null) {
                    voiceLive = vm.voiceEnabled;
                }
                t(3, voiceLive);
                voiceChecked = androidx.databinding.ViewDataBinding.p(
                        voiceLive != null ? (Boolean) voiceLive.getValue() : null);
                voiceChecked2 = !voiceChecked;
            }

            MutableLiveData soundLive = null;
            if ((flags & 1552L) != 0) {
                if (vm != null) {
                    soundLive = vm.soundEnabled;
                }
                t(4, soundLive);
                soundChecked = androidx.databinding.ViewDataBinding.p(
                        soundLive != null ? (Boolean) soundLive.getValue() : null);
                soundChecked2 = !soundChecked;
            }

            MutableLiveData subtitlesLive = null;
            if ((flags & 1568L) != 0) {
                if (vm != null) {
                    subtitlesLive = vm.subtitlesEnabled;
                }
                t(5, subtitlesLive);
                subtitlesChecked = androidx.databinding.ViewDataBinding.p(
                        subtitlesLive != null ? (Boolean) subtitlesLive.getValue() : null);
                subtitlesChecked2 = !subtitlesChecked;
            }

            MutableLiveData videoLive = null;
            if ((flags & 1600L) != 0) {
                if (vm != null) {
                    videoLive = vm.videoEnabled;
                }
                t(6, videoLive);
                videoChecked = androidx.databinding.ViewDataBinding.p(
                        videoLive != null ? (Boolean) videoLive.getValue() : null);
                videoChecked2 = !videoChecked;
            }

            MutableLiveData vibrationLive = null;
            if ((flags & 1664L) != 0) {
                if (vm != null) {
                    vibrationLive = vm.vibrationEnabled;
                }
                t(7, vibrationLive);
                vibrationChecked = androidx.databinding.ViewDataBinding.p(
                        vibrationLive != null ? (Boolean) vibrationLive.getValue() : null);
                vibrationChecked2 = !vibrationChecked;
            }

            MutableLiveData chatLive = null;
            // Chat uses field id 8 and bit 256, which m() sets inline rather than through a
            // helper.
            if ((flags & 1792L) != 0) {
                if (vm != null) {
                    chatLive = vm.chatEnabled;
                }
                t(8, chatLive);
                chatChecked = androidx.databinding.ViewDataBinding.p(
                        chatLive != null ? (Boolean) chatLive.getValue() : null);
                chatChecked2 = !chatChecked;
            }
        }

        // Runs only on bit 1024 from j(). It loads the back button image by name, loads the nine
        // icons and helpButton from resource ids, and attaches backClickListener to helpButton.
        // Several icons share one resource id; for example, iconSilver, iconBronze and
        // iconPlatinum all get the same one.
        if ((flags & 1024L) != 0) {
            AppUtils.loadUrlInto(backButton, "button_back_gold_black");
            AppUtils.loadResourceInto(2131231209, iconGoldSmall);
            AppUtils.loadResourceInto(2131231209, iconGoldMedium);
            AppUtils.loadResourceInto(2131231310, iconGoldLarge);
            helpButton.setOnClickListener(backClickListener);
            AppUtils.loadResourceInto(2131231258, helpButton);
            AppUtils.loadResourceInto(2131231310, iconSilver);
            AppUtils.loadResourceInto(2131231310, iconBronze);
            AppUtils.loadResourceInto(2131231310, iconPlatinum);
            AppUtils.loadResourceInto(2131231026, iconMaster);
            AppUtils.loadResourceInto(2131231026, iconDiamond);
            AppUtils.loadResourceInto(2131231186, iconRoyal);
        }

        // The radio pairs do not follow the order of the settings: music drives options 0 and 7,
        // subtitles 6 and 15, notifications 13 and 14, and sound 16 and 17. Check this mapping
        // before renaming any option.
        if ((flags & 1540L) != 0) {
            CompoundButtonBindingAdapter.setChecked(radioOption0, musicChecked);
            CompoundButtonBindingAdapter.setChecked(radioOption7, musicChecked2);
        }
        if ((flags & 1600L) != 0) {
            CompoundButtonBindingAdapter.setChecked(radioOption1, videoChecked);
            CompoundButtonBindingAdapter.setChecked(radioOption8, videoChecked2);
        }
        if ((flags & 1792L) != 0) {
            CompoundButtonBindingAdapter.setChecked(radioOption2, chatChecked);
            CompoundButtonBindingAdapter.setChecked(radioOption9, chatChecked2);
        }
        if ((flags & 1538L) != 0) {
            CompoundButtonBindingAdapter.setChecked(radioOption3, gameSoundChecked);
            CompoundButtonBindingAdapter.setChecked(radioOption10, gameSoundChecked2);
        }
        if ((flags & 1664L) != 0) {
            CompoundButtonBindingAdapter.setChecked(radioOption4, vibrationChecked);
            CompoundButtonBindingAdapter.setChecked(radioOption11, vibrationChecked2);
        }
        if ((flags & 1544L) != 0) {
            CompoundButtonBindingAdapter.setChecked(radioOption5, voiceChecked);
            CompoundButtonBindingAdapter.setChecked(radioOption12, voiceChecked2);
        }
        if ((flags & 1568L) != 0) {
            CompoundButtonBindingAdapter.setChecked(radioOption6, subtitlesChecked);
            CompoundButtonBindingAdapter.setChecked(radioOption15, subtitlesChecked2);
        }
        if ((flags & 1537L) != 0) {
            CompoundButtonBindingAdapter.setChecked(radioOption13, notifChecked);
            CompoundButtonBindingAdapter.setChecked(radioOption14, notifChecked2);
        }
        if ((flags & 1552L) != 0) {
            CompoundButtonBindingAdapter.setChecked(radioOption16, soundChecked);
            CompoundButtonBindingAdapter.setChecked(radioOption17, soundChecked2);
        }
    }
}
