/*
 * Binds a dialog for submitting a role name for a group player: an editable text field, positive
 * and negative buttons, and two avatar images. The constructor maps views, creates three click
 * handlers and calls invalidateAll; executeBindings then attaches listeners, loads images,
 * observes the view model's saveLiveData to show or hide the negative button, and swaps the text
 * watcher that feeds the view model. Clicks return through onPosition, which checks view-model
 * state, posts an update event and dismisses the owner. dirtyFlags bit 1 marks saveLiveData
 * changes, bit 2 a new view model and bit 4 the one-time setup.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomEditTextMaterial;
import Custom.CustomRoundedButton;

import Models.Groups.GroupPlayersInfoModel;

import ViewModel.SetCustomGPPlayerRoleViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.listener.EditorTextWatcher;
import app.viewmodel2.BaseViewModel;



import de.hdodenhof.circleimageview.CircleImageView;

import callbacks.DialogHostSheet;

import events.RoleUpdateRequest;
import events.RoleNameUpdateRequest;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

import utils.AppUtils;

public final class GroupRoleBinding extends CardBindingBase implements PositionCallback {

    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {
        idToIndex.put(R.id.cardViewDialog, 6);
    }

    public long dirtyFlags = -1L;

    public final CustomRoundedButton positiveButton;

    public final CustomRoundedButton negativeButton;

    public final CircleImageView firstAvatar;

    public final CircleImageView secondAvatar;

    public final ClickHandler firstClickListener;

    public final ClickHandler secondClickListener;

    public final ClickHandler thirdClickListener;

    private EditorTextWatcher currentTextWatcher;

    public GroupRoleBinding(View _root) {
        this(_root, ViewDataBinding.mapBindings(null, _root, 7, null, idToIndex));
    }

    // Views are mapped once and handed over here.
    private GroupRoleBinding(View _root, Object[] views) {
        // The super call declares one local field, the saveLiveData observer at id 0, and receives
        // the layout at slot 6 and the edit text at slot 1, which the base exposes as dividerView.
        super(null, _root, 1,
                (LinearLayout) views[6],
                (CustomEditTextMaterial) views[1]);


        ((RelativeLayout) views[0]).setTag(null);

        positiveButton = (CustomRoundedButton) views[2];
        positiveButton.setTag(null);

        negativeButton = (CustomRoundedButton) views[3];
        negativeButton.setTag(null);

        firstAvatar = (CircleImageView) views[4];
        firstAvatar.setTag(null);

        secondAvatar = (CircleImageView) views[5];
        secondAvatar.setTag(null);

        dividerView.setTag(null);

        setRootTag(_root);

        // Handler ids match the onPosition cases: 2 posts a plain role update, 3 only dismisses,
        // and 1 submits the typed name. executeBindings attaches them to the negative button, the
        // second avatar and the positive button respectively.
        firstClickListener = new ClickHandler(2, this, 9);
        secondClickListener = new ClickHandler(3, this, 9);
        thirdClickListener = new ClickHandler(1, this, 9);
        invalidateAll();
    }

    @Override
    public final void onPosition(int clickType) {
        SetCustomGPPlayerRoleViewModel viewModel;
        switch (clickType) {
            case 1: {
                viewModel = (SetCustomGPPlayerRoleViewModel) this.viewModel;
                if (viewModel != null &&
                        viewModel.groupId != 0 &&
                        viewModel.playerInfo != null) {
                    final String enteredRoleName = (String) viewModel.roleLiveData.getValue();
                    // A null, empty or whitespace-only value, such as "  " which trims to "",
                    // shows a message and breaks out of the switch, leaving the dialog open.
                    if (enteredRoleName == null || enteredRoleName.trim().equals("")) {
                        ((DialogHostSheet) viewModel.owner).showMessage(App.stringOf(2131821793));
                        break;
                    }
                    final RoleNameUpdateRequest request = new RoleNameUpdateRequest();
                    request.groupId = viewModel.groupId;
                    request.playerInfo = viewModel.playerInfo;
                    request.roleName = enteredRoleName;
                    // This throws NullPointerException when messageHandler is null, so no event is
                    // posted in that case.
                    viewModel.messageHandler.getClass();
                    AppUtils.postEvent(request);
                    ((DialogHostSheet) viewModel.owner).dismiss();
                }
            }
            break;
            case 2: {
                viewModel = (SetCustomGPPlayerRoleViewModel) this.viewModel;
                // The preconditions match case 1, a nonzero group id and non-null player info, but
                // no role name is read or sent.
                if (viewModel != null) {
                    final long groupId = viewModel.groupId;
                    if (groupId != 0) {
                        final GroupPlayersInfoModel playerInfo = viewModel.playerInfo;
                        if (playerInfo != null) {
                            final RoleUpdateRequest request = new RoleUpdateRequest();
                            request.groupId = groupId;
                            request.playerInfo = playerInfo;
                            viewModel.messageHandler.getClass();
                            AppUtils.postEvent(request);

                            ((DialogHostSheet) viewModel.owner).dismiss();
                        }
                    }
                }
            }
            break;
            case 3: {
                viewModel = (SetCustomGPPlayerRoleViewModel) this.viewModel;
                if (viewModel != null) {
                    ((DialogHostSheet) viewModel.owner).dismiss();
                }
            }
            break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final SetCustomGPPlayerRoleViewModel vm = (SetCustomGPPlayerRoleViewModel) this.viewModel;
        int visibility = 0;
        EditorTextWatcher vmOnTextChangedAt = null;

        boolean isProgressing;

        // Mask 7 covers all three bits, so a live-data change, a new view model or the initial
        // setup each cause saveLiveData to be read again.
        if ((dirtyFlags & 7L) != 0) {
            if ((dirtyFlags & 6L) != 0 && vm != null) {
                // A new watcher is built only when the view model changed or on initial setup; in
                // every other pass the local stays null and the watcher block below is skipped.
                vmOnTextChangedAt = new EditorTextWatcher(vm, 10);
            }

            // read viewModel.saveLiveData
            androidx.lifecycle.MutableLiveData saveLiveData = null;
            if (vm != null) {
                saveLiveData = vm.saveLiveData;
            }
            // Registers saveLiveData as local field 0 so its changes reach onFieldChange; passing
            // null drops any earlier registration.
            updateLiveDataRegistration(0, saveLiveData);

            // read viewModel.saveLiveData.getValue()
            isProgressing = safeUnbox((saveLiveData != null ? (Boolean) saveLiveData.getValue() : null));

            if ((dirtyFlags & 7L) != 0) {
                if (isProgressing) dirtyFlags |= 16L;
                else dirtyFlags |= 8L;
            }

            // safeUnbox turns a null value into false, and 8 is View.GONE while 0 is View.VISIBLE,
            // so the negative button shows only while saveLiveData holds true.
            if (!isProgressing) {
                visibility = 8;
            }
        }

        if ((dirtyFlags & 4) != 0) {
            positiveButton.setOnClickListener(thirdClickListener);
            negativeButton.setOnClickListener(firstClickListener);
            AppUtils.loadResourceInto(2131231154, firstAvatar);
            secondAvatar.setOnClickListener(secondClickListener);
            AppUtils.loadResourceInto(2131230984, secondAvatar);
        }
        if ((dirtyFlags & 7L) != 0) {
            negativeButton.setVisibility(visibility);
        }

        if ((dirtyFlags & 6L) != 0) {
            // The previous watcher is removed before the new one is added; otherwise each
            // view-model change would stack another listener on the text field.
            if (currentTextWatcher != null) {
                ((CustomEditTextMaterial) dividerView).removeTextChangedListener(currentTextWatcher);
            }
            currentTextWatcher = vmOnTextChangedAt;
            if (vmOnTextChangedAt != null) {
                ((CustomEditTextMaterial) dividerView).addTextChangedListener(vmOnTextChangedAt);
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing drops pending bits 1 and 2, but bit 4 still passes the
            // mask-7 and mask-6 checks, so the setup pass also reads live data again and rebuilds
            // the watcher.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 : return onChangeSaveLiveData((androidx.lifecycle.LiveData) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeSaveLiveData(androidx.lifecycle.LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 schedules a fresh read of saveLiveData; any other field id is ignored and
                // returns false.
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(BaseViewModel variable) {
        viewModel = (SetCustomGPPlayerRoleViewModel) variable;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

}
