/*
 * Binds a room-creation screen's views to a CreateRoomViewModel and turns their clicks into
 * view-model updates and navigation. Five live-data fields (loading flag, creating-room flag,
 * can-create flag, room name, error message) are each registered in their own slot, and a change
 * in a slot sets a dirty bit through onFieldChange. setViewModel and invalidateAll set further
 * bits and ask for a rebind. executeBindings then reads the bits, recomputes only the values that
 * depend on them and pushes them to the views. The click handlers built in the constructor are
 * numbered 1 to 9, and onPosition switches on those numbers to step scenes and chairs, retry
 * loading, submit a create-room request, or open and close dialogs.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomEditTextMaterial;
import Custom.CustomFitBtn;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;
import Custom.ToggleButton.ThemedButton;
import Custom.ToggleButton.ThemedToggleButtonGroup;

import Models.GameTimesModel;
import Models.RoomNames.RoomNameResModel;

import Repository.Remote.Rooms.CreateRoomReqModel;

import ViewModel.CreateRoomTalkingTimesListener;
import ViewModel.CreateRoomViewModel;

import contracts.CreateRoomView;
import store.ArgumentStore;

import app.listener.EditorTextWatcher;
import app.room.events.ApiRequestDispatcher;
import app.room.events.RequestExecutor;
import app.ui.CreateRoomFragment;
import app.ui.GameTimesFragment;
import app.ui.NewCustomScenarioFragment;
import app.viewmodel2.BaseViewModel;

import game.model.BackgroundScene;
import game.model.Narrator;
import game.model.Scenario;

import utils.AppUtils;
import utils.FragmentHelper;
import utils.NarratorVoicePlayer;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.skydoves.powerspinner.PowerSpinnerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public final class CreateRoomBinding2 extends CreateRoomBinding implements PositionCallback {

    // Views without binding expressions, mapped to their slot in the bindings array.
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 20 to 33 hold views that carry no expressions; slots 0 to 19 are the bound views
        // the constructor reads directly, giving the 34 slots requested there.
        sViewsWithIds.put(R.id.avatar_layout, 20);
        sViewsWithIds.put(R.id.options_layout, 21);
        sViewsWithIds.put(R.id.cover_img, 22);
        sViewsWithIds.put(R.id.normal_layout, 23);
        sViewsWithIds.put(R.id.anim_default, 24);
        sViewsWithIds.put(R.id.mode_container, 25);
        sViewsWithIds.put(R.id.mode_tab_bar, 26);
        sViewsWithIds.put(R.id.caption_btn1, 27);
        sViewsWithIds.put(R.id.caption_btn2, 28);
        sViewsWithIds.put(R.id.scenarios_layout, 29);
        sViewsWithIds.put(R.id.open_new_scneario_anim, 30);
        sViewsWithIds.put(R.id.close_new_scneario_anim, 31);
        sViewsWithIds.put(R.id.switcher, 32);
        sViewsWithIds.put(R.id.chair_anim, 33);
    }

    /**
     * Bits 0 to 4 follow live-data slots 0 to 4, bit 5 marks a new view model and bit 6 a full
     * rebind; executeBindings also sets higher bits while it runs. The initial -1 is replaced by
     * 64 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    /**
     * The watcher currently attached to roomNameEdit, kept so the next swap can detach it before
     * attaching a new one.
     */
    private EditorTextWatcher installedRoomNameWatcher;

    @NonNull
    public final ProgressBar pgr;
    @NonNull
    public final CustomEditTextMaterial roomNameEdit;
    @NonNull
    public final LinearLayoutCompat chairLayout;
    @NonNull
    public final LinearLayoutCompat errorLayout;
    @NonNull
    public final CustomTextView errorText;
    @NonNull
    public final CustomFitBtn retryButton;
    @NonNull
    public final CustomRoundedButton timesButton;
    @NonNull
    public final CustomRoundedButton infoButton;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatImageView nextIcon;
    @NonNull
    public final AppCompatImageView randomIcon;
    /**
     * Each handler is built with its own number from 1 to 9 and this binding, and onPosition
     * switches on those same numbers to decide what a click does.
     */
    @NonNull
    public final ClickHandler newScenarioCallback;
    @NonNull
    public final ClickHandler nextChairCallback;
    @NonNull
    public final ClickHandler avatarClickListener;
    @NonNull
    public final ClickHandler retryCallback;
    @NonNull
    public final ClickHandler prevSceneCallback;
    @NonNull
    public final ClickHandler createRoomCallback;
    @NonNull
    public final ClickHandler nextSceneCallback;
    @NonNull
    public final ClickHandler timesCallback;
    @NonNull
    public final ClickHandler prevChairCallback;

    /**
     * Asks for 34 binding slots, using sViewsWithIds for the views that carry no expressions.
     */
    public CreateRoomBinding2(@NonNull View v) {
        this(v, ViewDataBinding.l(v, 34, null, sViewsWithIds));
    }

    private CreateRoomBinding2(View root, Object[] bindings) {
        // Hands the superclass its views by fixed slot index, so the slot numbers here must match
        // the ones used in sViewsWithIds and in the assignments below.
        super(null, root, (CustomRoundedButton) bindings[16], (ThemedButton) bindings[27],
                (ThemedButton) bindings[28], (LinearLayoutCompat) bindings[32],
                (ThemedToggleButtonGroup) bindings[26], (RoundedImageView) bindings[22],
                (AppCompatImageView) bindings[24], (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[7], (LottieAnimationView) bindings[31],
                (LottieAnimationView) bindings[30], (LottieAnimationView) bindings[15],
                (RecyclerView) bindings[29], (PowerSpinnerView) bindings[2]);
        // Tags on the bound views are cleared once the views have been captured into fields.
        this.createButton.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.iconFour.setTag(null);
        this.iconFive.setTag(null);
        this.animationThree.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Views declared only on this class are cast from their slots here and stored in final
        // fields, so they must be assigned before anything reads them.
        this.pgr = (ProgressBar) bindings[1];
        this.pgr.setTag(null);
        this.roomNameEdit = (CustomEditTextMaterial) bindings[10];
        this.roomNameEdit.setTag(null);
        this.chairLayout = (LinearLayoutCompat) bindings[11];
        this.chairLayout.setTag(null);
        this.errorLayout = (LinearLayoutCompat) bindings[12];
        this.errorLayout.setTag(null);
        this.errorText = (CustomTextView) bindings[13];
        this.errorText.setTag(null);
        this.retryButton = (CustomFitBtn) bindings[14];
        this.retryButton.setTag(null);
        this.timesButton = (CustomRoundedButton) bindings[17];
        this.timesButton.setTag(null);
        this.infoButton = (CustomRoundedButton) bindings[18];
        this.infoButton.setTag(null);
        this.avatarImage = (CircleImageView) bindings[19];
        this.avatarImage.setTag(null);
        this.firstIcon = (AppCompatImageView) bindings[3];
        this.firstIcon.setTag(null);
        this.nextIcon = (AppCompatImageView) bindings[6];
        this.nextIcon.setTag(null);
        this.randomIcon = (AppCompatImageView) bindings[9];
        this.randomIcon.setTag(null);
        this.spinner.setTag(null);
        setRootTag(root);
        // The wiring in executeBindings gives each number its control: 1 iconFour, 2 iconTwo, 3
        // iconFive, 4 iconThree, 5 retryButton, 6 createButton, 7 timesButton, 8 infoButton and 9
        // avatarImage.
        this.newScenarioCallback = new ClickHandler(8, this, 9);
        this.nextChairCallback = new ClickHandler(4, this, 9);
        this.avatarClickListener = new ClickHandler(9, this, 9);
        this.retryCallback = new ClickHandler(5, this, 9);
        this.prevSceneCallback = new ClickHandler(1, this, 9);
        this.createRoomCallback = new ClickHandler(6, this, 9);
        this.nextSceneCallback = new ClickHandler(2, this, 9);
        this.timesCallback = new ClickHandler(7, this, 9);
        this.prevChairCallback = new ClickHandler(3, this, 9);
        // Marks the full-rebind bit so the first pass attaches listeners and images and registers
        // every live-data field.
        invalidateAll();
    }

    /**
     * Recomputes view state from the dirty bits in a fixed order: creating, can-create, room name,
     * watcher, error, then loading, because the error step sets the bit that turns on the loading
     * step. View setters run last and only for the groups whose bits are set.
     */
    @Override
    public final void executeBindings() {
        long i;
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during this pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            i = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CreateRoomViewModel model = this.viewModel;
        // 8 and 0 are the Android View.GONE and View.VISIBLE values used for every visibility
        // below.
        int gone = 8;
        Boolean noValue = null;
        int loadingVisibility = 0;
        int animationVisibility;
        int buttonVisibility;
        int spinnerVisibility;
        int progressVisibility;
        String roomName;
        EditorTextWatcher roomNameWatcher;
        String errorMessage;
        boolean noError;
        int errorVisibility;

        // Bits 0..4 mark changed live data, bit 5 a new view model, bit 6 a full rebind.
        if ((0x7fL & i) != 0L) {
            // 0x62 is the creating-room bit, the new-view-model bit and the full-rebind bit, so
            // this group is recomputed when its own data or the model changes.
            long creatingDirty = i & 0x62L;
            if (creatingDirty != 0L) {
                MutableLiveData creatingRoom;
                if (model != null) {
                    creatingRoom = model.creatingRoom;
                } else {
                    creatingRoom = null;
                }
                updateLiveDataRegistration(1, creatingRoom);
                // safeUnbox turns a null value, or a missing live data, into false, so a model
                // without a value counts as not creating.
                boolean creating = safeUnbox(creatingRoom != null ? (Boolean) creatingRoom.getValue() : null);
                if (creatingDirty != 0L) {
                    i |= creating ? 4352L : 2176L;
                }
                // While a room is being created the animation shows and the create and times
                // buttons are hidden; otherwise the reverse.
                animationVisibility = creating ? 0 : 8;
                if (creating) {
                    buttonVisibility = 8;
                } else {
                    buttonVisibility = 0;
                }
            } else {
                animationVisibility = 0;
                buttonVisibility = 0;
            }

            // 0x64 pairs the can-create slot with the model and full-rebind bits.
            long canCreateDirty = i & 0x64L;
            if (canCreateDirty != 0L) {
                MutableLiveData canCreate;
                if (model != null) {
                    canCreate = model.canCreate;
                } else {
                    canCreate = null;
                }
                updateLiveDataRegistration(2, canCreate);
                boolean ready = safeUnbox(canCreate != null ? (Boolean) canCreate.getValue() : null);
                if (canCreateDirty != 0L) {
                    i |= ready ? 1310720L : 655360L;
                }
                // When creation is allowed, pgr is shown and the spinner hidden; when it is not,
                // the spinner is shown and pgr hidden.
                spinnerVisibility = ready ? 8 : 0;
                progressVisibility = ready ? 0 : 8;
            } else {
                progressVisibility = 0;
                spinnerVisibility = 0;
            }

            // 0x68 covers a room-name change, a new model or a full rebind; the value read here is
            // pushed into roomNameEdit further down.
            if ((i & 0x68L) != 0L) {
                MutableLiveData roomNameData;
                if (model != null) {
                    roomNameData = model.roomName;
                } else {
                    roomNameData = null;
                }
                updateLiveDataRegistration(3, roomNameData);
                if (roomNameData != null) {
                    roomName = (String) roomNameData.getValue();
                } else {
                    roomName = null;
                }
            } else {
                roomName = null;
            }

            // A new watcher is built only when the model changes or on a full rebind, not on every
            // room-name change; with no model it is null, which later just detaches the old one.
            roomNameWatcher = (i & 0x60L) != 0L && model != null ? new EditorTextWatcher(model, 3) : null;

            // 0x71 adds the loading-flag bit to the error group, because the loading step depends
            // on whether the error message is empty.
            if ((i & 0x71L) != 0L) {
                MutableLiveData errorData;
                if (model != null) {
                    errorData = model.errorMessage;
                } else {
                    errorData = null;
                }
                updateLiveDataRegistration(4, errorData);
                if (errorData != null) {
                    errorMessage = (String) errorData.getValue();
                } else {
                    errorMessage = null;
                }
                // Only an exact empty string counts as no error; a null message counts as an
                // error, so with a message of null the error layout stays visible.
                if (errorMessage != null) {
                    noError = errorMessage.equals("");
                } else {
                    noError = false;
                }
                if ((i & 0x70L) != 0L) {
                    i |= noError ? 16384L : 8192L;
                }
                // Bit 0x10000 is what the loading step checks, so the loading flag is read and
                // registered only while the error message is empty.
                if ((i & 0x71L) != 0L) {
                    if (noError) {
                        i |= 0x10000L;
                    } else {
                        i |= 0x8000L;
                    }
                }
                // The error layout is hidden only when the message is empty; inside this group it
                // is only applied when bits in 0x70 are set, not for a loading-flag change alone.
                errorVisibility = (i & 0x70L) != 0L && noError ? 8 : 0;
            } else {
                noError = false;
                errorVisibility = 0;
                errorMessage = null;
            }
        } else {
            animationVisibility = 0;
            buttonVisibility = 0;
            noError = false;
            errorVisibility = 0;
            progressVisibility = 0;
            spinnerVisibility = 0;
            errorMessage = null;
            roomName = null;
            roomNameWatcher = null;
        }

        // Runs only when the error step above set 0x10000, that is when the error message is
        // exactly empty.
        long loadingDirty = i & 0x10000L;
        int loadingShown;
        if (loadingDirty != 0L) {
            MutableLiveData loadingFlag;
            if (model != null) {
                loadingFlag = model.loadingFlag;
            } else {
                loadingFlag = null;
            }
            updateLiveDataRegistration(0, loadingFlag);
            // A null loading flag unboxes to false, which hides the layout.
            boolean loading = safeUnbox(loadingFlag != null ? (Boolean) loadingFlag.getValue() : noValue);
            if (loadingDirty != 0L) {
                i |= loading ? 1024L : 512L;
            }
            if (!loading) {
                loadingShown = 8;
            } else {
                loadingShown = 0;
            }
        } else {
            loadingShown = 0;
        }

        // chairLayout is shown only when the error message is empty and the loading flag is true;
        // for example a message of "" with loading true gives 0, while a message of "timeout"
        // gives 8 whatever the flag is.
        long loadingLayoutDirty = i & 0x71L;
        if (loadingLayoutDirty != 0L) {
            loadingVisibility = noError ? loadingShown : gone;
        }

        // One-time wiring on a full rebind: click handlers and drawables are attached once, not on
        // every data change.
        if ((i & 0x40L) != 0L) {
            this.createButton.setOnClickListener(createRoomCallback);
            this.iconTwo.setOnClickListener(nextSceneCallback);
            AppUtils.loadResourceInto(2131231230, this.iconTwo);
            this.iconThree.setOnClickListener(nextChairCallback);
            AppUtils.loadResourceInto(2131231230, this.iconThree);
            this.iconFour.setOnClickListener(prevSceneCallback);
            AppUtils.loadResourceInto(2131231258, this.iconFour);
            this.iconFive.setOnClickListener(prevChairCallback);
            AppUtils.loadResourceInto(2131231258, this.iconFive);
            this.retryButton.setOnClickListener(retryCallback);
            this.timesButton.setOnClickListener(timesCallback);
            this.infoButton.setOnClickListener(newScenarioCallback);
            this.avatarImage.setOnClickListener(avatarClickListener);
            AppUtils.loadResourceInto(2131230984, this.avatarImage);
            AppUtils.loadResourceInto(2131230980, this.firstIcon);
            AppUtils.loadResourceInto(2131230982, this.nextIcon);
            AppUtils.loadResourceInto(2131230991, this.randomIcon);
        }
        // createButton and timesButton share buttonVisibility, so both hide together while a room
        // is being created.
        if ((0x62L & i) != 0L) {
            this.createButton.setVisibility(buttonVisibility);
            this.animationThree.setVisibility(animationVisibility);
            this.timesButton.setVisibility(buttonVisibility);
        }
        if ((0x64L & i) != 0L) {
            this.pgr.setVisibility(progressVisibility);
            this.spinner.setVisibility(spinnerVisibility);
        }
        // Pushes the live-data room name into the edit text; typing flows back through the watcher
        // installed below.
        if ((0x68L & i) != 0L) {
            TextViewBindingAdapter.setText(this.roomNameEdit, roomName);
        }
        // Removing the old watcher before adding the new one keeps a single watcher on
        // roomNameEdit across rebinds instead of stacking them.
        if ((0x60L & i) != 0L) {
            if (this.installedRoomNameWatcher != null) {
                this.roomNameEdit.removeTextChangedListener(this.installedRoomNameWatcher);
            }
            if (roomNameWatcher != null) {
                this.roomNameEdit.addTextChangedListener(roomNameWatcher);
            }
            this.installedRoomNameWatcher = roomNameWatcher;
        }
        // Uses the bits saved before the loading step because that step can add bits to i.
        if (loadingLayoutDirty != 0L) {
            this.chairLayout.setVisibility(loadingVisibility);
        }
        // The error layout and its text update together, so the text shown always matches the
        // visibility just computed.
        if ((i & 0x70L) != 0L) {
            this.errorLayout.setVisibility(errorVisibility);
            TextViewBindingAdapter.setText(this.errorText, errorMessage);
        }
    }

    /**
     * Reports true while any dirty bit is set, including the higher bits added during binding.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces all flags with the full-rebind bit rather than adding to them, since bit 6 already
     * makes every group recompute.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings; only
     * fieldId 0, a change of the whole value, sets a bit, and any other field id is ignored and
     * reported as unhandled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLoadingFlagChanged(fieldId);
            case 1:
                return onCreatingRoomChanged(fieldId);
            case 2:
                return onCanCreateChanged(fieldId);
            case 3:
                return onRoomNameChanged(fieldId);
            case 4:
                // Slot 4 is the error message; its bit 0x10 reruns the error group and, through
                // it, the loading group.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Slot 0 handler; setting bit 0x1 reruns the error-and-loading group.
     */
    public final boolean onLoadingFlagChanged(int field) {
        if (field == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 handler; bit 0x2 reruns the creating-room group.
     */
    public final boolean onCreatingRoomChanged(int field) {
        if (field == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 handler; bit 0x4 reruns the can-create group.
     */
    public final boolean onCanCreateChanged(int field) {
        if (field == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 handler; bit 0x8 reapplies the room name to the edit text.
     */
    public final boolean onRoomNameChanged(int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Storing the model sets bit 32 so every model-dependent group, and the watcher, is rebuilt on
     * the next pass; the cast requires a CreateRoomViewModel.
     */
    @Override
    public final boolean setViewModel(BaseViewModel modelView) {
        this.viewModel = (CreateRoomViewModel) modelView;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    /**
     * Handles the numbered clicks; every case does nothing when no view model is set, and a number
     * outside 1 to 9 is ignored.
     */
    @Override
    public final void onPosition(int viewID) {
        int chair = 23;
        final int min_chair = 1;
        switch (viewID) {
            // Previous scene: sceneIndex and sceneName move together, and sceneName is always the
            // customRoles entry at the new index.
            case 1: {
                CreateRoomViewModel vm = this.viewModel;
                if (vm != null) {
                    MutableLiveData index = vm.sceneIndex;
                    int current = (Integer) index.getValue();
                    // Wraps below zero to the last entry; with 5 roles, index 0 becomes 4.
                    // sceneIndex must already hold a value, since unboxing null would throw.
                    int _index = (current > 0 ? current - 1 : vm.customRoles.size() - 1);
                    vm.preferences.getClass();
                    NarratorVoicePlayer.playDroppingWater();
                    index.setValue(_index);
                    vm.sceneName.setValue((String) vm.customRoles.get((Integer) index.getValue()));
                }
                break;
            }
            // Next scene, the mirror of case 1.
            case 2: {
                CreateRoomViewModel vm = this.viewModel;
                if (vm != null) {
                    MutableLiveData index = vm.sceneIndex;
                    int current = (Integer) index.getValue();
                    // Wraps past the last entry to zero; with 5 roles, index 4 becomes 0.
                    int _index = (current < vm.customRoles.size() - 1 ? current + 1 : 0);
                    vm.preferences.getClass();
                    NarratorVoicePlayer.playDroppingWater();
                    index.setValue(_index);
                    vm.sceneName.setValue((String) vm.customRoles.get((Integer) index.getValue()));
                }
                break;
            }
            // Previous chair. chairName must look like "chair_N" with a number after the
            // underscore, or parsing throws.
            case 3: {
                CreateRoomViewModel vm = this.viewModel;
                if (vm != null) {
                    MutableLiveData varVal = vm.chairName;
                    int index = Integer.parseInt(((String) varVal.getValue()).split("_")[1]);
                    // Chairs run from 1 to 23 and wrap, so "chair_1" becomes "chair_23" and
                    // "chair_5" becomes "chair_4".
                    int _index = (index > min_chair ? index - min_chair : chair);
                    vm.preferences.getClass();
                    NarratorVoicePlayer.playDroppingWater();
                    varVal.setValue("chair_" + _index);
                }
                break;
            }
            // Next chair, the mirror of case 3.
            case 4: {
                CreateRoomViewModel vm = this.viewModel;
                if (vm != null) {
                    MutableLiveData index = vm.chairName;
                    int _index = Integer.parseInt(((String) index.getValue()).split("_")[1]);
                    // "chair_23" wraps to "chair_1"; "chair_7" becomes "chair_8".
                    int x_index = (_index < chair ? _index + min_chair : min_chair);
                    vm.preferences.getClass();
                    NarratorVoicePlayer.playDroppingWater();
                    index.setValue("chair_" + x_index);
                }
                break;
            }
            // Retry: setting the loading flag and an empty error makes the bindings hide the error
            // layout and show chairLayout before the scenarios reload.
            case 5: {
                CreateRoomViewModel vmodel = this.viewModel;
                if (vmodel != null) {
                    vmodel.loadingFlag.setValue(true);
                    vmodel.errorMessage.setValue("");
                    vmodel.loadCustomScenarios();
                }
                break;
            }
            // Create room: validates the selection, scenario and scene, fills in a default scene,
            // reads the minimum value, then submits the request; each failed check shows a message
            // and stops without a request.
            case 6: {
                CreateRoomViewModel vm = this.viewModel;
                if (vm != null) {
                    CreateRoomFragment fragment = (CreateRoomFragment) ((CreateRoomView) vm.owner);
                    // The selected room name comes from the fragment's spinner, and -1 means
                    // nothing is selected.
                    int index = ((CreateRoomBinding) fragment.binding).spinner.getSelectedIndex();
                    ArrayList<RoomNameResModel> names = (ArrayList<RoomNameResModel>) vm.roomNames.getValue();
                    if (index == -1 || names == null || names.size() == 0) {
                        fragment.showToast(App.stringOf(2131821638));
                        break;
                    }

                    // A scenario must be chosen before any scene check runs, since every later
                    // check reads its code.
                    LiveData<Scenario> scenario = vm.scenarioType;
                    if (scenario.getValue() == null) {
                        fragment.showToast("\u0633\u0646\u0627\u0631\u06cc\u0648\u06cc\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a !");
                        break;
                    }

                    // Scenes ITEM_13, 15, 18 to 23, 26 and 27 are each reserved for one scenario
                    // type (ITEM_22 for two), and choosing one with any other type is refused with
                    // its own message.
                    if (Scenario.getType(scenario.getValue().getCode()) != Scenario.CAPO_V2 &&
                            vm.sceneName.getValue()
                                    .equals(BackgroundScene.ITEM_13.getName())) {
                        fragment.showToast(App.stringOf(2131821707));
                        break;
                    }
                    if (Scenario.getType(scenario.getValue().getCode()) != Scenario.ELCLASICO &&
                            vm.sceneName.getValue()
                                    .equals(BackgroundScene.ITEM_15.getName())) {
                        fragment.showToast(App.stringOf(2131821709));
                        break;
                    }
                    if (Scenario.getType(scenario.getValue().getCode()) != Scenario.GOD_FATHER &&
                            vm.sceneName.getValue()
                                    .equals(BackgroundScene.ITEM_18.getName())) {
                        fragment.showToast(App.stringOf(2131821711));
                        break;
                    }
                    if (Scenario.getType(scenario.getValue().getCode()) != Scenario.FACT &&
                            vm.sceneName.getValue()
                                    .equals(BackgroundScene.ITEM_19.getName())) {
                        fragment.showToast(App.stringOf(2131821710));
                        break;
                    }

                    if (Scenario.getType(scenario.getValue().getCode()) != Scenario.SHERLOCK &&
                            vm.sceneName.getValue()
                                    .equals(BackgroundScene.ITEM_20.getName())) {
                        fragment.showToast(App.stringOf(2131821714));
                        break;
                    }

                    if (Scenario.getType(scenario.getValue().getCode()) != Scenario.RIFLEMAN &&
                            vm.sceneName.getValue()
                                    .equals(BackgroundScene.ITEM_21.getName())) {
                        fragment.showToast(App.stringOf(2131821713));
                        break;
                    }

                    if (Scenario.getType(scenario.getValue().getCode()) != Scenario.BAZPORS_V2 &&
                            Scenario.getType(scenario.getValue().getCode()) != Scenario.BAZPORS_V3
                            && vm.sceneName.getValue()
                                    .equals(BackgroundScene.ITEM_22.getName())) {
                        fragment.showToast(App.stringOf(2131821706));
                        break;
                    }

                    if (Scenario.getType(scenario.getValue().getCode()) != Scenario.DAMAGE &&
                            vm.sceneName.getValue()
                                    .equals(BackgroundScene.ITEM_27.getName())) {
                        fragment.showToast(App.stringOf(2131821708));
                        break;
                    }

                    if (Scenario.getType(scenario.getValue().getCode()) != Scenario.AGENT &&
                            vm.sceneName.getValue()
                                    .equals(BackgroundScene.ITEM_26.getName())) {
                        fragment.showToast(App.stringOf(2131821705));
                        break;
                    }

                    if (Scenario.getType(scenario.getValue().getCode()) != Scenario.NEGOTIATOR &&
                            vm.sceneName.getValue()
                                    .equals(BackgroundScene.ITEM_23.getName())) {
                        fragment.showToast(App.stringOf(2131821712));
                        break;
                    }

                    // A scene left at ITEM_1 is swapped for the scenario type's own scene; these
                    // swaps come after the checks above, so a swapped-in scene is not checked
                    // against them.
                    if ((Scenario.getType(scenario.getValue().getCode()) == Scenario.CAPO ||
                            Scenario.getType(scenario.getValue().getCode()) == Scenario.CAPO_V2)
                            && vm.sceneName.getValue()
                            .equals(BackgroundScene.ITEM_1.getName())) {
                        vm.sceneName.setValue(BackgroundScene.ITEM_13.getName()); // for capo
                    }

                    if (Scenario.getType(scenario.getValue().getCode()) == Scenario.ELCLASICO
                            && vm.sceneName.getValue()
                            .equals(BackgroundScene.ITEM_1.getName())) {
                        vm.sceneName.setValue(BackgroundScene.ITEM_15.getName()); // for elclasico
                    }
                    if (Scenario.getType(scenario.getValue().getCode()) == Scenario.GOD_FATHER
                            && vm.sceneName.getValue()
                            .equals(BackgroundScene.ITEM_1.getName())) {
                        vm.sceneName.setValue(BackgroundScene.ITEM_18.getName());
                    }

                    if (Scenario.getType(scenario.getValue().getCode()) == Scenario.FACT
                            && vm.sceneName.getValue()
                            .equals(BackgroundScene.ITEM_1.getName())) {
                        vm.sceneName.setValue(BackgroundScene.ITEM_19.getName());
                    }

                    if (Scenario.getType(scenario.getValue().getCode()) == Scenario.SHERLOCK
                            && vm.sceneName.getValue()
                            .equals(BackgroundScene.ITEM_1.getName())) {
                        vm.sceneName.setValue(BackgroundScene.ITEM_20.getName());
                    }

                    if (Scenario.getType(scenario.getValue().getCode()) == Scenario.RIFLEMAN
                            && vm.sceneName.getValue()
                            .equals(BackgroundScene.ITEM_1.getName())) {
                        vm.sceneName.setValue(BackgroundScene.ITEM_21.getName());
                    }

                    if ((Scenario.getType(scenario.getValue().getCode()) == Scenario.BAZPORS_V2 ||
                            Scenario.getType(scenario.getValue().getCode()) == Scenario.COVER ||
                            Scenario.getType(scenario.getValue().getCode()) == Scenario.BAZPORS_V3 ||
                            Scenario.getType(scenario.getValue().getCode()) == Scenario.COVER_V3)
                            && vm.sceneName.getValue()
                            .equals(BackgroundScene.ITEM_1.getName())) {
                        vm.sceneName.setValue(BackgroundScene.ITEM_22.getName()); // for bazpors v2
                    }
                    if (Scenario.getType(scenario.getValue().getCode()) == Scenario.NEGOTIATOR
                            && vm.sceneName.getValue()
                            .equals(BackgroundScene.ITEM_1.getName())) {
                        vm.sceneName.setValue(BackgroundScene.ITEM_23.getName());
                    }
                    if (Scenario.getType(scenario.getValue().getCode()) == Scenario.TRIPLE
                            && vm.sceneName.getValue()
                            .equals(BackgroundScene.ITEM_1.getName())) {
                        vm.sceneName.setValue(BackgroundScene.ITEM_7.getName()); // for trippel
                    }
                    if (Scenario.getType(scenario.getValue().getCode()) == Scenario.AGENT
                            && vm.sceneName.getValue()
                            .equals(BackgroundScene.ITEM_1.getName())) {
                        vm.sceneName.setValue(BackgroundScene.ITEM_26.getName());
                    }

                    if (Scenario.getType(scenario.getValue().getCode()) == Scenario.ZODIAC
                            && vm.sceneName.getValue()
                            .equals(BackgroundScene.ITEM_1.getName())) {
                        vm.sceneName.setValue(BackgroundScene.ITEM_28.getName());
                    }

                    if (Scenario.getType(scenario.getValue().getCode()) == Scenario.SHAHNAMEH
                            && vm.sceneName.getValue()
                            .equals(BackgroundScene.ITEM_1.getName())) {
                        vm.sceneName.setValue(BackgroundScene.ITEM_29.getName());
                    }

                    if (Scenario.getType(scenario.getValue().getCode()) == Scenario.DAMAGE
                            && vm.sceneName.getValue()
                            .equals(BackgroundScene.ITEM_1.getName())) {
                        vm.sceneName.setValue(BackgroundScene.ITEM_27.getName());
                    }
                    if (Scenario.getType(scenario.getValue().getCode()) == Scenario.HONIBAL
                            && vm.sceneName.getValue()
                            .equals(BackgroundScene.ITEM_1.getName())) {
                        vm.sceneName.setValue(BackgroundScene.ITEM_9.getName());
                    }

                    if ((Scenario.getType(scenario.getValue().getCode()) == Scenario.TARGET_UNKNOWN_V2 ||
                            Scenario.getType(scenario.getValue().getCode()) == Scenario.TARGET_UNKNOWN) && vm.sceneName
                            .getValue().equals(BackgroundScene.ITEM_1.getName())) {
                        vm.sceneName.setValue(BackgroundScene.ITEM_11.getName());
                    }

                    if (Scenario.getType(scenario.getValue().getCode()) == Scenario.SIMPLE_CLASSIC && vm.sceneName
                            .getValue().equals(BackgroundScene.ITEM_1.getName())) {
                        vm.sceneName.setValue(BackgroundScene.ITEM_24.getName());
                    }

                    if (Scenario.getType(scenario.getValue().getCode()) == Scenario.CUSTOM && vm.sceneName
                            .getValue().equals(BackgroundScene.ITEM_1.getName())) {
                        vm.sceneName.setValue(BackgroundScene.ITEM_4.getName());
                    }

                    int time = 0;
                    // The minimum is read from the same roomName live data that roomNameEdit is
                    // bound to; its value must not be null, since it is trimmed without a check.
                    String text = (String) vm.roomName.getValue();
                    text = text.trim();

                    AppUtils notify = vm.notifier;

                    // An empty field means no minimum; anything else must be a number of at least 700.
                    if (!text.equals("")) {
                        try {
                            // For example "900" gives 900, "650" is below 700 and gives -1 with a
                            // message, "abc" fails to parse and gives -1 with another message, and
                            // empty text keeps 0.
                            time = Integer.parseInt(text);
                            if (time < 700) {
                                notify.getClass();
                                AppUtils.showMediumMessage(App.stringOf(2131820936));
                                time = -1;
                            }
                        } catch (Exception tr) {
                            notify.getClass();
                            AppUtils.showMediumMessage(App.stringOf(2131820935));
                            time = -1;
                        }
                    }

                    // -1 marks a rejected value; 0 and any value of at least 700 go on to the
                    // request.
                    if (time == -1)
                        break;

                    // The room name sent is the display name of the spinner's selected entry,
                    // while time carries the number parsed above; the narrator is fixed to ZAHRA.
                    CreateRoomReqModel req = new CreateRoomReqModel(vm.userSession.getToken(),
                            App.mafiaSecUser(App.appContext),
                            names.get(index).getDisplayName(),
                            scenario.getValue().getCode(),
                            (String) vm.sceneName.getValue(), (String) vm.chairName.getValue(),
                            time,
                            vm.talkingTimes,
                            Narrator.ZAHRA.getCode(),
                            vm.ageGroup.getCode());
                    // Setting creatingRoom before enqueuing makes the bindings hide the create and
                    // times buttons and show the animation while the request is pending.
                    vm.creatingRoom.setValue(true);
                    RequestExecutor executor = vm.scenarioRepository;
                    // The dispatcher is handed the repository, the request, the view model and the
                    // number 12.
                    executor.enqueue(new ApiRequestDispatcher(executor, req, vm, 12));
                }

                break;
            }
            // Opens the talking-times dialog for the model's current talking times, with a
            // listener tied to the view model.
            case 7: {
                CreateRoomViewModel vm = this.viewModel;
                if (vm != null) {
                    CreateRoomView fragment = (CreateRoomView) vm.owner;
                    GameTimesModel model = new GameTimesModel(vm.talkingTimes, new CreateRoomTalkingTimesListener
                            (vm));
                    FragmentHelper navigator = ((CreateRoomFragment) fragment).navigator;
                    int mode = GameTimesFragment.defaultMode;
                    // The model goes through the shared ArgumentStore under this key, since the
                    // fragment's Bundle is left empty.
                    ArgumentStore.getInstance().put("GameTimesManagerFrg", model);
                    Bundle b = new Bundle();
                    GameTimesFragment frag = new GameTimesFragment();
                    frag.setArguments(b);
                    navigator.getClass();
                    FragmentHelper.showDialog(frag);
                }

                break;
            }
            // Replaces this screen with the new-custom-scenario screen: the current fragment is
            // removed first, then the new one is shown.
            case 8: {
                CreateRoomViewModel vm = this.viewModel;
                if (vm != null) {
                    CreateRoomFragment fragment = (CreateRoomFragment) ((CreateRoomView) vm.owner);
                    fragment.navigator.getClass();
                    FragmentHelper.removeFragment(fragment);

                    FragmentHelper navigator = fragment.navigator;
                    int mode = NewCustomScenarioFragment.INITIAL_INDEX;
                    Bundle b = new Bundle();
                    NewCustomScenarioFragment frag = new NewCustomScenarioFragment();
                    frag.setArguments(b);
                    navigator.getClass();
                    FragmentHelper.showFragment(Boolean.TRUE, frag);
                }

                break;
            }
            // Closes the screen by dismissing the owning fragment.
            case 9: {
                CreateRoomViewModel vm = this.viewModel;
                if (vm != null)
                    ((CreateRoomFragment) ((CreateRoomView) vm.owner)).dismiss();

                break;
            }
            default:
                break;
        }
    }
}
