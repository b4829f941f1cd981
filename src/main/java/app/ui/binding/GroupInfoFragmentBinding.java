/*
 * Binds the views of a group information screen to a GroupInfoViewModel: it shows or hides rows,
 * buttons and icons according to eleven LiveData fields, and turns clicks into navigation, confirm
 * dialogs, editor dialogs and a queued network request. A LiveData change arrives through
 * onFieldChange, which sets one bit in dirtyFlags under a lock and leads to a rebind.
 * executeBindings then takes and clears those bits, reads only the fields whose bits call for it,
 * re-registers their observers and applies the visibilities that result. Clicks go from the
 * ClickHandler instances to onPosition by numeric id. Until setViewModel has run, every read sees
 * null and unboxes to false, and every click is ignored.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomFitBtn;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;
import Custom.FontFitTextView;
import Custom.ParamProgressBarView;

import Models.ConfirmActionModel;
import Models.EditorBoxModel;
import Models.Groups.GroupInfoResModel;
import Models.Groups.GroupPendingMembersModel;

import Repository.Remote.Groups.NotifyRoomJustOpenedToPlayersOfGroupReqModel;

import ViewModel.GroupInfoActionListener;
import ViewModel.GroupInfoViewModel;

import callbacks.ActionCallback;
import app.room.events.ApiRequestRunner2;
import app.room.events.RequestExecutor;
import app.ui.AllGroupsFragment;
import app.ui.ConfirmActionDialogFragment;
import app.ui.EditorBoxDialog;
import app.ui.GPSettingsFragment;
import app.ui.GroupAvatarsFragment;
import app.ui.GroupInfoFragment;
import app.ui.GroupMemberEventsFragment;
import app.ui.PendingMemberOfGPFragment;
import app.ui.TaggedWrapper;
import app.viewmodel2.BaseViewModel;
import store.ArgumentStore;
import app.viewmodel2.BaseFragment;
import callbacks.DirectionController;
import game.model.MediaType;
import presenter.PresenterCallback;
import utils.AppUtils;
import utils.FragmentHelper;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.skydoves.powerspinner.PowerSpinnerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

/**
 * The view model is read through the inherited groupInfoViewModel field. The inherited views, such
 * as pendingMembersButton and headerImage, come from the super constructor. Implementing
 * PositionCallback lets each ClickHandler created below call back into onPosition on this
 * instance.
 */
public final class GroupInfoFragmentBinding extends GroupInfoBindingBase implements PositionCallback {
    /**
     * Maps layout ids to fixed slots 30 to 50 of the bindings array that the private constructor
     * reads by index.
     */
    public static final SparseIntArray VIEW_IDS;
    // Bits 0-10 mark changed LiveData fields, 0x800 a new view model, 0x1000 the initial bind.
    public long dirtyFlags;
    /**
     * Views this class stores itself; each is cast from a fixed slot of the bindings array, so a
     * change in the layout's view types shows up as a ClassCastException here.
     */
    public final CircleImageView closeImage;
    public final CustomRoundedButton editAvatarButton;
    public final AppCompatImageView editNameIcon;
    public final AppCompatImageView editSloganIcon;
    public final AppCompatImageView editRulesIcon;
    public final LinearLayout rulesContainer;
    public final CustomRoundedButton shareButton;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView notifyIcon;
    public final LinearLayoutCompat membersContainer;
    public final LinearLayout pendingContainer;
    public final CustomRoundedButton pendingButton;
    public final ProgressBar loadingProgress;
    public final AppCompatImageView rulesEditIcon;
    public final LinearLayoutCompat sloganRow;
    public final LinearLayoutCompat rulesRow;
    public final CustomTextView groupNameText;
    public final CustomFitBtn leaveButton;
    public final CustomRoundedButton settingsButton;
    public final AppCompatImageView groupAvatarIcon;
    public final AppCompatImageView nameIcon;
    public final LinearLayoutCompat ownerRow;
    public final CustomRoundedButton notifyButton;
    public final CustomRoundedButton membersButton;
    public final LinearLayoutCompat groupSettingsRow;
    /**
     * One listener per clickable view. Each carries its own id, from 1 to 16, which onPosition
     * switches on. They are attached to views only during the initial bind.
     */
    public final ClickHandler pendingMembersClickListener;
    public final ClickHandler settingsClickListener;
    public final ClickHandler editSloganClickListener;
    public final ClickHandler leaveClickListener;
    public final ClickHandler memberEventsClickListener;
    public final ClickHandler groupActionClickListener;
    public final ClickHandler avatarsClickListener;
    public final ClickHandler detailsLabelClickListener;
    public final ClickHandler allGroupsClickListener;
    public final ClickHandler editNameClickListener;
    public final ClickHandler joinClickListener;
    public final ClickHandler editRulesClickListener;
    public final ClickHandler notifyClickListener;
    public final ClickHandler retryClickListener;
    public final ClickHandler closeClickListener;
    public final ClickHandler detailsButtonClickListener;

    static {
        // Slot numbers must stay in step with the indices read in the private constructor, for
        // example slot 43 is passed to the super constructor as a LinearLayout.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.group_info_fragment_root, 30);
        VIEW_IDS.put(R.id.group_info_fragment_center_content, 31);
        VIEW_IDS.put(R.id.group_info_fragment_bg_hint, 32);
        VIEW_IDS.put(R.id.group_info_fragment_share_text, 33);
        VIEW_IDS.put(R.id.group_info_fragment_profile_text, 34);
        VIEW_IDS.put(R.id.group_info_fragment_edit_slogan_text, 35);
        VIEW_IDS.put(R.id.profile_container, 36);
        VIEW_IDS.put(R.id.statics_container, 37);
        VIEW_IDS.put(R.id.group_info_fragment_rules_container, 38);
        VIEW_IDS.put(R.id.group_info_fragment_slogan_container, 39);
        VIEW_IDS.put(R.id.avatar_container, 40);
        VIEW_IDS.put(R.id.group_info_fragment_confirm_text, 41);
        VIEW_IDS.put(R.id.group_info_fragment_owner_container, 42);
        VIEW_IDS.put(R.id.group_info_fragment_actions_container, 43);
        VIEW_IDS.put(R.id.group_info_fragment_members_container, 44);
        VIEW_IDS.put(R.id.group_info_fragment_member_events_text, 45);
        VIEW_IDS.put(R.id.group_info_fragment_members_text, 46);
        VIEW_IDS.put(R.id.group_info_fragment_members, 47);
        VIEW_IDS.put(R.id.group_info_fragment_pending_text, 48);
        VIEW_IDS.put(R.id.group_info_fragment_settings_text, 49);
        VIEW_IDS.put(R.id.group_info_fragment_progressbar, 50);
    }

    public GroupInfoFragmentBinding(View root) {
        // The array returned here is indexed from 0 to 50 by the private constructor, which is why
        // 51 is passed together with VIEW_IDS.
        this(root, ViewDataBinding.l(root, 51, null, VIEW_IDS));
    }

