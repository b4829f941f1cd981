/*
 * Binds the user-options sheet layout to a UserOptionsViewModel. It holds the layout's views by
 * slot, attaches a ClickHandler to each button whose id routes back into onPosition, and on each
 * rebind shows or hides buttons by permission rules computed from the view model's session, user
 * options and staff flag. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind; executeBindings then copies and clears those bits under the object's lock and does the
 * view work for that batch. Clicks read the current view model at click time, so with none set
 * every click does nothing. Most actions either send a socket message, show a message and dismiss
 * the sheet, or dismiss the sheet and open another fragment, often passing data through
 * ArgumentStore under a string key.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;
import Custom.FontFitTextView;

import Models.ConfirmActionModel;
import Models.Groups.PlayerGPResModel;
import Models.ReplaceSeatNumberModel;
import Models.Room.RoomResModel;
import Models.TempUserBan.BanUserByTimeModel;
import Models.UserOptionsModel;
import Models.UserProfileModel;

import ViewModel.UserOptionsViewModel;
import ViewModel.KickAction;
import ViewModel.UserOptionsListener;


import app.viewmodel2.BaseViewModel;
import game.model.AccessLevel;
import game.model.ApprovalState;
import game.model.MediaType;
import game.model.MessageType;
import contracts.ConfirmDialogContract;
import app.ui.AllCustomRolesFragment;
import app.ui.BanUserByTimeFragment;
import app.ui.BanUserFromOfficialGameRoomFragment;
import app.ui.BanUserHistoryFragment;
import app.ui.ChangeUserAgeFragment;
import app.ui.ConfirmActionDialogFragment;
import app.ui.GroupInfoFragment;
import app.ui.ReplaceSeatNumberFragment;
import app.ui.TaggedWrapper;
import app.ui.UserOptionsFragment;
import app.ui.UserProfileFragment;
import utils.AppUtils;
import utils.FragmentHelper;
import store.ArgumentStore;
import events.OneToOneMicEvent;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

/**
 * Extends UserOptionsBinding, which supplies the inherited mUserOptionsViewModel field and
 * receives the percentage text view in its constructor. Implementing PositionCallback lets every
 * ClickHandler built here call back into onPosition with its own id.
 */
public final class UserOptionsBinding2 extends UserOptionsBinding implements PositionCallback {

    /**
     * Maps the layout ids of views that are looked up by id but never bound here to their slots in
     * the bindings array. Slots 42, 43 and 44 come after the bound slots 0 to 41.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // bit 0: view model changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    /**
     * Bound views, each taken from the bindings array slot in its name. The slot number also fixes
     * which ClickHandler executeBindings attaches, but slot and callback numbers drift apart past
     * slot 9: slot 1 gets mCallback1, while slot 18 gets mCallback16.
     */
    public final CustomRoundedButton mboundView1;
    public final CustomRoundedButton mboundView10;
    public final CustomRoundedButton mboundView11;
    public final CustomRoundedButton mboundView12;
    public final CustomRoundedButton mboundView13;
    public final CustomRoundedButton mboundView14;
    public final CustomRoundedButton mboundView15;
    public final CustomRoundedButton mboundView16;
    public final CustomRoundedButton mboundView17;
    public final CustomRoundedButton mboundView18;
    public final CustomRoundedButton mboundView19;
    public final CustomRoundedButton mboundView2;
    public final CustomRoundedButton mboundView20;
    public final CustomRoundedButton mboundView21;
    public final CustomRoundedButton mboundView22;
    public final CustomRoundedButton mboundView23;
    public final CustomRoundedButton mboundView24;
    public final CustomRoundedButton mboundView25;
    public final CustomRoundedButton mboundView26;
    public final CustomRoundedButton mboundView27;
    public final CustomRoundedButton mboundView28;
    public final CustomRoundedButton mboundView29;
    public final CustomRoundedButton mboundView3;
    /**
     * Containers 30, 33 and 36 all take rolesVisibility, the same value as button 29. So these
     * rows appear only when the session role is Admin, the target is someone else and the room is
     * not in game mode.
     */
    public final LinearLayoutCompat mboundView30;
    public final CustomRoundedButton mboundView31;
    public final CustomRoundedButton mboundView32;
    public final LinearLayoutCompat mboundView33;
    public final CustomRoundedButton mboundView34;
    public final CustomRoundedButton mboundView35;
    public final LinearLayoutCompat mboundView36;
    public final CustomRoundedButton mboundView37;
    public final CustomRoundedButton mboundView38;
    public final CustomRoundedButton mboundView39;
    /**
     * Layouts 4 and 7 both take godInGameVisibility. They are visible only in game mode, for a god
     * player looking at another, non-god player.
     */
    public final LinearLayoutCompat mboundView4;
    /**
     * Image 40 gets a drawable and callback 35, which only dismisses the sheet. Image 41 gets a
     * drawable but no listener.
     */
    public final AppCompatImageView mboundView40;
    public final AppCompatImageView mboundView41;
    public final CustomRoundedButton mboundView5;
    public final CustomRoundedButton mboundView6;
    public final LinearLayoutCompat mboundView7;
    public final CustomRoundedButton mboundView8;
    public final CustomRoundedButton mboundView9;
    /**
     * One ClickHandler for each click action, with ids 1 to 35. The first constructor argument is
     * the id that onPosition switches on, and this binding is passed as the callback. The ids do
     * not follow the view slot numbers; for example, view 38 uses callback 33.
     */
    public final ClickHandler mCallback33;
    public final ClickHandler mCallback21;
    public final ClickHandler mCallback13;
    public final ClickHandler mCallback1;
    public final ClickHandler mCallback29;
    public final ClickHandler mCallback17;
    public final ClickHandler mCallback9;
    public final ClickHandler mCallback25;
    public final ClickHandler mCallback5;
    public final ClickHandler mCallback22;
    public final ClickHandler mCallback10;
    public final ClickHandler mCallback2;
    public final ClickHandler mCallback18;
    public final ClickHandler mCallback6;
    public final ClickHandler mCallback30;
    public final ClickHandler mCallback14;
    public final ClickHandler mCallback26;
    public final ClickHandler mCallback34;
    public final ClickHandler mCallback11;
    public final ClickHandler mCallback23;
    public final ClickHandler mCallback7;
    public final ClickHandler mCallback31;
    public final ClickHandler mCallback19;
    public final ClickHandler mCallback35;
    public final ClickHandler mCallback27;
    public final ClickHandler mCallback15;
    public final ClickHandler mCallback3;
    public final ClickHandler mCallback32;
    public final ClickHandler mCallback12;
    public final ClickHandler mCallback28;
    public final ClickHandler mCallback20;
    public final ClickHandler mCallback8;
    public final ClickHandler mCallback24;
    public final ClickHandler mCallback16;
    public final ClickHandler mCallback4;

    static {
        // 42 bound slots plus these three make 45. That matches the slot count the public
        // constructor requests.
        sViewsWithIds.put(R.id.groupInfoContainer, 42);
        sViewsWithIds.put(R.id.divider, 43);
        sViewsWithIds.put(R.id.percentageTextView, 44);
    }

