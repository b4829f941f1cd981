/*
 * Binds a scenario-change dialog to a ChangeGameSenarioViewModel and routes its taps back to that
 * model. The constructor picks the views out of the inflated bindings array and creates five
 * ClickHandler instances, each holding a numeric source id, which onPosition later switches on.
 * executeBindings turns the model's errorMessage and loading LiveData into container visibility
 * and the name text. Pending work is kept as bits in mDirtyFlags: 0x1 loading changed, 0x2
 * errorMessage changed, 0x4 view model replaced, 0x8 full rebind. onFieldChange, s and
 * invalidateAll set these bits, and executeBindings consumes them under the same lock.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomFitBtn;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;
import Custom.ToggleButton.ThemedButton;
import Custom.ToggleButton.ThemedToggleButtonGroup;

import ViewModel.ChangeGameSenarioViewModel;
import ViewModel.RoomSettingsViewModel;

import app.viewmodel2.BaseViewModel;
import game.model.BackgroundScene;
import game.model.MessageType;
import game.model.Scenario;
import contracts.GameRoomRouter;
import roomsettings.DirectionController;
import listeners.GameScenarioSetter;
import utils.AppUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public final class ChangeGameScenarioBinding extends ScenarioChangeBinding implements PositionCallback {
    /**
     * Maps layout view ids to fixed slots of the bindings array that the constructors read. Every
     * slot here (10 to 18) must stay below the count of 19 passed in the public constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayoutCompat scenarioContainer;
    public final LinearLayoutCompat backSceneContainer;
    public final CustomTextView scenarioNameText;
    public final CustomFitBtn confirmButton2;
    public final CustomRoundedButton cancelButton;
    public final CustomRoundedButton sceneBackButton;
    public final CircleImageView leftAvatar;
    public final CircleImageView rightAvatar;
    public final ClickHandler cancelClickListener;
    public final ClickHandler sceneBackClickListener;
    public final ClickHandler confirmClickListener;
    public final ClickHandler rightAvatarClickListener;
    public final ClickHandler closeClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x8
     * before any binding pass. Every read and write in this class happens inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_arrows, 10);
        sViewsWithIds.put(R.id.rv_custom_senarios, 11);
        sViewsWithIds.put(R.id.btn_left, 12);
        sViewsWithIds.put(R.id.btn_right, 13);
        sViewsWithIds.put(R.id.senario_holder, 14);
        sViewsWithIds.put(R.id.senario_loading, 15);
        sViewsWithIds.put(R.id.senario_hollow, 16);
        sViewsWithIds.put(R.id.btn_track_game, 17);
        sViewsWithIds.put(R.id.senario_add_btn, 18);
    }

    public ChangeGameScenarioBinding(View view) {
        // 19 is the size of the bindings array. The slots in sViewsWithIds and the indices cast in
        // the private constructor must fit inside it.
        this(view, ViewDataBinding.l(view, 19, null, sViewsWithIds));
    }

    private ChangeGameScenarioBinding(View view, Object[] bindings) {
        // The base class receives its views by slot: the apply button from slot 6, the two themed
        // buttons from 12 and 13, and the group, loading views and list from 11 and 14 to 17. If
        // the layout puts a different view type in any of these slots, the cast throws
        // ClassCastException while the binding is being built.
        super(null, view, (CustomRoundedButton) bindings[6], (ThemedButton) bindings[12],
                (ThemedButton) bindings[13], (LinearLayoutCompat) bindings[17],
                (ThemedToggleButtonGroup) bindings[11], (LottieAnimationView) bindings[16],
                (LottieAnimationView) bindings[15], (RecyclerView) bindings[14]);
        // Clears the tag each bound view carried from the layout, so no layout tag is left on
        // these views after construction.
        applyButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        scenarioContainer = (LinearLayoutCompat) bindings[1];
        scenarioContainer.setTag(null);
        backSceneContainer = (LinearLayoutCompat) bindings[2];
        backSceneContainer.setTag(null);
        scenarioNameText = (CustomTextView) bindings[3];
        scenarioNameText.setTag(null);
        confirmButton2 = (CustomFitBtn) bindings[4];
        confirmButton2.setTag(null);
        cancelButton = (CustomRoundedButton) bindings[5];
        cancelButton.setTag(null);
        sceneBackButton = (CustomRoundedButton) bindings[7];
        sceneBackButton.setTag(null);
        leftAvatar = (CircleImageView) bindings[8];
        leftAvatar.setTag(null);
        rightAvatar = (CircleImageView) bindings[9];
        rightAvatar.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(view);
        // The first argument is the id that the switch in onPosition matches. confirmButton2 gets
        // 1 (reload), cancelButton gets 2 (dismiss), applyButton's closeClickListener gets 3 (send
        // scenario), sceneBackButton gets 4 and the right avatar gets 5 (both just finish
        // selection).
        cancelClickListener = new ClickHandler(2, this, 9);
        sceneBackClickListener = new ClickHandler(4, this, 9);
        confirmClickListener = new ClickHandler(1, this, 9);
        rightAvatarClickListener = new ClickHandler(5, this, 9);
        closeClickListener = new ClickHandler(3, this, 9);
        // Sets only bit 0x8 and requests a rebind, so the first executeBindings attaches the
        // listeners, loads the avatar images and evaluates both LiveData values.
        invalidateAll();
    }

    @Override
    public final void onPosition(int sourceId) {
        // Ids other than 1 to 5 match no case and do nothing. Every case reads the viewModel field
        // into a local first, so a null model makes the tap a no-op.
        switch (sourceId) {
            case 1:
                // Puts the model into a loading state with an empty error before reloading. The
                // empty string matters: executeBindings treats only "" as "no error", while a null
                // errorMessage counts as an error and hides the scenario container.
                final ChangeGameSenarioViewModel nullChecker = viewModel;
                if (nullChecker != null) {
                    nullChecker.loading.setValue(Boolean.TRUE);
                    nullChecker.errorMessage.setValue("");
                    nullChecker.loadScenarios();
                }
                break;
            case 2:
                final BaseViewModel cancelGameViewModel = viewModel;
                // The model's owner must be a GameRoomRouter; any other owner type makes this cast
                // throw.
                if (cancelGameViewModel != null)
                    ((GameRoomRouter) cancelGameViewModel.owner).dismiss();
                break;
            case 3:
                final ChangeGameSenarioViewModel rightAvatarHandle = viewModel;
                // Nothing is sent, and finishSelection is not called, unless there is a view
                // model, its scenarioModel is set and a scenario is selected.
                if ((rightAvatarHandle != null) && (rightAvatarHandle.scenarioModel != null)) {
                    if (rightAvatarHandle.selectedScenario.getValue() != null) {

                        // Compared by identity against the CUSTOM constant. The custom branch
                        // sends the custom scenario id and then always a second message for
                        // background ITEM_4.
                        if (rightAvatarHandle.selectedScenario.getValue() == Scenario.CUSTOM) {
                            GameScenarioSetter onGameSenarioSet = rightAvatarHandle.scenarioModel.getOnGameSenarioSet();
                            String customScenarioId = rightAvatarHandle.customScenarioId;
                            // The room settings model is reached through two casts: the setter to
                            // DirectionController, then its owner to RoomSettingsViewModel. Each
                            // message carries the session token, the room id, the payload and
                            // App.mafiaSecUser(App.instance), in that order.
                            RoomSettingsViewModel roomSettings =
                                    (RoomSettingsViewModel) ((DirectionController) onGameSenarioSet).owner;
                            roomSettings.messenger.send(MessageType.MSG_CHANGE_GAME_SENARIO_TO_CUSTOM_IN_ROOM.getMessage(),
                                    roomSettings.session.getToken(), roomSettings.roomInfo.getRoomID(),
                                    customScenarioId, App.mafiaSecUser(App.instance));
                            roomSettings.messenger.send(MessageType.MSG_CHANGE_GAME_BACK_SCENE_IN_ROOM.getMessage(),
                                    roomSettings.session.getToken(), roomSettings.roomInfo.getRoomID(),
                                    BackgroundScene.ITEM_4.getName(), App.mafiaSecUser(App.instance));
                        } else {
                            GameScenarioSetter onGameSenarioSet = rightAvatarHandle.scenarioModel.getOnGameSenarioSet();
                            // The selected value is cast to Scenario and its Integer code is
                            // taken. The code is what goes out in the message, and
                            // Scenario.getType maps it back to a type for the background choice
                            // below.
                            Integer scenarioCode = ((Scenario) rightAvatarHandle.selectedScenario.getValue()).getCode();
                            RoomSettingsViewModel roomSettings =
                                    (RoomSettingsViewModel) ((DirectionController) onGameSenarioSet).owner;
                            // The scenario-change message is always sent first. After it comes at
                            // most one background message, picked by the type of the code. For
                            // example, a NEGOTIATOR code sends ITEM_23, CAPO and CAPO_V2 both send
                            // ITEM_13, and a type named in none of the branches sends only this
                            // first message.
                            roomSettings.messenger.send(MessageType.MSG_CHANGE_GAME_SENARIO_IN_ROOM.getMessage(),
                                    roomSettings.session.getToken(), roomSettings.roomInfo.getRoomID(),
                                    scenarioCode, App.mafiaSecUser(App.instance));
                            // getType is evaluated again for each comparison. No type appears in
                            // two branches, so the order of the branches does not change which
                            // background is sent.
                            if (Scenario.getType(scenarioCode) == Scenario.CAPO || Scenario.getType(scenarioCode) == Scenario.CAPO_V2)
                                roomSettings.messenger.send(MessageType.MSG_CHANGE_GAME_BACK_SCENE_IN_ROOM.getMessage(),
                                        roomSettings.session.getToken(), roomSettings.roomInfo.getRoomID(),
                                        BackgroundScene.ITEM_13.getName(), App.mafiaSecUser(App.instance));

                            else if (Scenario.getType(scenarioCode) == Scenario.ELCLASICO)
                                roomSettings.messenger.send(MessageType.MSG_CHANGE_GAME_BACK_SCENE_IN_ROOM.getMessage(),
                                        roomSettings.session.getToken(), roomSettings.roomInfo.getRoomID(),
                                        BackgroundScene.ITEM_15.getName(), App.mafiaSecUser(App.instance));

                            else if (Scenario.getType(scenarioCode) == Scenario.GOD_FATHER)
                                roomSettings.messenger.send(MessageType.MSG_CHANGE_GAME_BACK_SCENE_IN_ROOM.getMessage(),
                                        roomSettings.session.getToken(), roomSettings.roomInfo.getRoomID(),
                                        BackgroundScene.ITEM_18.getName(), App.mafiaSecUser(App.instance));

                            else if (Scenario.getType(scenarioCode) == Scenario.FACT)
                                roomSettings.messenger.send(MessageType.MSG_CHANGE_GAME_BACK_SCENE_IN_ROOM.getMessage(),
                                        roomSettings.session.getToken(), roomSettings.roomInfo.getRoomID(),
                                        BackgroundScene.ITEM_19.getName(), App.mafiaSecUser(App.instance));

                            else if (Scenario.getType(scenarioCode) == Scenario.SHERLOCK)
                                roomSettings.messenger.send(MessageType.MSG_CHANGE_GAME_BACK_SCENE_IN_ROOM.getMessage(),
                                        roomSettings.session.getToken(), roomSettings.roomInfo.getRoomID(),
                                        BackgroundScene.ITEM_20.getName(), App.mafiaSecUser(App.instance));

                            else if (Scenario.getType(scenarioCode) == Scenario.RIFLEMAN)
                                roomSettings.messenger.send(MessageType.MSG_CHANGE_GAME_BACK_SCENE_IN_ROOM.getMessage(),
                                        roomSettings.session.getToken(), roomSettings.roomInfo.getRoomID(),
                                        BackgroundScene.ITEM_21.getName(), App.mafiaSecUser(App.instance));
                            else if (
                                    (Scenario.getType(scenarioCode) == Scenario.BAZPORS_V2) ||
                                            (Scenario.getType(scenarioCode) == Scenario.COVER) ||
                                            (Scenario.getType(scenarioCode) == Scenario.BAZPORS_V3) ||
                                            (Scenario.getType(scenarioCode) == Scenario.COVER_V3)
                            )
                                roomSettings.messenger.send(MessageType.MSG_CHANGE_GAME_BACK_SCENE_IN_ROOM.getMessage(),
                                        roomSettings.session.getToken(), roomSettings.roomInfo.getRoomID(),
                                        BackgroundScene.ITEM_22.getName(), App.mafiaSecUser(App.instance));

                            else if (Scenario.getType(scenarioCode) == Scenario.NEGOTIATOR)
                                roomSettings.messenger.send(MessageType.MSG_CHANGE_GAME_BACK_SCENE_IN_ROOM.getMessage(),
                                        roomSettings.session.getToken(), roomSettings.roomInfo.getRoomID(),
                                        BackgroundScene.ITEM_23.getName(), App.mafiaSecUser(App.instance));

                            else if (Scenario.getType(scenarioCode) == Scenario.TRIPLE)
                                roomSettings.messenger.send(MessageType.MSG_CHANGE_GAME_BACK_SCENE_IN_ROOM.getMessage(),
                                        roomSettings.session.getToken(), roomSettings.roomInfo.getRoomID(),
                                        BackgroundScene.ITEM_7.getName(), App.mafiaSecUser(App.instance));

                            else if (Scenario.getType(scenarioCode) == Scenario.HONIBAL)
                                roomSettings.messenger.send(MessageType.MSG_CHANGE_GAME_BACK_SCENE_IN_ROOM.getMessage(),
                                        roomSettings.session.getToken(), roomSettings.roomInfo.getRoomID(),
                                        BackgroundScene.ITEM_9.getName(), App.mafiaSecUser(App.instance));
                            else if (Scenario.getType(scenarioCode) == Scenario.SIMPLE_CLASSIC)
                                roomSettings.messenger.send(MessageType.MSG_CHANGE_GAME_BACK_SCENE_IN_ROOM.getMessage(),
                                        roomSettings.session.getToken(), roomSettings.roomInfo.getRoomID(),
                                        BackgroundScene.ITEM_24.getName(), App.mafiaSecUser(App.instance));
                            else if (
                                    (Scenario.getType(scenarioCode) == Scenario.TARGET_UNKNOWN_V2) ||
                                            (Scenario.getType(scenarioCode) == Scenario.TARGET_UNKNOWN))
                                roomSettings.messenger.send(MessageType.MSG_CHANGE_GAME_BACK_SCENE_IN_ROOM.getMessage(),
                                        roomSettings.session.getToken(), roomSettings.roomInfo.getRoomID(),
                                        BackgroundScene.ITEM_11.getName(), App.mafiaSecUser(App.instance));
                            else if (Scenario.getType(scenarioCode) == Scenario.AGENT)
                                roomSettings.messenger.send(MessageType.MSG_CHANGE_GAME_BACK_SCENE_IN_ROOM.getMessage(),
                                        roomSettings.session.getToken(), roomSettings.roomInfo.getRoomID(),
                                        BackgroundScene.ITEM_26.getName(), App.mafiaSecUser(App.instance));
                            else if (Scenario.getType(scenarioCode) == Scenario.DAMAGE)
                                roomSettings.messenger.send(MessageType.MSG_CHANGE_GAME_BACK_SCENE_IN_ROOM.getMessage(),
                                        roomSettings.session.getToken(), roomSettings.roomInfo.getRoomID(),
                                        BackgroundScene.ITEM_27.getName(), App.mafiaSecUser(App.instance));
                            else if (Scenario.getType(scenarioCode) == Scenario.ZODIAC)
                                roomSettings.messenger.send(MessageType.MSG_CHANGE_GAME_BACK_SCENE_IN_ROOM.getMessage(),
                                        roomSettings.session.getToken(), roomSettings.roomInfo.getRoomID(),
                                        BackgroundScene.ITEM_28.getName(), App.mafiaSecUser(App.instance));
                            else if (Scenario.getType(scenarioCode) == Scenario.SHAHNAMEH)
                                roomSettings.messenger.send(MessageType.MSG_CHANGE_GAME_BACK_SCENE_IN_ROOM.getMessage(),
                                        roomSettings.session.getToken(), roomSettings.roomInfo.getRoomID(),
                                        BackgroundScene.ITEM_29.getName(), App.mafiaSecUser(App.instance));


                        }

                        // Runs after the messages in both the custom and the coded branch, and
                        // only when a scenario was selected.
                        rightAvatarHandle.finishSelection();
                    }
                }
                break;
            case 4:
                final ChangeGameSenarioViewModel cleftAvatarHandle = viewModel;
                if (cleftAvatarHandle != null) {
                    // The scene-back tap ends the selection without sending any room message.
                    cleftAvatarHandle.finishSelection();
                }
                break;
            case 5:
                final ChangeGameSenarioViewModel confirmation2 = viewModel;
                if (confirmation2 != null) {
                    // The right-avatar tap also only ends the selection.
                    confirmation2.finishSelection();
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so a change that arrives while this
            // pass runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChangeGameSenarioViewModel viewModel = this.viewModel;
        int scenarioContainerVisibility = 0;
        String errorMessageValue;
        boolean errorMessageEmpty;
        int backSceneContainerVisibility;
        // Any of the four bits forces errorMessage to be read, a loading-only change (0x1)
        // included, because the scenario container's visibility depends on both values.
        if ((dirtyFlags & 0xfL) != 0L) {
            MutableLiveData errorMessage;
            if (viewModel != null) {
                errorMessage = viewModel.errorMessage;
            } else {
                errorMessage = null;
            }
            // Observes errorMessage under local field id 1, which onFieldChange's case 1 matches.
            // When the model is replaced, the registration follows the new model's LiveData, or is
            // dropped if the model is null.
            updateLiveDataRegistration(1, errorMessage);
            if (errorMessage != null) {
                errorMessageValue = (String) errorMessage.getValue();
            } else {
                errorMessageValue = null;
            }
            if (errorMessageValue != null) {
                // Only the empty string counts as empty. Both a null value and a null model leave
                // this false, which the code below treats as an error being shown.
                errorMessageEmpty = errorMessageValue.equals("");
            } else {
                errorMessageEmpty = false;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                // Records which branch was taken in derived bits: 16/32 here and 64/128 below.
                // 0x80 (empty error) is the bit that allows loading to be read. For example, ""
                // sets 0x80 and loading is evaluated, while "timeout" sets 0x40 and loading is
                // skipped.
                dirtyFlags |= errorMessageEmpty ? 32L : 16L;
            }
            if ((dirtyFlags & 0xfL) != 0L) {
                if (errorMessageEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Shows the back-scene container whenever there is a non-empty or null error and hides
            // it when the error is "". For example, "" gives GONE and "timeout" gives VISIBLE.
            backSceneContainerVisibility = (dirtyFlags & 0xeL) != 0L ? errorMessageEmpty ? View.GONE : View.VISIBLE : 0;
        } else {
            errorMessageEmpty = false;
            backSceneContainerVisibility = 0;
            errorMessageValue = null;
        }
        // the loading flag is only read while there is no error message
        long loadingDirtyFlags = 0x80L & dirtyFlags;
        int loadingVisibility;
        if (loadingDirtyFlags != 0L) {
            MutableLiveData loading;
            if (viewModel != null) {
                loading = viewModel.loading;
            } else {
                loading = null;
            }
            // Observes loading under local field id 0, which onFieldChange routes to
            // onChangeViewModelLoading. The registration is only refreshed in passes where the
            // error is empty.
            updateLiveDataRegistration(0, loading);
            // safeUnbox turns a null or missing value into false, so an unset loading flag leads
            // to GONE.
            boolean loadingValue = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            if (loadingDirtyFlags != 0L) {
                dirtyFlags |= loadingValue ? 512L : 256L;
            }
            if (!loadingValue) {
                loadingVisibility = View.GONE;
            } else {
                loadingVisibility = View.VISIBLE;
            }
        } else {
            loadingVisibility = 0;
        }
        long scenarioContainerDirtyFlags = 0xfL & dirtyFlags;
        if (scenarioContainerDirtyFlags != 0L) {
            // While the error is empty, the scenario container follows loading: "" with loading
            // true gives VISIBLE, and "" with loading false gives GONE. Any other error value
            // forces GONE, whatever loading is.
            scenarioContainerVisibility = errorMessageEmpty ? loadingVisibility : View.GONE;
        }
        // Bit 0x8 comes only from invalidateAll, so listeners are attached and the two drawables
        // are loaded once per full invalidation, not on every LiveData change.
        if ((0x8L & dirtyFlags) != 0L) {
            this.applyButton.setOnClickListener(closeClickListener);
            this.confirmButton2.setOnClickListener(confirmClickListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
            this.sceneBackButton.setOnClickListener(sceneBackClickListener);
            AppUtils.loadResourceInto(R.drawable.back_icon_mafiahubtember, this.leftAvatar);
            this.rightAvatar.setOnClickListener(rightAvatarClickListener);
            AppUtils.loadResourceInto(R.drawable.shahnameh_scenario, this.rightAvatar);
        }
        if (scenarioContainerDirtyFlags != 0L) {
            this.scenarioContainer.setVisibility(scenarioContainerVisibility);
        }
        // The mask leaves out 0x1, so a loading-only change updates the scenario container but
        // leaves the back-scene container and the name text as they were. The name text shows the
        // raw error message.
        if ((dirtyFlags & 0xeL) != 0L) {
            this.backSceneContainer.setVisibility(backSceneContainerVisibility);
            TextViewBindingAdapter.setText(this.scenarioNameText, errorMessageValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including a derived one, is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops any pending bits. 0x8 lies inside both
                // the 0xe and the 0xf masks, so the next pass recomputes every value anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for loading, 1 for
        // errorMessage. Returning true marks the change as handled. Any other id, or a fieldId
        // other than 0, is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean s(BaseViewModel Binding) {
        // Throws ClassCastException if given any BaseViewModel other than a
        // ChangeGameSenarioViewModel. A null argument is accepted and leaves every tap a no-op.
        this.viewModel = (ChangeGameSenarioViewModel) Binding;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces property id 2 as changed and schedules a pass in which bit 0x4 re-reads both
        // LiveData values from the new model. Always reports true.
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    public final boolean onChangeViewModelLoading(int fieldId) {
        // Only fieldId 0 counts as a loading change. It sets bit 0x1, which a later pass picks up
        // through the 0xf mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

}