    private GroupInfoFragmentBinding(View root
            , Object[] bindings) {
        // Twenty-three views go to the base class in a fixed order and are cast on the way.
        // Reordering these arguments would silently hand the wrong view to a base field of the
        // same type.
        super(null, root
                , (CustomRoundedButton) bindings[18]
                , (LinearLayout) bindings[43]
                , (CircleImageView) bindings[37]
                , (AppCompatImageView) bindings[40]
                , (RoundedImageView) bindings[31]
                , (AppCompatImageView) bindings[23]
                , (AppCompatImageView) bindings[24]
                , (AppCompatImageView) bindings[12]
                , (LottieAnimationView) bindings[50]
                , (LottieAnimationView) bindings[49]
                , (ParamProgressBarView) bindings[44]
                , (RecyclerView) bindings[48]
                , (PowerSpinnerView) bindings[46]
                , (CustomTextView) bindings[41]
                , (CustomTextView) bindings[35]
                , (CustomTextView) bindings[34]
                , (CustomTextView) bindings[45]
                , (FontFitTextView) bindings[38]
                , (FontFitTextView) bindings[39]
                , (CustomTextView) bindings[47]
                , (CustomTextView) bindings[33]
                , (CustomTextView) bindings[42]
                , (CustomTextView) bindings[32]
        );
        // This all-ones value holds only while the constructor runs; invalidateAll at its end
        // replaces it with 0x1000.
        this.dirtyFlags = -1L;
        this.pendingMembersButton.setTag(null);
        this.detailsButton.setTag(null);
        this.detailsLabel.setTag(null);
        this.headerImage.setTag(null);
        // Slot 0 holds the RelativeLayout at the top of the layout; it is only used here to reset
        // its tag and is not kept in a field.
        RelativeLayout parent = (RelativeLayout) bindings[0];
        parent.setTag(null);
        this.closeImage = (CircleImageView) bindings[1];
        this.closeImage.setTag(null);
        this.editAvatarButton = (CustomRoundedButton) bindings[10];
        this.editAvatarButton.setTag(null);
        this.editNameIcon = (AppCompatImageView) bindings[11];
        this.editNameIcon.setTag(null);
        this.editSloganIcon = (AppCompatImageView) bindings[13];
        this.editSloganIcon.setTag(null);
        this.editRulesIcon = (AppCompatImageView) bindings[14];
        this.editRulesIcon.setTag(null);
        this.rulesContainer = (LinearLayout) bindings[15];
        this.rulesContainer.setTag(null);
        this.shareButton = (CustomRoundedButton) bindings[16];
        this.shareButton.setTag(null);
        this.shareIcon = (AppCompatImageView) bindings[17];
        this.shareIcon.setTag(null);
        this.notifyIcon = (AppCompatImageView) bindings[19];
        this.notifyIcon.setTag(null);
        this.membersContainer = (LinearLayoutCompat) bindings[2];
        this.membersContainer.setTag(null);
        this.pendingContainer = (LinearLayout) bindings[20];
        this.pendingContainer.setTag(null);
        this.pendingButton = (CustomRoundedButton) bindings[21];
        this.pendingButton.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[22];
        this.loadingProgress.setTag(null);
        this.rulesEditIcon = (AppCompatImageView) bindings[25];
        this.rulesEditIcon.setTag(null);
        this.sloganRow = (LinearLayoutCompat) bindings[26];
        this.sloganRow.setTag(null);
        this.rulesRow = (LinearLayoutCompat) bindings[27];
        this.rulesRow.setTag(null);
        this.groupNameText = (CustomTextView) bindings[28];
        this.groupNameText.setTag(null);
        this.leaveButton = (CustomFitBtn) bindings[29];
        this.leaveButton.setTag(null);
        this.settingsButton = (CustomRoundedButton) bindings[3];
        this.settingsButton.setTag(null);
        this.groupAvatarIcon = (AppCompatImageView) bindings[4];
        this.groupAvatarIcon.setTag(null);
        this.nameIcon = (AppCompatImageView) bindings[5];
        this.nameIcon.setTag(null);
        this.ownerRow = (LinearLayoutCompat) bindings[6];
        this.ownerRow.setTag(null);
        this.notifyButton = (CustomRoundedButton) bindings[7];
        this.notifyButton.setTag(null);
        this.membersButton = (CustomRoundedButton) bindings[8];
        this.membersButton.setTag(null);
        this.groupSettingsRow = (LinearLayoutCompat) bindings[9];
        this.groupSettingsRow.setTag(null);
        // Stores this binding on the root view so the data binding library can find the binding
        // from the view later.
        setRootTag(root);
        // Ids 1 to 16 are spread over the listeners in no particular field order. Only the id
        // decides which case of onPosition runs, not the field name.
        this.pendingMembersClickListener = new ClickHandler(10, this, 9);
        this.settingsClickListener = new ClickHandler(11, this, 9);
        this.editSloganClickListener = new ClickHandler(8, this, 9);
        this.leaveClickListener = new ClickHandler(4, this, 9);
        this.memberEventsClickListener = new ClickHandler(9, this, 9);
        this.groupActionClickListener = new ClickHandler(5, this, 9);
        this.avatarsClickListener = new ClickHandler(6, this, 9);
        this.detailsLabelClickListener = new ClickHandler(14, this, 9);
        this.allGroupsClickListener = new ClickHandler(2, this, 9);
        this.editNameClickListener = new ClickHandler(7, this, 9);
        this.joinClickListener = new ClickHandler(3, this, 9);
        this.editRulesClickListener = new ClickHandler(15, this, 9);
        this.notifyClickListener = new ClickHandler(12, this, 9);
        this.retryClickListener = new ClickHandler(16, this, 9);
        this.closeClickListener = new ClickHandler(1, this, 9);
        this.detailsButtonClickListener = new ClickHandler(13, this, 9);
        // Sets dirtyFlags to exactly 0x1000 and requests a rebind, so the first executeBindings
        // attaches the listeners and computes every visibility.
        invalidateAll();
    }