    /**
     * Passes the root view, the slot count 45 and sViewsWithIds to ViewDataBinding.l. The Object[]
     * it returns is what the private constructor indexes by slot.
     */
    public UserOptionsBinding2(View view) {
        this(view, androidx.databinding.ViewDataBinding.l(view, 45, null, sViewsWithIds));
    }

    /**
     * Casts each slot to a fixed view type. The layout must therefore put a view of exactly that
     * type at each index, or construction fails here with a ClassCastException.
     */
    private UserOptionsBinding2(View root, Object[] bindings) {
        // Slot 44 is the percentage text view handed to the superclass; the first superclass
        // argument is null.
        super(null, root, (FontFitTextView) bindings[44]);
        LinearLayout divider = (LinearLayout) bindings[43];
        NestedScrollView groupInfoContainer = (NestedScrollView) bindings[42];
        ((RelativeLayout) bindings[0]).setTag(null);
        mboundView1 = (CustomRoundedButton) bindings[1];
        mboundView1.setTag(null);
        mboundView10 = (CustomRoundedButton) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (CustomRoundedButton) bindings[11];
        mboundView11.setTag(null);
        mboundView12 = (CustomRoundedButton) bindings[12];
        mboundView12.setTag(null);
        mboundView13 = (CustomRoundedButton) bindings[13];
        mboundView13.setTag(null);
        mboundView14 = (CustomRoundedButton) bindings[14];
        mboundView14.setTag(null);
        mboundView15 = (CustomRoundedButton) bindings[15];
        mboundView15.setTag(null);
        mboundView16 = (CustomRoundedButton) bindings[16];
        mboundView16.setTag(null);
        mboundView17 = (CustomRoundedButton) bindings[17];
        mboundView17.setTag(null);
        mboundView18 = (CustomRoundedButton) bindings[18];
        mboundView18.setTag(null);
        mboundView19 = (CustomRoundedButton) bindings[19];
        mboundView19.setTag(null);
        mboundView2 = (CustomRoundedButton) bindings[2];
        mboundView2.setTag(null);
        mboundView20 = (CustomRoundedButton) bindings[20];
        mboundView20.setTag(null);
        mboundView21 = (CustomRoundedButton) bindings[21];
        mboundView21.setTag(null);
        mboundView22 = (CustomRoundedButton) bindings[22];
        mboundView22.setTag(null);
        mboundView23 = (CustomRoundedButton) bindings[23];
        mboundView23.setTag(null);
        mboundView24 = (CustomRoundedButton) bindings[24];
        mboundView24.setTag(null);
        mboundView25 = (CustomRoundedButton) bindings[25];
        mboundView25.setTag(null);
        mboundView26 = (CustomRoundedButton) bindings[26];
        mboundView26.setTag(null);
        mboundView27 = (CustomRoundedButton) bindings[27];
        mboundView27.setTag(null);
        mboundView28 = (CustomRoundedButton) bindings[28];
        mboundView28.setTag(null);
        mboundView29 = (CustomRoundedButton) bindings[29];
        mboundView29.setTag(null);
        mboundView3 = (CustomRoundedButton) bindings[3];
        mboundView3.setTag(null);
        mboundView30 = (LinearLayoutCompat) bindings[30];
        mboundView30.setTag(null);
        mboundView31 = (CustomRoundedButton) bindings[31];
        mboundView31.setTag(null);
        mboundView32 = (CustomRoundedButton) bindings[32];
        mboundView32.setTag(null);
        mboundView33 = (LinearLayoutCompat) bindings[33];
        mboundView33.setTag(null);
        mboundView34 = (CustomRoundedButton) bindings[34];
        mboundView34.setTag(null);
        mboundView35 = (CustomRoundedButton) bindings[35];
        mboundView35.setTag(null);
        mboundView36 = (LinearLayoutCompat) bindings[36];
        mboundView36.setTag(null);
        mboundView37 = (CustomRoundedButton) bindings[37];
        mboundView37.setTag(null);
        mboundView38 = (CustomRoundedButton) bindings[38];
        mboundView38.setTag(null);
        mboundView39 = (CustomRoundedButton) bindings[39];
        mboundView39.setTag(null);
        mboundView4 = (LinearLayoutCompat) bindings[4];
        mboundView4.setTag(null);
        mboundView40 = (AppCompatImageView) bindings[40];
        mboundView40.setTag(null);
        mboundView41 = (AppCompatImageView) bindings[41];
        mboundView41.setTag(null);
        mboundView5 = (CustomRoundedButton) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (CustomRoundedButton) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (LinearLayoutCompat) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (CustomRoundedButton) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (CustomRoundedButton) bindings[9];
        mboundView9.setTag(null);
        // Called after every view field is assigned, so the root is registered only once the
        // binding is fully set up.
        setRootTag(root);
        // Every handler gets its own number as its id, this binding as its callback, and the same
        // third argument.
        mCallback33 = new ClickHandler(33, this, 9);
        mCallback21 = new ClickHandler(21, this, 9);
        mCallback13 = new ClickHandler(13, this, 9);
        mCallback1 = new ClickHandler(1, this, 9);
        mCallback29 = new ClickHandler(29, this, 9);
        mCallback17 = new ClickHandler(17, this, 9);
        mCallback9 = new ClickHandler(9, this, 9);
        mCallback25 = new ClickHandler(25, this, 9);
        mCallback5 = new ClickHandler(5, this, 9);
        mCallback22 = new ClickHandler(22, this, 9);
        mCallback10 = new ClickHandler(10, this, 9);
        mCallback2 = new ClickHandler(2, this, 9);
        mCallback18 = new ClickHandler(18, this, 9);
        mCallback6 = new ClickHandler(6, this, 9);
        mCallback30 = new ClickHandler(30, this, 9);
        mCallback14 = new ClickHandler(14, this, 9);
        mCallback26 = new ClickHandler(26, this, 9);
        mCallback34 = new ClickHandler(34, this, 9);
        mCallback11 = new ClickHandler(11, this, 9);
        mCallback23 = new ClickHandler(23, this, 9);
        mCallback7 = new ClickHandler(7, this, 9);
        mCallback31 = new ClickHandler(31, this, 9);
        mCallback19 = new ClickHandler(19, this, 9);
        mCallback35 = new ClickHandler(35, this, 9);
        mCallback27 = new ClickHandler(27, this, 9);
        mCallback15 = new ClickHandler(15, this, 9);
        mCallback3 = new ClickHandler(3, this, 9);
        mCallback32 = new ClickHandler(32, this, 9);
        mCallback12 = new ClickHandler(12, this, 9);
        mCallback28 = new ClickHandler(28, this, 9);
        mCallback20 = new ClickHandler(20, this, 9);
        mCallback8 = new ClickHandler(8, this, 9);
        mCallback24 = new ClickHandler(24, this, 9);
        mCallback16 = new ClickHandler(16, this, 9);
        mCallback4 = new ClickHandler(4, this, 9);
        // Sets the full-rebind bit before any view model exists, so the first executeBindings
        // attaches all listeners. It also computes visibilities with a null view model: every
        // permission is 0, the permission-driven buttons are hidden, and only dismiss button 39
        // shows, because mySelf is false.
        invalidateAll();
    }

    // Dispatches a click by the callback id given to each ClickHandler
    @Override
    public final void onPosition(int id) {
        // Each case reads mUserOptionsViewModel once and does nothing when it is null. Any id
        // outside 1 to 35 falls through to default and is ignored.
        switch (id) {
            case 1:
                {
                    // Opens the target player's profile. The model is built from the target's id
                    // and the room id, the sheet is dismissed, and then the profile fragment is
                    // shown, so the two never overlap.
                    UserOptionsViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null) {
                        ConfirmDialogContract navigator = (ConfirmDialogContract) viewModel.navigator;
                        UserProfileModel model = new UserProfileModel(viewModel.userOptions.getUserInfo().getId(),
                                viewModel.userOptions.getRoomID());
                        // The view model's navigator is cast to UserOptionsFragment here and in
                        // most cases below. The navigator must be that fragment, or the click
                        // throws ClassCastException.
                        UserOptionsFragment fragment = (UserOptionsFragment) navigator;
                        FragmentHelper.dismiss(fragment);
                        UserProfileFragment profileFragment = UserProfileFragment.newInstance(model);
                        FragmentHelper.show(profileFragment);
                    }
                    break;
                }
            case 2:
                {
                    UserOptionsViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null) {
                        // Group info is optional. With no user options, no user info or no group
                        // info, the click ends before anything is dismissed, and the sheet stays
                        // open.
                        UserOptionsModel userOptions = viewModel.userOptions;
                        if (userOptions == null) {
                            break;
                        }
                        RoomResModel.RoomPlayer userInfo = userOptions.getUserInfo();
                        if (userInfo == null || userInfo.getGroupInfo() == null) {
                            break;
                        }
                        ConfirmDialogContract navigator = (ConfirmDialogContract) viewModel.navigator;
                        int groupID = userInfo.getGroupInfo().getGroupID();
                        int roomID = viewModel.userOptions.getRoomID();
                        UserOptionsFragment fragment = (UserOptionsFragment) navigator;
                        FragmentHelper.dismiss(fragment);
                        Boolean flag = Boolean.TRUE;
                        GroupInfoFragment groupFragment = GroupInfoFragment.newInstanceWithRoom(groupID, roomID, MediaType.NONE);
                        FragmentHelper.showWithFlag(flag, groupFragment);
                    }
                    break;
                }
            case 3:
                {
                    UserOptionsViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null) {
                        ConfirmDialogContract navigator = (ConfirmDialogContract) viewModel.navigator;
                        // Combines the session's own user id, not the target's, with the room id
                        // and the target's seat number.
                        ReplaceSeatNumberModel model = new ReplaceSeatNumberModel(viewModel.session.getUserId(),
                                viewModel.userOptions.getRoomID(), viewModel.userOptions.getUserInfo().getSeat());
                        UserOptionsFragment fragment = (UserOptionsFragment) navigator;
                        FragmentHelper.dismiss(fragment);
                        // The model is passed through the ArgumentStore singleton under the key
                        // "ReplaceSeatNumberFrg". The Bundle set as arguments is empty, so the
                        // store entry is the only data handed over.
                        ArgumentStore.getInstance().put("ReplaceSeatNumberFrg", model);
                        Bundle bundle = new Bundle();
                        ReplaceSeatNumberFragment seatFragment = new ReplaceSeatNumberFragment();
                        seatFragment.setArguments(bundle);
                        FragmentHelper.show(seatFragment);
                    }
                    break;
                }
            case 4:
                {
                    UserOptionsViewModel viewModel = mUserOptionsViewModel;
                    // The boolean from sendGameRequest gates everything after it. When it is
                    // false, no message is shown and the sheet stays open. Case 6 follows the same
                    // pattern with the kill-by-god message.
                    if (viewModel != null && viewModel.sendGameRequest(
                            MessageType.MSG_REQUEST_TO_BRING_TO_LIFE_PLAYER_BY_GOD_IN_GAME.getMessage())) {
                        ConfirmDialogContract navigator = (ConfirmDialogContract) viewModel.navigator;
                        String message = App.getStringRes(2131821257);
                        ((UserOptionsFragment) navigator).showMessage(message);
                        viewModel.dismissDialog();
                    }
                    break;
                }
            case 5:
                {
                    UserOptionsViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null) {
                        // Arguments go in this order: own user id, target id, room id, the
                        // App.mafiaSecUser value, then the target's seat.
                        String message = MessageType.OPEN_PRIVATE_MIC_ONE_TO_ONE_GAME_ROOM.getMessage();
                        Object[] args = {viewModel.session.getUserId(), viewModel.userOptions.getUserInfo().getId(),
                                viewModel.userOptions.getRoomID(), App.mafiaSecUser(App.appContext),
                                viewModel.userOptions.getUserInfo().getSeat()};
                        // Only a successful send triggers the follow-up. The target id is saved in
                        // preferences under the shown key, a toast appears, the sheet closes, and
                        // OneToOneMicEvent(true) is posted last.
                        if (viewModel.socket.send(message, args)) {
                            App.instance.preferences.saveInt(viewModel.userOptions.getUserInfo().getId(),
                                    "OpenPrivateMicOneToOneWithPlayerInsideGame");
                            ConfirmDialogContract navigator = (ConfirmDialogContract) viewModel.navigator;
                            String text = App.getStringRes(2131821194);
                            ((UserOptionsFragment) navigator).showToast(text);
                            viewModel.dismissDialog();
                            OneToOneMicEvent event = new OneToOneMicEvent(true);
                            AppUtils.postEvent(event);
                        }
                    }
                    break;
                }
            case 6:
                {
                    UserOptionsViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null && viewModel.sendGameRequest(
                            MessageType.MSG_REQUEST_TO_KILL_PLAYER_BY_GOD_IN_GAME.getMessage())) {
                        ConfirmDialogContract navigator = (ConfirmDialogContract) viewModel.navigator;
                        String message = App.getStringRes(2131821257);
                        ((UserOptionsFragment) navigator).showMessage(message);
                        viewModel.dismissDialog();
                    }
                    break;
                }
            case 7:
                {
                    // Cases 7 to 9 only ask for confirmation. Each passes a KickAction and a
                    // prompt to showConfirmDialog, reaches the fragment through the base class's
                    // owner field instead of navigator, sends nothing itself and leaves the sheet
                    // open.
                    BaseViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null) {
                        ConfirmDialogContract navigator = (ConfirmDialogContract) viewModel.owner;
                        KickAction action = KickAction.FAST_KICK;
                        ((UserOptionsFragment) navigator).showConfirmDialog(action,
                                "\u0627\u0632 \u06a9\u06cc\u06a9 \u06a9\u0631\u062f\u0646 \u0627\u0646\u0638\u0628\u0627\u0637\u06cc \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f \u061f");
                    }
                    break;
                }
            case 8:
                {
                    BaseViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null) {
                        ConfirmDialogContract navigator = (ConfirmDialogContract) viewModel.owner;
                        KickAction action = KickAction.KILL_AT_NIGHT;
                        ((UserOptionsFragment) navigator).showConfirmDialog(action,
                                "\u0627\u0632 \u06a9\u0634\u062a\u0646 \u062f\u0631 \u0641\u0627\u0632 \u0634\u0628 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f \u061f");
                    }
                    break;
                }
            case 9:
                {
                    BaseViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null) {
                        ConfirmDialogContract navigator = (ConfirmDialogContract) viewModel.owner;
                        KickAction action = KickAction.KICK_AT_NIGHT;
                        ((UserOptionsFragment) navigator).showConfirmDialog(action,
                                "\u0627\u0632 \u06a9\u06cc\u06a9 \u06a9\u0631\u062f\u0646 \u0627\u0646\u0638\u0628\u0627\u0637\u06cc \u062f\u0631 \u0641\u0627\u0632 \u0634\u0628 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f \u061f");
                    }
                    break;
                }
            case 10:
                {
                    UserOptionsViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null) {
                        // Cases 10 and 11 differ only in the flag given to setMicEnabled. Neither
                        // one dismisses the sheet.
                        viewModel.setMicEnabled(true);
                    }
                    break;
                }
            case 11:
                {
                    UserOptionsViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null) {
                        viewModel.setMicEnabled(false);
                    }
                    break;
                }
            case 12:
                {
                    UserOptionsViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null) {
                        // Cases 12 to 15 send four arguments in this order: room id, own user id,
                        // target seat, then the App.mafiaSecUser value. The room id comes first
                        // here, unlike in case 5.
                        String message = MessageType.MSG_ADD_PLAYER_TO_VOTED_PUNISHMENTS.getMessage();
                        Object[] args = {viewModel.userOptions.getRoomID(), viewModel.session.getUserId(),
                                viewModel.userOptions.getUserInfo().getSeat(), App.mafiaSecUser(App.appContext)};
                        // The result of socket.send is not checked in cases 12 to 15. The message
                        // and the dismiss therefore follow whether or not sending succeeded.
                        viewModel.socket.send(message, args);
                        ConfirmDialogContract navigator = (ConfirmDialogContract) viewModel.navigator;
                        String text = App.getStringRes(2131821257);
                        ((UserOptionsFragment) navigator).showMessage(text);
                        viewModel.dismissDialog();
                    }
                    break;
                }
            case 13:
                {
                    UserOptionsViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null) {
                        String message = MessageType.MSG_REMOVE_PLAYER_FROM_VOTED_PUNISHMENTS.getMessage();
                        Object[] args = {viewModel.userOptions.getRoomID(), viewModel.session.getUserId(),
                                viewModel.userOptions.getUserInfo().getSeat(), App.mafiaSecUser(App.appContext)};
                        viewModel.socket.send(message, args);
                        ConfirmDialogContract navigator = (ConfirmDialogContract) viewModel.navigator;
                        String text = App.getStringRes(2131821257);
                        ((UserOptionsFragment) navigator).showMessage(text);
                        viewModel.dismissDialog();
                    }
                    break;
                }
            case 14:
                {
                    UserOptionsViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null) {
                        String message = MessageType.MSG_ADD_PLAYER_TO_SILENTED_PUNISHMENTS.getMessage();
                        Object[] args = {viewModel.userOptions.getRoomID(), viewModel.session.getUserId(),
                                viewModel.userOptions.getUserInfo().getSeat(), App.mafiaSecUser(App.appContext)};
                        viewModel.socket.send(message, args);
                        ConfirmDialogContract navigator = (ConfirmDialogContract) viewModel.navigator;
                        String text = App.getStringRes(2131821257);
                        ((UserOptionsFragment) navigator).showMessage(text);
                        viewModel.dismissDialog();
                    }
                    break;
                }
            case 15:
                {
                    UserOptionsViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null) {
                        String message = MessageType.MSG_REMOVE_PLAYER_FROM_SILENTED_PUNISHMENTS.getMessage();
                        Object[] args = {viewModel.userOptions.getRoomID(), viewModel.session.getUserId(),
                                viewModel.userOptions.getUserInfo().getSeat(), App.mafiaSecUser(App.appContext)};
                        viewModel.socket.send(message, args);
                        ConfirmDialogContract navigator = (ConfirmDialogContract) viewModel.navigator;
                        String text = App.getStringRes(2131821257);
                        ((UserOptionsFragment) navigator).showMessage(text);
                        viewModel.dismissDialog();
                    }
                    break;
                }
            case 16:
                {
                    UserOptionsViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null) {
                        // Without full access only normal players and viewers of children may be targeted
                        if (!viewModel.session.hasFullAccess()
                                && viewModel.userOptions.getUserInfo().getRole() != AccessLevel.Normal.getCode().intValue()
                                && viewModel.userOptions.getUserInfo().getRole() != AccessLevel.ViewerOfChilds.getCode().intValue()) {
                            // Example: a session without full access opening the sheet of a player
                            // whose role code is Manager fails the check. It gets the refusal
                            // toast and the sheet stays open; a Normal target would pass.
                            String text = App.getStringRes(2131821716);
                            AppUtils.showToast(text);
                            break;
                        }
                        // The success message and the dismiss run only when sendRoomRequest
                        // returns true. A refused or failed send leaves the sheet open without
                        // feedback.
                        if (viewModel.sendRoomRequest(MessageType.MSG_KILL_PLAYER_IN_ROOM.getMessage())) {
                            ConfirmDialogContract navigator = (ConfirmDialogContract) viewModel.navigator;
                            String text = App.getStringRes(2131821777);
                            ((UserOptionsFragment) navigator).showMessage(text);
                            viewModel.dismissDialog();
                        }
                    }
                    break;
                }
            case 17:
                {
                    UserOptionsViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null) {
                        // Uses the same role rule as case 16, Normal or ViewerOfChilds unless the
                        // session has full access, but shows a different refusal text.
                        if (!viewModel.session.hasFullAccess()
                                && viewModel.userOptions.getUserInfo().getRole() != AccessLevel.Normal.getCode().intValue()
                                && viewModel.userOptions.getUserInfo().getRole() != AccessLevel.ViewerOfChilds.getCode().intValue()) {
                            String text = App.getStringRes(2131821715);
                            AppUtils.showToast(text);
                            break;
                        }
                        if (viewModel.sendRoomRequest(MessageType.MSG_BAN_PLAYER_IN_ROOM.getMessage())) {
                            ConfirmDialogContract navigator = (ConfirmDialogContract) viewModel.navigator;
                            String text = App.getStringRes(2131821776);
                            ((UserOptionsFragment) navigator).showMessage(text);
                            viewModel.dismissDialog();
                        }
                    }
                    break;
                }
            case 18:
                {
                    UserOptionsViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null) {
                        // Closing a mic also allows Special targets, one more role than the kill
                        // and ban rules in cases 16 and 17.
                        if (!viewModel.session.hasFullAccess()
                                && viewModel.userOptions.getUserInfo().getRole() != AccessLevel.Normal.getCode().intValue()
                                && viewModel.userOptions.getUserInfo().getRole() != AccessLevel.Special.getCode().intValue()
                                && viewModel.userOptions.getUserInfo().getRole() != AccessLevel.ViewerOfChilds.getCode().intValue()) {
                            String text = App.getStringRes(2131821717);
                            AppUtils.showToast(text);
                            break;
                        }
                        if (viewModel.sendRoomRequest(MessageType.MSG_REQUEST_TO_CLOSE_PLAYER_MIC_IN_ROOM.getMessage())) {
                            ConfirmDialogContract navigator = (ConfirmDialogContract) viewModel.navigator;
                            Object[] formatArgs = {viewModel.userOptions.getUserInfo().getDisplayName()};
                            // The success text is formatted with the target's display name as its
                            // only argument.
                            String text = App.formatString(2131821778, formatArgs);
                            ((UserOptionsFragment) navigator).showMessage(text);
                            viewModel.dismissDialog();
                        }
                    }
                    break;
                }
            case 19:
                {
                    BaseViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null) {
                        // The permanent ban is not sent here. A ConfirmActionDialogFragment is
                        // shown over the sheet, carrying the prompt and a TaggedWrapper of this
                        // fragment with tag 1, and the sheet is not dismissed.
                        UserOptionsFragment fragment = (UserOptionsFragment) (ConfirmDialogContract) viewModel.owner;
                        ConfirmActionDialogFragment dialog = ConfirmActionDialogFragment.newInstance(new ConfirmActionModel(
                                "\u0627\u0632 \u0628\u0646 \u06a9\u0631\u062f\u0646 \u062f\u0627\u064a\u0645\u06cc \u062d\u0633\u0627\u0628 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f \u061f",
                                new TaggedWrapper(fragment, 1)));
                        FragmentHelper.show(dialog);
                    }
                    break;
                }
            case 20:
                {
                    UserOptionsViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null) {
                        ConfirmDialogContract navigator = (ConfirmDialogContract) viewModel.navigator;
                        // Only the target's id is handed over, under the key "ChangeUserAgeFrg".
                        int userId = viewModel.userOptions.getUserInfo().getId();
                        UserOptionsFragment fragment = (UserOptionsFragment) navigator;
                        FragmentHelper.dismiss(fragment);
                        ArgumentStore.getInstance().put("ChangeUserAgeFrg", userId);
                        Bundle bundle = new Bundle();
                        ChangeUserAgeFragment ageFragment = new ChangeUserAgeFragment();
                        ageFragment.setArguments(bundle);
                        FragmentHelper.show(ageFragment);
                    }
                    break;
                }
            case 21:
                {
                    UserOptionsViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null) {
                        ConfirmDialogContract navigator = (ConfirmDialogContract) viewModel.navigator;
                        int roomID = viewModel.userOptions.getRoomID();
                        int userId = viewModel.userOptions.getUserInfo().getId();
                        UserOptionsFragment fragment = (UserOptionsFragment) navigator;
                        FragmentHelper.dismiss(fragment);
                        // Cases 21 and 22 build the same BanUserByTimeModel from the room id and
                        // target id. They differ only in the store key and the fragment class
                        // shown.
                        BanUserByTimeModel model = new BanUserByTimeModel(roomID, userId);
                        ArgumentStore.getInstance().put("BanUserByTimeFrg", model);
                        Bundle bundle = new Bundle();
                        BanUserByTimeFragment banFragment = new BanUserByTimeFragment();
                        banFragment.setArguments(bundle);
                        FragmentHelper.show(banFragment);
                    }
                    break;
                }
            case 22:
                {
                    UserOptionsViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null) {
                        ConfirmDialogContract navigator = (ConfirmDialogContract) viewModel.navigator;
                        int roomID = viewModel.userOptions.getRoomID();
                        int userId = viewModel.userOptions.getUserInfo().getId();
                        UserOptionsFragment fragment = (UserOptionsFragment) navigator;
                        FragmentHelper.dismiss(fragment);
                        BanUserByTimeModel model = new BanUserByTimeModel(roomID, userId);
                        ArgumentStore.getInstance().put("BanUserFromOfficialGameRoomFrg", model);
                        Bundle bundle = new Bundle();
                        BanUserFromOfficialGameRoomFragment banFragment = new BanUserFromOfficialGameRoomFragment();
                        banFragment.setArguments(bundle);
                        FragmentHelper.show(banFragment);
                    }
                    break;
                }
            case 23:
                {
                    UserOptionsViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null) {
                        ConfirmDialogContract navigator = (ConfirmDialogContract) viewModel.navigator;
                        int userId = viewModel.userOptions.getUserInfo().getId();
                        UserOptionsFragment fragment = (UserOptionsFragment) navigator;
                        FragmentHelper.dismiss(fragment);
                        // Cases 23 and 24 open the same history fragment for the target. They
                        // differ only in the boolean argument, false here and true in case 24,
                        // whose button is governed by officialBanHistoryVisibility.
                        BanUserHistoryFragment historyFragment = BanUserHistoryFragment.newInstance(userId, false);
                        FragmentHelper.show(historyFragment);
                    }
                    break;
                }
            case 24:
                {
                    UserOptionsViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null) {
                        ConfirmDialogContract navigator = (ConfirmDialogContract) viewModel.navigator;
                        int userId = viewModel.userOptions.getUserInfo().getId();
                        UserOptionsFragment fragment = (UserOptionsFragment) navigator;
                        FragmentHelper.dismiss(fragment);
                        BanUserHistoryFragment historyFragment = BanUserHistoryFragment.newInstance(userId, true);
                        FragmentHelper.show(historyFragment);
                    }
                    break;
                }
            case 25:
                {
                    UserOptionsViewModel viewModel = mUserOptionsViewModel;
                    // Cases 25 and 26 send the set-god or remove-god room request. Each shows its
                    // message and closes the sheet only when sendRoomRequest returns true.
                    if (viewModel != null && viewModel.sendRoomRequest(MessageType.MSG_SET_PLAYER_AS_GOD_IN_ROOM.getMessage())) {
                        ConfirmDialogContract navigator = (ConfirmDialogContract) viewModel.navigator;
                        String text = App.getStringRes(2131821597);
                        ((UserOptionsFragment) navigator).showMessage(text);
                        viewModel.dismissDialog();
                    }
                    break;
                }
            case 26:
                {
                    UserOptionsViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null && viewModel.sendRoomRequest(MessageType.MSG_REMOVE_PLAYER_AS_GOD_IN_ROOM.getMessage())) {
                        ConfirmDialogContract navigator = (ConfirmDialogContract) viewModel.navigator;
                        String text = App.getStringRes(2131821251);
                        ((UserOptionsFragment) navigator).showMessage(text);
                        viewModel.dismissDialog();
                    }
                    break;
                }
            case 27:
                {
                    UserOptionsViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null) {
                        ConfirmDialogContract navigator = (ConfirmDialogContract) viewModel.navigator;
                        // A UserOptionsListener built from the current view model is the only
                        // thing handed to the roles fragment, under the key "AllCustomRolesFrg".
                        UserOptionsListener listener = new UserOptionsListener(viewModel);
                        UserOptionsFragment fragment = (UserOptionsFragment) navigator;
                        FragmentHelper.dismiss(fragment);
                        ArgumentStore.getInstance().put("AllCustomRolesFrg", listener);
                        Bundle bundle = new Bundle();
                        AllCustomRolesFragment rolesFragment = new AllCustomRolesFragment();
                        rolesFragment.setArguments(bundle);
                        FragmentHelper.show(rolesFragment);
                    }
                    break;
                }
            case 28:
                {
                    UserOptionsViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null) {
                        // Cases 28 to 33 send the same message type with different AccessLevel
                        // codes: Manager, HighViewer, Viewer, Special, ViewerOfChilds and Normal,
                        // in that order. Each shows its own toast and closes the sheet only when
                        // sendRoleChange returns true.
                        String message = MessageType.MSG_SET_USER_AS_NEW_ROLE.getMessage();
                        if (viewModel.sendRoleChange(AccessLevel.Manager.getCode(), message)) {
                            ConfirmDialogContract navigator = (ConfirmDialogContract) viewModel.navigator;
                            String text = App.getStringRes(2131821600);
                            ((UserOptionsFragment) navigator).showToast(text);
                            viewModel.dismissDialog();
                        }
                    }
                    break;
                }
            case 29:
                {
                    UserOptionsViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null) {
                        String message = MessageType.MSG_SET_USER_AS_NEW_ROLE.getMessage();
                        if (viewModel.sendRoleChange(AccessLevel.HighViewer.getCode(), message)) {
                            ConfirmDialogContract navigator = (ConfirmDialogContract) viewModel.navigator;
                            String text = App.getStringRes(2131821599);
                            ((UserOptionsFragment) navigator).showToast(text);
                            viewModel.dismissDialog();
                        }
                    }
                    break;
                }
            case 30:
                {
                    UserOptionsViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null) {
                        String message = MessageType.MSG_SET_USER_AS_NEW_ROLE.getMessage();
                        if (viewModel.sendRoleChange(AccessLevel.Viewer.getCode(), message)) {
                            ConfirmDialogContract navigator = (ConfirmDialogContract) viewModel.navigator;
                            String text = App.getStringRes(2131821604);
                            ((UserOptionsFragment) navigator).showToast(text);
                            viewModel.dismissDialog();
                        }
                    }
                    break;
                }
            case 31:
                {
                    UserOptionsViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null) {
                        String message = MessageType.MSG_SET_USER_AS_NEW_ROLE.getMessage();
                        if (viewModel.sendRoleChange(AccessLevel.Special.getCode(), message)) {
                            ConfirmDialogContract navigator = (ConfirmDialogContract) viewModel.navigator;
                            String text = App.getStringRes(2131821602);
                            ((UserOptionsFragment) navigator).showToast(text);
                            viewModel.dismissDialog();
                        }
                    }
                    break;
                }
            case 32:
                {
                    UserOptionsViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null) {
                        String message = MessageType.MSG_SET_USER_AS_NEW_ROLE.getMessage();
                        if (viewModel.sendRoleChange(AccessLevel.ViewerOfChilds.getCode(), message)) {
                            ConfirmDialogContract navigator = (ConfirmDialogContract) viewModel.navigator;
                            String text = App.getStringRes(2131821603);
                            ((UserOptionsFragment) navigator).showToast(text);
                            viewModel.dismissDialog();
                        }
                    }
                    break;
                }
            case 33:
                {
                    UserOptionsViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null) {
                        String message = MessageType.MSG_SET_USER_AS_NEW_ROLE.getMessage();
                        if (viewModel.sendRoleChange(AccessLevel.Normal.getCode(), message)) {
                            ConfirmDialogContract navigator = (ConfirmDialogContract) viewModel.navigator;
                            String text = App.getStringRes(2131821601);
                            ((UserOptionsFragment) navigator).showToast(text);
                            viewModel.dismissDialog();
                        }
                    }
                    break;
                }
            case 34:
                {
                    UserOptionsViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null) {
                        // Cases 34 and 35 both just close the sheet. Case 34 is attached to button
                        // 39, which is hidden when the target is the viewer, and case 35 to image
                        // 40.
                        viewModel.dismissDialog();
                    }
                    break;
                }
            case 35:
                {
                    UserOptionsViewModel viewModel = mUserOptionsViewModel;
                    if (viewModel != null) {
                        viewModel.dismissDialog();
                    }
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Applies pending changes. When either low bit is set it recomputes every permission flag; it
     * attaches listeners and images only when bit 1 is set; and it applies visibilities when
     * either bit is set. Work is driven by the local copy of the flags, so bits set by another
     * thread during the run stay in mDirtyFlags for the next pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The copy and the reset happen under the same lock that setViewModel and invalidateAll
        // use for their writes, so no bit is lost between reading the flags and clearing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once, and every permission check below uses this snapshot.
        UserOptionsViewModel viewModel = mUserOptionsViewModel;
        // Nonzero when the view model changed (1), a full rebind is due (2), or both (3).
        long viewModelDirty = dirtyFlags & 3L;
        // Each visibility ends up as 0 (View.VISIBLE) or 8 (View.GONE).
        int groupInfoVisibility;
        int banByTimeVisibility;
        int closeMicVisibility;
        int banVisibility;
        int replaceSeatVisibility;
        int dismissVisibility;
        int banHistoryVisibility;
        int officialBanVisibility;
        int changeAgeVisibility;
        int officialBanHistoryVisibility;
        int permanentBanVisibility;
        int killVisibility;
        int setGodVisibility;
        int removeGodVisibility;
        int rolesVisibility;
        int godInGameVisibility;
        if (viewModelDirty != 0L) {
            int groupApproved;
            int canBanByTime;
            int canKill;
            boolean showRemoveGod;
            int canBanPermanently;
            boolean mySelf;
            int canBan;
            int canActAsGod;
            boolean showSetGod;
            int canSeeBanHistory;
            int canBanFromOfficial;
            int canChangeAge;
            int canManageRoles;
            int canSeeOfficialBanHistory;
            int canReplaceSeat;
            int canCloseMic;
            if (viewModel != null) {
                // groupApproved is 1 only when the group info of viewModel.player's current value
                // exists and its joining status is APPROVED. It controls button 2, which opens
                // group info.
                PlayerGPResModel groupInfo = viewModel.player.getValue().getGroupInfo();
                if (groupInfo == null || groupInfo.getJoiningStatus() != ApprovalState.APPROVED) {
                    groupApproved = 0;
                } else {
                    groupApproved = 1;
                }
                // Ban by time requires a staff viewer and a target other than the viewer; game
                // mode is not checked.
                if (!viewModel.userOptions.isMySelf() && viewModel.isStaff) {
                    canBanByTime = 1;
                } else {
                    canBanByTime = 0;
                }
                // Kill needs four things: no game mode, a target other than self, a target that is
                // not a god (or missing user info), and a viewer who is creator, room manager, god
                // player or staff. Example: a creator outside game mode viewing a non-god player
                // gets 1; the same creator in game mode gets 0.
                if (!viewModel.userOptions.isOnGameMode() && !viewModel.userOptions.isMySelf()) {
                    RoomResModel.RoomPlayer userInfo = viewModel.userOptions.getUserInfo();
                    if ((userInfo == null || !userInfo.isGod())
                            && (viewModel.userOptions.isCreator() || viewModel.userOptions.isCanManageRoom()
                            || viewModel.userOptions.isGodPlayer() || viewModel.isStaff)) {
                        canKill = 1;
                    } else {
                        canKill = 0;
                    }
                } else {
                    canKill = 0;
                }
                // Since && binds tighter than ||, this reads as: game mode, or (not creator and
                // not staff and not room manager). Otherwise remove-god shows exactly when the
                // target is already a god.
                if (viewModel.userOptions.isOnGameMode() || !viewModel.userOptions.isCreator() && !viewModel.isStaff
                        && !viewModel.userOptions.isCanManageRoom()) {
                    showRemoveGod = false;
                } else {
                    showRemoveGod = viewModel.userOptions.getUserInfo().isGod();
                }
                // Permanent ban needs the session role Admin and a target other than self.
                if (!viewModel.userOptions.isMySelf() && viewModel.session.getUserRole() == AccessLevel.Admin) {
                    canBanPermanently = 1;
                } else {
                    canBanPermanently = 0;
                }
                // Replacing a seat is allowed outside game mode for a non-god target when the
                // viewer is god player, creator or room manager, or the session role is Admin or
                // Manager. Unlike most rules here, it does not exclude the viewer's own sheet.
                if (!viewModel.userOptions.isOnGameMode()) {
                    RoomResModel.RoomPlayer userInfo = viewModel.userOptions.getUserInfo();
                    if ((userInfo == null || !userInfo.isGod()) && (viewModel.userOptions.isGodPlayer()
                            || viewModel.userOptions.isCreator() || viewModel.userOptions.isCanManageRoom()
                            || viewModel.session.getUserRole() == AccessLevel.Admin
                            || viewModel.session.getUserRole() == AccessLevel.Manager)) {
                        canReplaceSeat = 1;
                    } else {
                        canReplaceSeat = 0;
                    }
                } else {
                    canReplaceSeat = 0;
                }
                // Closing a mic needs no game mode, a target other than self, and a viewer who is
                // creator, god player, room manager or staff.
                canCloseMic = !viewModel.userOptions.isOnGameMode() && !viewModel.userOptions.isMySelf()
                        && (viewModel.userOptions.isCreator() || viewModel.userOptions.isGodPlayer()
                        || viewModel.userOptions.isCanManageRoom() || viewModel.isStaff) ? 1 : 0;
                // Kept only to hide dismiss button 39 on the viewer's own sheet.
                mySelf = viewModel.userOptions.isMySelf();
                // Ban has the same shape as close mic but does not accept a god player.
                if (!viewModel.userOptions.isOnGameMode() && !viewModel.userOptions.isMySelf()
                        && (viewModel.userOptions.isCreator() || viewModel.userOptions.isCanManageRoom() || viewModel.isStaff)) {
                    canBan = 1;
                } else {
                    canBan = 0;
                }
                // Acting as god in a game needs game mode, a target other than self and not a god,
                // and a viewer who is a god player. It drives layouts 4 and 7.
                if (viewModel.userOptions.isOnGameMode() && !viewModel.userOptions.isMySelf()) {
                    RoomResModel.RoomPlayer userInfo = viewModel.userOptions.getUserInfo();
                    if ((userInfo == null || !userInfo.isGod()) && viewModel.userOptions.isGodPlayer()) {
                        canActAsGod = 1;
                    } else {
                        canActAsGod = 0;
                    }
                } else {
                    canActAsGod = 0;
                }
                // Set-god uses the same gate as remove-god and shows only when the target is not
                // yet a god. canSeeBanHistory is set to 1 in both branches and can only be cleared
                // by the session-role check further down.
                if (viewModel.userOptions.isOnGameMode() || !viewModel.userOptions.isCreator() && !viewModel.isStaff
                        && !viewModel.userOptions.isCanManageRoom()) {
                    showSetGod = false;
                    canSeeBanHistory = 1;
                } else {
                    boolean god = viewModel.userOptions.getUserInfo().isGod();
                    canSeeBanHistory = 1;
                    showSetGod = !god;
                }
                // Official ban accepts the roles Admin, Manager and OFFICIAL_GOD, on a target
                // other than self, whatever the game mode.
                AccessLevel officialBanRole = viewModel.session.getUserRole();
                if (!viewModel.userOptions.isMySelf() && (officialBanRole == AccessLevel.Admin
                        || officialBanRole == AccessLevel.Manager || officialBanRole == AccessLevel.OFFICIAL_GOD)) {
                    canBanFromOfficial = 1;
                } else {
                    canBanFromOfficial = 0;
                }
                // Changing age needs a staff viewer, no game mode and a target other than self.
                if (!viewModel.userOptions.isOnGameMode() && !viewModel.userOptions.isMySelf() && viewModel.isStaff) {
                    canChangeAge = 1;
                } else {
                    canChangeAge = 0;
                }
                // Role management is Admin-only outside game mode on another player. It controls
                // button 29 and containers 30, 33 and 36.
                if (!viewModel.userOptions.isOnGameMode() && !viewModel.userOptions.isMySelf()
                        && viewModel.session.getUserRole() == AccessLevel.Admin) {
                    canManageRoles = 1;
                } else {
                    canManageRoles = 0;
                }
                AccessLevel officialHistoryRole = viewModel.session.getUserRole();
                // Official ban history accepts Admin, Manager, HighViewer, Viewer or OFFICIAL_GOD,
                // on a target other than self.
                canSeeOfficialBanHistory = !viewModel.userOptions.isMySelf() && (officialHistoryRole == AccessLevel.Admin
                        || officialHistoryRole == AccessLevel.Manager || officialHistoryRole == AccessLevel.HighViewer
                        || officialHistoryRole == AccessLevel.Viewer || officialHistoryRole == AccessLevel.OFFICIAL_GOD) ? 1 : 0;
                AccessLevel historyRole = viewModel.session.getUserRole();
                // Plain ban history accepts the same roles minus OFFICIAL_GOD. A self target, or
                // any role outside Admin, Manager, HighViewer and Viewer, clears the 1 set above.
                if (viewModel.userOptions.isMySelf() || historyRole != AccessLevel.Admin && historyRole != AccessLevel.Manager
                        && historyRole != AccessLevel.HighViewer && historyRole != AccessLevel.Viewer) {
                    canSeeBanHistory = 0;
                }
            } else {
                // With no view model, every flag is 0 or false, so every permission-driven button
                // hides and only dismiss button 39 stays visible.
                canSeeOfficialBanHistory = 0;
                canReplaceSeat = 0;
                canCloseMic = 0;
                canBan = 0;
                canActAsGod = 0;
                canBanPermanently = 0;
                groupApproved = 0;
                showSetGod = false;
                canBanByTime = 0;
                canKill = 0;
                showRemoveGod = false;
                mySelf = false;
                canSeeBanHistory = 0;
                canBanFromOfficial = 0;
                canChangeAge = 0;
                canManageRoles = 0;
            }
            // Each flag sets one of a pair of high bits in the local copy, the higher bit of the
            // pair for true. For example, groupApproved 1 sets 536870912 (bit 29) and 0 sets
            // 268435456 (bit 28). The checks below test only bits 0 and 1, so these bits do not
            // change which views are updated.
            if (viewModelDirty != 0L) {
                dirtyFlags |= groupApproved != 0 ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= canBanByTime != 0 ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= canKill != 0 ? 524288L : 262144L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showRemoveGod ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= canBanPermanently != 0 ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= canReplaceSeat != 0 ? 128L : 64L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= canCloseMic != 0 ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= mySelf ? 2048L : 1024L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= canBan != 0 ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= canActAsGod != 0 ? 32768L : 16384L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showSetGod ? 8192L : 4096L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= canBanFromOfficial != 0 ? 512L : 256L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= canChangeAge != 0 ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= canManageRoles != 0 ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= canSeeOfficialBanHistory != 0 ? 131072L : 65536L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= canSeeBanHistory != 0 ? 8388608L : 4194304L;
            }
            // Turns each flag into a visibility code: 0 shows the view and 8 hides it.
            groupInfoVisibility = groupApproved != 0 ? 0 : 8;
            banByTimeVisibility = canBanByTime != 0 ? 0 : 8;
            killVisibility = canKill != 0 ? 0 : 8;
            if (showRemoveGod) {
                removeGodVisibility = 0;
            } else {
                removeGodVisibility = 8;
            }
            closeMicVisibility = canCloseMic != 0 ? 0 : 8;
            banVisibility = canBan != 0 ? 0 : 8;
            replaceSeatVisibility = canReplaceSeat != 0 ? 0 : 8;
            godInGameVisibility = canActAsGod != 0 ? 0 : 8;
            // Inverted on purpose: the dismiss button is hidden when the target is the viewer.
            dismissVisibility = mySelf ? 8 : 0;
            banHistoryVisibility = canSeeBanHistory != 0 ? 0 : 8;
            officialBanVisibility = canBanFromOfficial != 0 ? 0 : 8;
            changeAgeVisibility = canChangeAge != 0 ? 0 : 8;
            rolesVisibility = canManageRoles != 0 ? 0 : 8;
            officialBanHistoryVisibility = canSeeOfficialBanHistory != 0 ? 0 : 8;
            permanentBanVisibility = canBanPermanently != 0 ? 0 : 8;
            setGodVisibility = showSetGod ? 0 : 8;
        } else {
            // With no low bit set, these zeros are never applied, because both view blocks below
            // also need a dirty bit.
            permanentBanVisibility = 0;
            changeAgeVisibility = 0;
            closeMicVisibility = 0;
            banVisibility = 0;
            officialBanVisibility = 0;
            banHistoryVisibility = 0;
            killVisibility = 0;
            groupInfoVisibility = 0;
            officialBanHistoryVisibility = 0;
            banByTimeVisibility = 0;
            setGodVisibility = 0;
            removeGodVisibility = 0;
            rolesVisibility = 0;
            replaceSeatVisibility = 0;
            dismissVisibility = 0;
            godInGameVisibility = 0;
        }
        // Listeners and images do not depend on the view model, so a change that sets only bit 0
        // skips this block. Only invalidateAll, including the one in the constructor, reaches it.
        if ((dirtyFlags & 2L) != 0L) {
            mboundView1.setOnClickListener(mCallback1);
            // Slot 10 gets callback 8 (kill at night) and slot 11 gets callback 9 (kick at night).
            // From slot 10 to 29 the callback id is the slot number minus 2.
            mboundView10.setOnClickListener(mCallback8);
            mboundView11.setOnClickListener(mCallback9);
            mboundView12.setOnClickListener(mCallback10);
            mboundView13.setOnClickListener(mCallback11);
            mboundView14.setOnClickListener(mCallback12);
            mboundView15.setOnClickListener(mCallback13);
            mboundView16.setOnClickListener(mCallback14);
            mboundView17.setOnClickListener(mCallback15);
            mboundView18.setOnClickListener(mCallback16);
            mboundView19.setOnClickListener(mCallback17);
            mboundView2.setOnClickListener(mCallback2);
            mboundView20.setOnClickListener(mCallback18);
            mboundView21.setOnClickListener(mCallback19);
            mboundView22.setOnClickListener(mCallback20);
            mboundView23.setOnClickListener(mCallback21);
            mboundView24.setOnClickListener(mCallback22);
            mboundView25.setOnClickListener(mCallback23);
            mboundView26.setOnClickListener(mCallback24);
            mboundView27.setOnClickListener(mCallback25);
            mboundView28.setOnClickListener(mCallback26);
            mboundView29.setOnClickListener(mCallback27);
            mboundView3.setOnClickListener(mCallback3);
            mboundView31.setOnClickListener(mCallback28);
            mboundView32.setOnClickListener(mCallback29);
            mboundView34.setOnClickListener(mCallback30);
            mboundView35.setOnClickListener(mCallback31);
            mboundView37.setOnClickListener(mCallback32);
            mboundView38.setOnClickListener(mCallback33);
            // Button 39 and image 40 both end up in dismissDialog through callbacks 34 and 35.
            mboundView39.setOnClickListener(mCallback34);
            mboundView40.setOnClickListener(mCallback35);
            // Both images are loaded from fixed drawable resource ids on each full rebind.
            AppUtils.loadResourceInto(2131230984, mboundView40);
            AppUtils.loadResourceInto(2131230981, mboundView41);
            mboundView5.setOnClickListener(mCallback4);
            mboundView6.setOnClickListener(mCallback5);
            mboundView8.setOnClickListener(mCallback6);
            mboundView9.setOnClickListener(mCallback7);
        }
        // Buttons 1, 5, 6, 8 to 17 and 31 to 38 get no visibility here and keep what the layout
        // gives them.
        if ((dirtyFlags & 3L) != 0L) {
            mboundView18.setVisibility(killVisibility);
            mboundView19.setVisibility(banVisibility);
            mboundView2.setVisibility(groupInfoVisibility);
            mboundView20.setVisibility(closeMicVisibility);
            mboundView21.setVisibility(permanentBanVisibility);
            mboundView22.setVisibility(changeAgeVisibility);
            mboundView23.setVisibility(banByTimeVisibility);
            mboundView24.setVisibility(officialBanVisibility);
            mboundView25.setVisibility(banHistoryVisibility);
            mboundView26.setVisibility(officialBanHistoryVisibility);
            mboundView27.setVisibility(setGodVisibility);
            mboundView28.setVisibility(removeGodVisibility);
            mboundView29.setVisibility(rolesVisibility);
            mboundView3.setVisibility(replaceSeatVisibility);
            // Three containers and button 29 share one value, so they always show and hide
            // together.
            mboundView30.setVisibility(rolesVisibility);
            mboundView33.setVisibility(rolesVisibility);
            mboundView36.setVisibility(rolesVisibility);
            mboundView39.setVisibility(dismissVisibility);
            // Both game-mode god layouts share a single flag.
            mboundView4.setVisibility(godInGameVisibility);
            mboundView7.setVisibility(godInGameVisibility);
        }
    }

    /**
     * Returns true while any bit is left in mDirtyFlags, including the 2 left by invalidateAll
     * before the first run. It reads under the same lock the writers use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Assigns rather than ORs, so a pending bit 0 is replaced by 2. Nothing is lost, because every
     * view-model-driven step also runs when bit 1 is set.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Returns false for every field, since no observable fields are registered. Updates arrive
     * only through setViewModel and invalidateAll.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Casts to UserOptionsViewModel, so any other BaseViewModel subtype throws before a flag is
     * set. Null passes the cast and makes the next rebind hide the permission buttons. It then ORs
     * in bit 0 under the lock, notifies and requests a rebind, and always returns true.
     */
    @Override
    public final boolean setViewModel(BaseViewModel value) {
        mUserOptionsViewModel = (UserOptionsViewModel) value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }
}