    /**
     * Called from onFieldChange for local field 8, the registration of isMember. Only a fieldId of
     * 0 sets bit 0x100 and reports true; any other fieldId is ignored and reports false, so no
     * rebind follows from it.
     */
    public final boolean markDirtyBit8(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0 is isAdmin. Bit 0x1 feeds the ownerRow, groupSettingsRow and settingsButton
     * visibilities through the 0x1801 and 0x1901 masks.
     */
    public final boolean markDirtyBit0(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 is canManage. Bit 0x2 is part of the 0x1802 and 0x1812 masks, which drive the
     * edit icons, rulesContainer and membersButton.
     */
    public final boolean markDirtyBit1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6 is isSendingNotify. Bit 0x40 only reaches pendingButton and loadingProgress
     * through the 0x1840 mask.
     */
    public final boolean markDirtyBit6(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    // Dispatches the click callbacks created in the constructor by their ids.
    @Override
    public final void onPosition(int id) {
        // Every case checks groupInfoViewModel for null first, so a click before setViewModel does
        // nothing. Cases 1, 2, 4, 5 and 11 take the fragment from BaseViewModel.owner, and the
        // others from GroupInfoViewModel.navigator. Both are cast to GroupInfoFragment, so another
        // owner type would fail the cast.
        switch (id) {
            // Id 1 is wired to closeImage in executeBindings and only pops the back stack.
            case 1:
                {
                    BaseViewModel baseViewModel = this.groupInfoViewModel;
                    if (baseViewModel != null) {
                        ((GroupInfoFragment) (BaseFragment) baseViewModel.owner).popBackStackSafely();
                    }
                    break;
                }
            // Id 2, on settingsButton, pops this screen first and then pushes AllGroupsFragment
            // with addToBackStack set to TRUE. This screen is therefore no longer beneath the new
            // one.
            case 2:
                {
                    BaseViewModel baseViewModel = this.groupInfoViewModel;
                    if (baseViewModel != null) {
                        GroupInfoFragment fragment = (GroupInfoFragment) (BaseFragment) baseViewModel.owner;
                        fragment.popBackStackSafely();
                        FragmentHelper helper = fragment.fragmentHelper;
                        Boolean addToBackStack = Boolean.TRUE;
                        MediaType mediaType = MediaType.VIDEO;
                        // The Bundle stays empty. The MediaType value reaches the new fragment
                        // only through the ArgumentStore singleton under this key, so it has to be
                        // stored before showFragment runs.
                        ArgumentStore.getInstance().put("AllGroupsFrg", mediaType);
                        Bundle bundle = new Bundle();
                        AllGroupsFragment allGroupsFragment = new AllGroupsFragment();
                        allGroupsFragment.setArguments(bundle);
                        helper.showFragment(addToBackStack, allGroupsFragment);
                    }
                    break;
                }
            // Id 3, on notifyButton: when a join request is already pending, it shows a toast and
            // stops. Otherwise it opens a confirm dialog whose callback is
            // PresenterCallback(model, 3).
            case 3:
                {
                    GroupInfoViewModel model = this.groupInfoViewModel;
                    if (model != null) {
                        // The Boolean from isJoinRequested is unboxed directly, so this case
                        // expects that LiveData to hold a value when the button is clicked.
                        if ((Boolean) model.isJoinRequested.getValue()) {
                            BaseFragment navigator = (BaseFragment) model.navigator;
                            String message = App.getResString(2131821026);
                            ((GroupInfoFragment) navigator).appUtils.showToast(message);
                            break;
                        }
                        BaseFragment navigator = (BaseFragment) model.navigator;
                        String message = App.getResString(2131820813);
                        PresenterCallback callback = new PresenterCallback(model, 3);
                        ConfirmActionModel confirmModel = new ConfirmActionModel(message, callback);
                        FragmentHelper helper = ((GroupInfoFragment) navigator).fragmentHelper;
                        ConfirmActionDialogFragment dialog = ConfirmActionDialogFragment.newInstance(confirmModel);
                        helper.showFragment(dialog);
                    }
                    break;
                }
            // Id 4, on membersButton, opens a confirm dialog that carries a DirectionController
            // built from the same view model.
            case 4:
                {
                    BaseViewModel baseViewModel = this.groupInfoViewModel;
                    if (baseViewModel != null) {
                        BaseFragment navigator = (BaseFragment) baseViewModel.owner;
                        String message = App.getResString(2131820814);
                        DirectionController callback = new DirectionController(baseViewModel, 3);
                        ConfirmActionModel confirmModel = new ConfirmActionModel(message, callback);
                        FragmentHelper helper = ((GroupInfoFragment) navigator).fragmentHelper;
                        ConfirmActionDialogFragment dialog = ConfirmActionDialogFragment.newInstance(confirmModel);
                        helper.showFragment(dialog);
                    }
                    break;
                }
            // Id 5, on editAvatarButton, follows the same confirm dialog pattern as id 4, with an
            // ActionCallback(baseViewModel, 4) as the confirm action.
            case 5:
                {
                    BaseViewModel baseViewModel = this.groupInfoViewModel;
                    if (baseViewModel != null) {
                        BaseFragment navigator = (BaseFragment) baseViewModel.owner;
                        String message = App.getResString(2131820812);
                        ActionCallback callback = new ActionCallback(baseViewModel, 4);
                        ConfirmActionModel confirmModel = new ConfirmActionModel(message, callback);
                        FragmentHelper helper = ((GroupInfoFragment) navigator).fragmentHelper;
                        ConfirmActionDialogFragment dialog = ConfirmActionDialogFragment.newInstance(confirmModel);
                        helper.showFragment(dialog);
                    }
                    break;
                }
            // Id 6, on editNameIcon, stores the current group info, which may be null, and a
            // GroupInfoActionListener under two ArgumentStore keys before showing
            // GroupAvatarsFragment.
            case 6:
                {
                    GroupInfoViewModel model = this.groupInfoViewModel;
                    if (model != null) {
                        BaseFragment navigator = (BaseFragment) model.navigator;
                        GroupInfoResModel info = (GroupInfoResModel) model.groupInfo.getValue();
                        GroupInfoActionListener listener = new GroupInfoActionListener(model, 0);
                        FragmentHelper helper = ((GroupInfoFragment) navigator).fragmentHelper;
                        ArgumentStore.getInstance().put("GroupAvatarsFrg", info);
                        ArgumentStore.getInstance().put("GroupAvatarsFrgOnSelectedToChangeAvatarOfGP", listener);
                        Bundle bundle = new Bundle();
                        GroupAvatarsFragment avatarsFragment = new GroupAvatarsFragment();
                        avatarsFragment.setArguments(bundle);
                        helper.showFragment(avatarsFragment);
                    }
                    break;
                }
            // Id 7, on editSloganIcon, calls getGpName on groupInfo's value directly, so group
            // info must already be loaded when this is clicked.
            case 7:
                {
                    GroupInfoViewModel model = this.groupInfoViewModel;
                    if (model != null) {
                        BaseFragment navigator = (BaseFragment) model.navigator;
                        String gpName = ((GroupInfoResModel) model.groupInfo.getValue()).getGpName();
                        // The three editor cases (7, 8 and 15) build EditorBoxModel in the same
                        // way. Only the two leading codes (1, 2, 3), the number (20, 50, 200), the
                        // two flags and the prefilled text differ. All three use the same
                        // "EditorBoxFrg" key, so each click overwrites the previous entry.
                        EditorBoxModel editorModel = new EditorBoxModel(1, gpName, 1, 20, true, true, model);
                        FragmentHelper helper = ((GroupInfoFragment) navigator).fragmentHelper;
                        ArgumentStore.getInstance().put("EditorBoxFrg", editorModel);
                        Bundle bundle = new Bundle();
                        EditorBoxDialog editorDialog = new EditorBoxDialog();
                        editorDialog.setArguments(bundle);
                        helper.showFragment(editorDialog);
                    }
                    break;
                }
            // Id 8, on editRulesIcon, prefills the editor with getSlogan and has the same need for
            // a loaded groupInfo as case 7.
            case 8:
                {
                    GroupInfoViewModel model = this.groupInfoViewModel;
                    if (model != null) {
                        BaseFragment navigator = (BaseFragment) model.navigator;
                        String slogan = ((GroupInfoResModel) model.groupInfo.getValue()).getSlogan();
                        EditorBoxModel editorModel = new EditorBoxModel(2, slogan, 2, 50, true, false, model);
                        FragmentHelper helper = ((GroupInfoFragment) navigator).fragmentHelper;
                        ArgumentStore.getInstance().put("EditorBoxFrg", editorModel);
                        Bundle bundle = new Bundle();
                        EditorBoxDialog editorDialog = new EditorBoxDialog();
                        editorDialog.setArguments(bundle);
                        helper.showFragment(editorDialog);
                    }
                    break;
                }
            // Id 9, on shareButton, passes only the numeric groupId through ArgumentStore and
            // pushes GroupMemberEventsFragment onto the back stack.
            case 9:
                {
                    GroupInfoViewModel model = this.groupInfoViewModel;
                    if (model != null) {
                        BaseFragment navigator = (BaseFragment) model.navigator;
                        long groupId = model.groupId;
                        FragmentHelper helper = ((GroupInfoFragment) navigator).fragmentHelper;
                        Boolean addToBackStack = Boolean.TRUE;
                        ArgumentStore.getInstance().put("GroupMemberEventsFrg", groupId);
                        Bundle bundle = new Bundle();
                        GroupMemberEventsFragment eventsFragment = new GroupMemberEventsFragment();
                        eventsFragment.setArguments(bundle);
                        helper.showFragment(addToBackStack, eventsFragment);
                    }
                    break;
                }
            // Id 10, on pendingMembersButton, bundles groupId, the view model's pendingMembers
            // list and a TaggedWrapper(model, 2) into one GroupPendingMembersModel for
            // PendingMemberOfGPFragment.
            case 10:
                {
                    GroupInfoViewModel model = this.groupInfoViewModel;
                    if (model != null) {
                        BaseFragment navigator = (BaseFragment) model.navigator;
                        long groupId = model.groupId;
                        ArrayList pendingMembers = model.pendingMembers;
                        TaggedWrapper callback = new TaggedWrapper(model, 2);
                        GroupPendingMembersModel pendingModel = new GroupPendingMembersModel(groupId, pendingMembers, callback);
                        FragmentHelper helper = ((GroupInfoFragment) navigator).fragmentHelper;
                        ArgumentStore.getInstance().put("PendingMemberOfGPFrg", pendingModel);
                        Bundle bundle = new Bundle();
                        PendingMemberOfGPFragment pendingFragment = new PendingMemberOfGPFragment();
                        pendingFragment.setArguments(bundle);
                        helper.showFragment(pendingFragment);
                    }
                    break;
                }
            // Id 11, on notifyIcon, hands GPSettingsFragment a
            // GroupInfoActionListener(baseViewModel, 2) through ArgumentStore.
            case 11:
                {
                    BaseViewModel baseViewModel = this.groupInfoViewModel;
                    if (baseViewModel != null) {
                        BaseFragment navigator = (BaseFragment) baseViewModel.owner;
                        GroupInfoActionListener listener = new GroupInfoActionListener(baseViewModel, 2);
                        FragmentHelper helper = ((GroupInfoFragment) navigator).fragmentHelper;
                        ArgumentStore.getInstance().put("GPSettingsFrg", listener);
                        Bundle bundle = new Bundle();
                        GPSettingsFragment settingsFragment = new GPSettingsFragment();
                        settingsFragment.setArguments(bundle);
                        helper.showFragment(settingsFragment);
                    }
                    break;
                }
            // Id 12, on pendingButton, sends a notify request for the current room to the group's
            // players.
            case 12:
                {
                    GroupInfoViewModel model = this.groupInfoViewModel;
                    if (model != null) {
                        GroupInfoResModel info = (GroupInfoResModel) model.groupInfo.getValue();
                        // Nothing is sent until group info is loaded and roomId is non-zero. For
                        // example, with roomId 0 the click is ignored without any message.
                        if (info != null && model.roomId != 0) {
                            long userId = model.userSession.getUserId();
                            long gpId = info.getGpID();
                            String secUser = App.mafiaSecUser(App.appContext);
                            int roomId = model.roomId;
                            NotifyRoomJustOpenedToPlayersOfGroupReqModel request = new NotifyRoomJustOpenedToPlayersOfGroupReqModel(userId,
                                    gpId, secUser, roomId);
                            RequestExecutor repository = model.requestExecutor;
                            // The request is queued on the view model's RequestExecutor rather
                            // than run here; the runner also receives the model and the number 20.
                            ApiRequestRunner2 runner = new ApiRequestRunner2(repository, request, model, 20);
                            repository.enqueue(runner);
                        }
                    }
                    break;
                }
            // Ids 13 and 14 come from detailsButton and detailsLabel, and both call
            // onDetailsClick.
            case 13:
                {
                    GroupInfoViewModel model = this.groupInfoViewModel;
                    if (model != null) {
                        model.onDetailsClick();
                    }
                    break;
                }
            case 14:
                {
                    GroupInfoViewModel model = this.groupInfoViewModel;
                    if (model != null) {
                        model.onDetailsClick();
                    }
                    break;
                }
            // Id 15, on rulesEditIcon, prefills the editor with getRules and needs a loaded
            // groupInfo, as cases 7 and 8 do.
            case 15:
                {
                    GroupInfoViewModel model = this.groupInfoViewModel;
                    if (model != null) {
                        BaseFragment navigator = (BaseFragment) model.navigator;
                        String rules = ((GroupInfoResModel) model.groupInfo.getValue()).getRules();
                        EditorBoxModel editorModel = new EditorBoxModel(3, rules, 3, 200, false, false, model);
                        FragmentHelper helper = ((GroupInfoFragment) navigator).fragmentHelper;
                        ArgumentStore.getInstance().put("EditorBoxFrg", editorModel);
                        Bundle bundle = new Bundle();
                        EditorBoxDialog editorDialog = new EditorBoxDialog();
                        editorDialog.setArguments(bundle);
                        helper.showFragment(editorDialog);
                    }
                    break;
                }
            // Id 16, on leaveButton, clears errorMessage before reloading. Setting it to the empty
            // string makes errorMessageEmpty true on the next bind, which hides rulesRow and lets
            // sloganRow follow isLoaded.
            case 16:
                {
                    GroupInfoViewModel model = this.groupInfoViewModel;
                    if (model != null) {
                        model.errorMessage.setValue("");
                        model.loadGroupInfo();
                    }
                    break;
                }
            // An id outside 1 to 16 is ignored.
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock. A LiveData change that lands while the
        // views are being updated then sets its bit again and is handled by the next pass.
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // With a null view model, every LiveData below is null, safeUnbox turns each value into
        // false, and the observers are registered against null.
        GroupInfoViewModel viewModel = this.groupInfoViewModel;
        boolean isAdmin;
        Boolean canManageValue;
        boolean canManage;
        int pendingContainerVisibility;
        int membersContainerVisibility;
        int loadingProgressVisibility;
        int pendingButtonVisibility;
        boolean isMember;
        String errorMessage;
        boolean errorMessageEmpty;
        int rulesRowVisibility;
        Boolean isMemberValue;
        MutableLiveData isMemberData;
        MutableLiveData canManageData;
        int groupSettingsRowVisibility;
        int ownerRowVisibility;
        // 0x1fff covers every bit the field can hold, so this branch runs on any change. The else
        // branch leaves every view at its defaults, and each apply step below is skipped anyway.
        if ((0x1fffL & dirty) != 0L) {
            // 0x1901 is the initial bind, a new view model, isMember (0x100) or isAdmin (0x1).
            // isAdmin is needed for settingsButton even when only isMember changed.
            long adminDirty = dirty & 0x1901L;
            if (adminDirty != 0L) {
                MutableLiveData isAdminData;
                if (viewModel != null) {
                    isAdminData = viewModel.isAdmin;
                } else {
                    isAdminData = null;
                }
                // Re-registering local field 0 moves the observer to the current view model's
                // isAdmin, so an old view model stops triggering rebinds.
                updateLiveDataRegistration(0, isAdminData);
                isAdmin = ViewDataBinding.safeUnbox(isAdminData != null ? (Boolean) isAdminData.getValue() : null);
                if (adminDirty != 0L) {
                    if (isAdmin) {
                        dirty |= 0x400000L;
                    } else {
                        dirty |= 0x200000L;
                    }
                }
                if ((dirty & 0x1801L) != 0L) {
                    dirty |= isAdmin ? 4503603922337792L : 2251801961168896L;
                }
                // An admin sees groupSettingsRow and not ownerRow; a non-admin sees the reverse.
                // For example, isAdmin null unboxes to false, giving groupSettingsRow GONE and
                // ownerRow VISIBLE.
                if ((dirty & 0x1801L) != 0L) {
                    if (isAdmin) {
                        groupSettingsRowVisibility = View.VISIBLE;
                    } else {
                        groupSettingsRowVisibility = View.GONE;
                    }
                    ownerRowVisibility = isAdmin ? View.GONE : View.VISIBLE;
                } else {
                    groupSettingsRowVisibility = View.VISIBLE;
                    ownerRowVisibility = View.VISIBLE;
                }
            } else {
                groupSettingsRowVisibility = View.VISIBLE;
                isAdmin = false;
                ownerRowVisibility = View.VISIBLE;
            }
            // canManage is read when canManage (0x2) or canModerate (0x10) changes, because the
            // edit icon visibility combines both values.
            if ((dirty & 0x1812L) != 0L) {
                if (viewModel != null) {
                    canManageData = viewModel.canManage;
                } else {
                    canManageData = null;
                }
                updateLiveDataRegistration(1, canManageData);
                if (canManageData != null) {
                    canManageValue = (Boolean) canManageData.getValue();
                } else {
                    canManageValue = null;
                }
                canManage = ViewDataBinding.safeUnbox(canManageValue);
                if ((dirty & 0x1802L) != 0L) {
                    if (canManage) {
                        dirty |= 0x10000L;
                    } else {
                        dirty |= 0x8000L;
                    }
                }
                // The false branch sets 0x20000000, which is the only path to reading canModerate
                // further down. canModerate is consulted only when canManage is false.
                if ((dirty & 0x4001812L) != 0L) {
                    if (canManage) {
                        dirty |= 0x40000000L;
                    } else {
                        dirty |= 0x20000000L;
                    }
                }
            } else {
                canManageData = null;
                canManageValue = null;
                canManage = false;
            }
            // pendingContainer is shown only when showPendingSection is true; null counts as false
            // and hides it.
            long pendingDirty = dirty & 0x1808L;
            if (pendingDirty != 0L) {
                MutableLiveData showPendingData;
                if (viewModel != null) {
                    showPendingData = viewModel.showPendingSection;
                } else {
                    showPendingData = null;
                }
                updateLiveDataRegistration(3, showPendingData);
                boolean showPending = ViewDataBinding.safeUnbox(showPendingData != null ? (Boolean) showPendingData.getValue() : null);
                if (pendingDirty != 0L) {
                    dirty |= showPending ? 1099511627776L : 549755813888L;
                }
                if (!showPending) {
                    pendingContainerVisibility = View.GONE;
                } else {
                    pendingContainerVisibility = View.VISIBLE;
                }
            } else {
                pendingContainerVisibility = View.VISIBLE;
            }
            // membersContainer is hidden when isMembersHidden is true and shown otherwise,
            // including when the value is null.
            long membersDirty = dirty & 0x1820L;
            if (membersDirty != 0L) {
                MutableLiveData membersHiddenData;
                if (viewModel != null) {
                    membersHiddenData = viewModel.isMembersHidden;
                } else {
                    membersHiddenData = null;
                }
                updateLiveDataRegistration(5, membersHiddenData);
                boolean membersHidden = ViewDataBinding.safeUnbox(membersHiddenData != null ? (Boolean) membersHiddenData.getValue() : null);
                if (membersDirty != 0L) {
                    dirty |= membersHidden ? 1125899906842624L : 562949953421312L;
                }
                if (membersHidden) {
                    membersContainerVisibility = View.GONE;
                } else {
                    membersContainerVisibility = View.VISIBLE;
                }
            } else {
                membersContainerVisibility = View.VISIBLE;
            }
            long notifyDirty = dirty & 0x1840L;
            if (notifyDirty != 0L) {
                MutableLiveData sendingNotifyData;
                if (viewModel != null) {
                    sendingNotifyData = viewModel.isSendingNotify;
                } else {
                    sendingNotifyData = null;
                }
                updateLiveDataRegistration(6, sendingNotifyData);
                boolean sendingNotify = ViewDataBinding.safeUnbox(sendingNotifyData != null ? (Boolean) sendingNotifyData.getValue() : null);
                if (notifyDirty != 0L) {
                    dirty |= sendingNotify ? 17592202821632L : 8796101410816L;
                }
                // While a notify request is in flight, the progress bar takes the place of
                // pendingButton, which also blocks a second click.
                loadingProgressVisibility = sendingNotify ? View.VISIBLE : View.GONE;
                if (sendingNotify) {
                    pendingButtonVisibility = View.GONE;
                } else {
                    pendingButtonVisibility = View.VISIBLE;
                }
            } else {
                loadingProgressVisibility = View.VISIBLE;
                pendingButtonVisibility = View.VISIBLE;
            }
            // 0x1d92 collects every input whose result depends on membership: isMember,
            // isJoinBlocked, isJoinRequested, canModerate and canManage, plus the initial bind and
            // view model bits.
            if ((0x1d92L & dirty) != 0L) {
                if (viewModel != null) {
                    isMemberData = viewModel.isMember;
                } else {
                    isMemberData = null;
                }
                updateLiveDataRegistration(8, isMemberData);
                if (isMemberData != null) {
                    isMemberValue = (Boolean) isMemberData.getValue();
                } else {
                    isMemberValue = null;
                }
                isMember = ViewDataBinding.safeUnbox(isMemberValue);
                // 0x4000000 (member) enables the canManage re-read and the GONE case of the
                // moderator visibility further down; 0x2000000 marks a non-member.
                if ((dirty & 0x1912L) != 0L) {
                    if (isMember) {
                        dirty |= 0x4000000L;
                    } else {
                        dirty |= 0x2000000L;
                    }
                }
                // For a non-member, 0x80000000000000 is set, which later makes the binding read
                // isJoinBlocked. A member's join button is hidden without reading it.
                if ((dirty & 0x1d80L) != 0L) {
                    if (isMember) {
                        dirty |= 0x100000000000000L;
                    } else {
                        dirty |= 0x80000000000000L;
                    }
                }
            } else {
                isMemberData = null;
                isMemberValue = null;
                isMember = false;
            }
            long errorDirty = dirty & 0x1a04L;
            if (errorDirty != 0L) {
                MutableLiveData errorMessageData;
                if (viewModel != null) {
                    errorMessageData = viewModel.errorMessage;
                } else {
                    errorMessageData = null;
                }
                updateLiveDataRegistration(9, errorMessageData);
                if (errorMessageData != null) {
                    errorMessage = (String) errorMessageData.getValue();
                } else {
                    errorMessage = null;
                }
                // A null message counts as not empty, so before errorMessage has any value
                // sloganRow is GONE and rulesRow is VISIBLE.
                if (errorMessage != null) {
                    errorMessageEmpty = errorMessage.equals("");
                } else {
                    errorMessageEmpty = false;
                }
                if (errorDirty != 0L) {
                    if (errorMessageEmpty) {
                        // 0x400000000 (empty message) is what later makes the binding read
                        // isLoaded.
                        dirty |= 0x400000000L;
                    } else {
                        dirty |= 0x200000000L;
                    }
                }
                if ((dirty & 0x1a00L) != 0L) {
                    dirty |= errorMessageEmpty ? 281474976710656L : 140737488355328L;
                }
                // rulesRow is GONE only when the message is exactly empty; any text, or null,
                // leaves it VISIBLE.
                if ((dirty & 0x1a00L) != 0L && errorMessageEmpty) {
                    rulesRowVisibility = View.GONE;
                } else {
                    rulesRowVisibility = View.VISIBLE;
                }
            } else {
                errorMessage = null;
                errorMessageEmpty = false;
                rulesRowVisibility = View.VISIBLE;
            }
        } else {
            errorMessage = null;
            isMemberData = null;
            isMemberValue = null;
            canManageData = null;
            canManageValue = null;
            errorMessageEmpty = false;
            groupSettingsRowVisibility = View.VISIBLE;
            pendingContainerVisibility = View.VISIBLE;
            rulesRowVisibility = View.VISIBLE;
            ownerRowVisibility = View.VISIBLE;
            isAdmin = false;
            membersContainerVisibility = View.VISIBLE;
            loadingProgressVisibility = View.VISIBLE;
            pendingButtonVisibility = View.VISIBLE;
            isMember = false;
            canManage = false;
        }
        int loadedVisibility;
        // This second stage reads inputs that earlier results asked for: isLoaded when the error
        // message is empty, and isMember again when isAdmin came out false.
        if ((dirty & 0x400200000L) != 0L) {
            long loadedDirty = dirty & 0x400000000L;
            if (loadedDirty != 0L) {
                MutableLiveData isLoadedData;
                if (viewModel != null) {
                    isLoadedData = viewModel.isLoaded;
                } else {
                    isLoadedData = null;
                }
                updateLiveDataRegistration(2, isLoadedData);
                boolean isLoaded = ViewDataBinding.safeUnbox(isLoadedData != null ? (Boolean) isLoadedData.getValue() : null);
                if (loadedDirty != 0L) {
                    dirty |= isLoaded ? 1048576L : 524288L;
                }
                if (!isLoaded) {
                    loadedVisibility = View.GONE;
                } else {
                    loadedVisibility = View.VISIBLE;
                }
            } else {
                loadedVisibility = View.VISIBLE;
            }
            // Catches the case where only isAdmin changed. For example, with dirty 0x1 and isAdmin
            // false, the first stage skipped isMember because 0x1 is outside 0x1d92, but
            // settingsButton now depends on it.
            if ((dirty & 0x200000L) != 0L) {
                if (viewModel != null) {
                    isMemberData = viewModel.isMember;
                }
                updateLiveDataRegistration(8, isMemberData);
                // If the view model has no isMember LiveData, the value read in the first stage is
                // kept instead of falling back to false.
                isMember = ViewDataBinding.safeUnbox(isMemberData != null ? (Boolean) isMemberData.getValue() : isMemberValue);
                if ((dirty & 0x1912L) != 0L) {
                    if (isMember) {
                        dirty |= 0x4000000L;
                    } else {
                        dirty |= 0x2000000L;
                    }
                }
                if ((dirty & 0x1d80L) != 0L) {
                    if (isMember) {
                        dirty |= 0x100000000000000L;
                    } else {
                        dirty |= 0x80000000000000L;
                    }
                }
            }
        } else {
            loadedVisibility = View.VISIBLE;
        }
        // settingsButton is shown to admins and to members. For example, isAdmin false and
        // isMember true gives VISIBLE, and both false gives GONE.
        long settingsDirty = dirty & 0x1901L;
        int settingsButtonVisibility;
        if (settingsDirty != 0L) {
            boolean showSettings;
            if (isAdmin) {
                showSettings = true;
            } else {
                showSettings = isMember;
            }
            if (settingsDirty != 0L) {
                dirty |= showSettings ? 18014398509481984L : 9007199254740992L;
            }
            if (!showSettings) {
                settingsButtonVisibility = View.GONE;
            } else {
                settingsButtonVisibility = View.VISIBLE;
            }
        } else {
            settingsButtonVisibility = View.VISIBLE;
        }
        // sloganRow is shown only when the error message is empty and isLoaded is true. An empty
        // message with isLoaded false, any non-empty text, or null all give GONE.
        int sloganRowVisibility = (dirty & 0x1a04L) != 0L ? !errorMessageEmpty ? View.GONE : loadedVisibility : View.VISIBLE;
        boolean joinHidden;
        if ((dirty & 0x80000004000000L) != 0L) {
            // For members, canManage is re-read here in case the first stage skipped it, because
            // membersButton depends on it through the moderator visibility.
            if ((dirty & 0x4000000L) != 0L) {
                if (viewModel != null) {
                    canManageData = viewModel.canManage;
                }
                updateLiveDataRegistration(1, canManageData);
                canManage = ViewDataBinding.safeUnbox(canManageData != null ? (Boolean) canManageData.getValue() : canManageValue);
                if ((dirty & 0x1802L) != 0L) {
                    if (canManage) {
                        dirty |= 0x10000L;
                    } else {
                        dirty |= 0x8000L;
                    }
                }
                if ((dirty & 0x4001812L) != 0L) {
                    if (canManage) {
                        dirty |= 0x40000000L;
                    } else {
                        dirty |= 0x20000000L;
                    }
                }
            }
            if ((dirty & 0x80000000000000L) != 0L) {
                MutableLiveData joinBlockedData;
                if (viewModel != null) {
                    joinBlockedData = viewModel.isJoinBlocked;
                } else {
                    joinBlockedData = null;
                }
                updateLiveDataRegistration(7, joinBlockedData);
                // Only non-members reach this read, so a member is never affected by
                // isJoinBlocked.
                joinHidden = ViewDataBinding.safeUnbox(joinBlockedData != null ? (Boolean) joinBlockedData.getValue() : null);
            } else {
                joinHidden = false;
            }
        } else {
            joinHidden = false;
        }
        // A member always has the join button hidden, whatever isJoinBlocked holds.
        long joinDirty = dirty & 0x1d80L;
        if (joinDirty != 0L) {
            if (isMember) {
                joinHidden = true;
            }
            if (joinDirty != 0L) {
                if (joinHidden) {
                    dirty |= 0x1000000000L;
                } else {
                    dirty |= 0x800000000L;
                }
            }
        } else {
            joinHidden = false;
        }
        boolean privileged;
        // isPrivileged is read from the user session only when canManage came out false, marked by
        // 0x8000, since a manager can already edit.
        if ((dirty & 0x8000L) != 0L && viewModel != null) {
            privileged = viewModel.userSession.isPrivileged();
        } else {
            privileged = false;
        }
        boolean hasModeration;
        // canModerate is read only on the canManage-false path marked by 0x20000000; otherwise
        // hasModeration stays false until it is combined with canManage below.
        if ((dirty & 0x20000000L) != 0L) {
            MutableLiveData canModerateData;
            if (viewModel != null) {
                canModerateData = viewModel.canModerate;
            } else {
                canModerateData = null;
            }
            updateLiveDataRegistration(4, canModerateData);
            hasModeration = ViewDataBinding.safeUnbox(canModerateData != null ? (Boolean) canModerateData.getValue() : null);
        } else {
            hasModeration = false;
        }
        boolean joinRequested;
        // isJoinRequested is read only when the join button has not already been hidden, marked by
        // 0x800000000.
        if ((dirty & 0x800000000L) != 0L) {
            MutableLiveData joinRequestedData;
            if (viewModel != null) {
                joinRequestedData = viewModel.isJoinRequested;
            } else {
                joinRequestedData = null;
            }
            updateLiveDataRegistration(10, joinRequestedData);
            joinRequested = ViewDataBinding.safeUnbox(joinRequestedData != null ? (Boolean) joinRequestedData.getValue() : null);
        } else {
            joinRequested = false;
        }
        // editSloganIcon is shown when the user can manage or is privileged. For example,
        // canManage false and isPrivileged true gives VISIBLE, and both false gives GONE.
        long editSloganDirty = dirty & 0x1802L;
        int editSloganIconVisibility;
        if (editSloganDirty != 0L) {
            boolean canEdit;
            if (canManage) {
                canEdit = true;
            } else {
                canEdit = privileged;
            }
            if (editSloganDirty != 0L) {
                dirty |= canEdit ? 262144L : 131072L;
            }
            if (!canEdit) {
                editSloganIconVisibility = View.GONE;
            } else {
                editSloganIconVisibility = View.VISIBLE;
            }
        } else {
            editSloganIconVisibility = View.VISIBLE;
        }
        int moderatorVisibility;
        int editIconsVisibility;
        // From here on, hasModeration means canManage or canModerate, and rulesContainer,
        // membersButton and the edit icons all use this combined value.
        if ((dirty & 0x4001812L) != 0L) {
            if (canManage) {
                hasModeration = true;
            }
            if ((dirty & 0x1812L) != 0L) {
                // The constant in the false branch includes bit 0x2000, which makes the binding
                // read isPrivileged at the second read point below when neither manage nor
                // moderate rights are present.
                dirty |= hasModeration ? 4398046527488L : 2199023263744L;
            }
            if ((dirty & 0x4000000L) != 0L) {
                dirty |= hasModeration ? 268435456L : 134217728L;
            }
            // The GONE case needs both membership (0x4000000) and moderation rights, and is used
            // only for membersButton.
            moderatorVisibility = (dirty & 0x4000000L) != 0L && hasModeration ? View.GONE : View.VISIBLE;
            if ((dirty & 0x1812L) != 0L) {
                editIconsVisibility = hasModeration ? View.VISIBLE : View.GONE;
            } else {
                editIconsVisibility = View.VISIBLE;
            }
        } else {
            editIconsVisibility = View.VISIBLE;
            hasModeration = false;
            moderatorVisibility = View.VISIBLE;
        }
        // notifyButton is shown only to a non-member who is neither blocked nor already requested.
        // For example, a member forces joinRequested true and gives GONE, and a non-member with
        // isJoinRequested true also gives GONE.
        long notifyButtonDirty = dirty & 0x1d80L;
        int notifyButtonVisibility;
        if (notifyButtonDirty != 0L) {
            if (joinHidden) {
                joinRequested = true;
            }
            if (notifyButtonDirty != 0L) {
                dirty |= joinRequested ? 70368744177664L : 35184372088832L;
            }
            if (joinRequested) {
                notifyButtonVisibility = View.GONE;
            } else {
                notifyButtonVisibility = View.VISIBLE;
            }
        } else {
            notifyButtonVisibility = View.VISIBLE;
        }
        // membersButton is GONE for non-members. For members it is VISIBLE only when they have
        // neither manage nor moderate rights.
        int membersButtonVisibility = (dirty & 0x1912L) != 0L ? !isMember ? View.GONE : moderatorVisibility : View.VISIBLE;
        // This is the second read point for isPrivileged, used when the combined
        // manage-or-moderate check came out false.
        if ((dirty & 0x2000L) != 0L && viewModel != null) {
            privileged = viewModel.userSession.isPrivileged();
        }
        // rulesContainer is shown when the user can manage or moderate, or failing that is
        // privileged. For example, all three false gives GONE.
        long rulesDirty = dirty & 0x1812L;
        int rulesContainerVisibility;
        if (rulesDirty != 0L) {
            if (hasModeration) {
                privileged = true;
            }
            if (rulesDirty != 0L) {
                dirty |= privileged ? 274877906944L : 137438953472L;
            }
            rulesContainerVisibility = privileged ? View.VISIBLE : View.GONE;
        } else {
            rulesContainerVisibility = View.VISIBLE;
        }
        // Bit 0x1000 comes only from invalidateAll, so listeners and fixed images are set on the
        // initial bind and after each full invalidation, never on ordinary LiveData changes.
        if ((dirty & 0x1000L) != 0L) {
            // Click routing: pendingMembersButton sends id 10, detailsButton 13, detailsLabel 14,
            // closeImage 1, editAvatarButton 5 and editNameIcon 6. The fixed drawable ids loaded
            // here never change between binds.
            this.pendingMembersButton.setOnClickListener(this.pendingMembersClickListener);
            this.detailsButton.setOnClickListener(this.detailsButtonClickListener);
            this.detailsLabel.setOnClickListener(this.detailsLabelClickListener);
            AppUtils.loadResourceInto(2131231121, this.headerImage);
            this.closeImage.setOnClickListener(this.closeClickListener);
            this.editAvatarButton.setOnClickListener(this.groupActionClickListener);
            this.editNameIcon.setOnClickListener(this.avatarsClickListener);
            AppUtils.loadResourceInto(2131231147, this.editNameIcon);
            this.editSloganIcon.setOnClickListener(this.editNameClickListener);
            AppUtils.loadResourceInto(2131231147, this.editSloganIcon);
            this.editRulesIcon.setOnClickListener(this.editSloganClickListener);
            AppUtils.loadResourceInto(2131231147, this.editRulesIcon);
            // The remaining routing: shareButton sends id 9, notifyIcon 11, pendingButton 12,
            // rulesEditIcon 15, leaveButton 16, settingsButton 2, notifyButton 3 and membersButton
            // 4. editSloganIcon (7) and editRulesIcon (8) are wired above.
            this.shareButton.setOnClickListener(this.memberEventsClickListener);
            AppUtils.loadResourceInto(2131230989, this.shareIcon);
            AppUtils.loadResourceInto(2131231169, this.notifyIcon);
            this.notifyIcon.setOnClickListener(this.settingsClickListener);
            this.pendingButton.setOnClickListener(this.notifyClickListener);
            this.rulesEditIcon.setOnClickListener(this.editRulesClickListener);
            AppUtils.loadResourceInto(2131231147, this.rulesEditIcon);
            this.leaveButton.setOnClickListener(this.retryClickListener);
            this.settingsButton.setOnClickListener(this.allGroupsClickListener);
            AppUtils.loadResourceInto(2131231260, this.groupAvatarIcon);
            AppUtils.loadResourceInto(2131231282, this.nameIcon);
            this.notifyButton.setOnClickListener(this.joinClickListener);
            this.membersButton.setOnClickListener(this.leaveClickListener);
        }
        // Each apply step uses the same mask as the computation of its value, so a view is touched
        // only when one of its inputs changed. Otherwise the default VISIBLE values computed above
        // are never written.
        if ((dirty & 0x1812L) != 0L) {
            this.editNameIcon.setVisibility(editIconsVisibility);
            this.editRulesIcon.setVisibility(editIconsVisibility);
            this.rulesContainer.setVisibility(rulesContainerVisibility);
            this.rulesEditIcon.setVisibility(editIconsVisibility);
        }
        if ((dirty & 0x1802L) != 0L) {
            this.editSloganIcon.setVisibility(editSloganIconVisibility);
        }
        if ((0x1820L & dirty) != 0L) {
            this.membersContainer.setVisibility(membersContainerVisibility);
        }
        if ((dirty & 0x1808L) != 0L) {
            this.pendingContainer.setVisibility(pendingContainerVisibility);
        }
        if ((0x1840L & dirty) != 0L) {
            this.pendingButton.setVisibility(pendingButtonVisibility);
            this.loadingProgress.setVisibility(loadingProgressVisibility);
        }
        if ((dirty & 0x1a04L) != 0L) {
            this.sloganRow.setVisibility(sloganRowVisibility);
        }
        if ((dirty & 0x1a00L) != 0L) {
            this.rulesRow.setVisibility(rulesRowVisibility);
            // groupNameText displays the error message text itself. A null message is passed
            // through to the adapter as is.
            TextViewBindingAdapter.setText(this.groupNameText, errorMessage);
        }
        if ((dirty & 0x1901L) != 0L) {
            this.settingsButton.setVisibility(settingsButtonVisibility);
        }
        if ((dirty & 0x1801L) != 0L) {
            this.ownerRow.setVisibility(ownerRowVisibility);
            this.groupSettingsRow.setVisibility(groupSettingsRowVisibility);
        }
        if ((dirty & 0x1d80L) != 0L) {
            this.notifyButton.setVisibility(notifyButtonVisibility);
        }
        if ((dirty & 0x1912L) != 0L) {
            this.membersButton.setVisibility(membersButtonVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones value held during
            // construction.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending LiveData bits are dropped. That loses
            // nothing, because 0x1000 is part of every mask and makes every section recompute.
            this.dirtyFlags = 4096;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the first argument of each updateLiveDataRegistration call in
        // executeBindings. Each id N sets bit 1 << N: 0 isAdmin, 1 canManage, 2 isLoaded, 3
        // showPendingSection, 4 canModerate, 5 isMembersHidden, 6 isSendingNotify, 7
        // isJoinBlocked, 8 isMember, 9 errorMessage, 10 isJoinRequested.
        switch (localFieldId) {
            case 0 :
                return markDirtyBit0(fieldId);
            case 1 :
                return markDirtyBit1(fieldId);
            case 2 :
                return markDirtyBit2(fieldId);
            case 3 :
                return markDirtyBit3(fieldId);
            case 4 :
                return markDirtyBit4(fieldId);
            case 5 :
                return markDirtyBit5(fieldId);
            case 6 :
                return markDirtyBit6(fieldId);
            case 7 :
                return markDirtyBit7(fieldId);
            case 8 :
                return markDirtyBit8(fieldId);
            case 9 :
                return markDirtyBit9(fieldId);
            // isJoinRequested is handled inline with the same rule as the helper methods: only
            // fieldId 0 sets its bit 0x400 and reports a change.
            case 10 :
                {
                    boolean changed = false;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x400L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            default :
                return false;
        }
    }

    @Override
    public final boolean setViewModel(BaseViewModel viewModel) {
        // The cast means any BaseViewModel that is not a GroupInfoViewModel fails here, before any
        // flag is set.
        this.groupInfoViewModel = (GroupInfoViewModel) viewModel;
        synchronized (this) {
            // Bit 0x800 is part of every mask in executeBindings, so a new view model recomputes
            // all visibilities and moves every LiveData observer to the new instance.
            this.dirtyFlags |= 0x800;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    /**
     * Local field 3 is showPendingSection. Bit 0x8 only reaches pendingContainer through the
     * 0x1808 mask.
     */
    public final boolean markDirtyBit3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 9 is errorMessage. Bit 0x200 reaches sloganRow, rulesRow and the text of
     * groupNameText.
     */
    public final boolean markDirtyBit9(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7 is isJoinBlocked. Bit 0x80 is part of the 0x1d80 mask that decides
     * notifyButton.
     */
    public final boolean markDirtyBit7(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4 is canModerate. Bit 0x10 is part of the 0x1812 and 0x1912 masks, so it also
     * re-evaluates canManage and isMember.
     */
    public final boolean markDirtyBit4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 is isLoaded. Bit 0x4 reaches only sloganRow through the 0x1a04 mask, and
     * isLoaded is read only when the error message is empty.
     */
    public final boolean markDirtyBit2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5 is isMembersHidden. Bit 0x20 reaches only membersContainer through the 0x1820
     * mask.
     */
    public final boolean markDirtyBit5(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
}
