/*
 * Binds the room-name dialog layout to a RoomNamesViewModel. Views are looked up once in the
 * constructor and the view model arrives through s. executeBindings turns the model's emptyLive
 * and loadingLive values and the repository's access level into view visibilities. Changes come in
 * through onFieldChange, which sets bits in dirtyFlags, and each rebind takes those bits under the
 * lock before writing to views. Clicks on the six bound controls return to onPosition, which acts
 * on the owning RoomNamesFragment or queues a create request on the view model's executor. With no
 * view model set, every click does nothing.
 */
package app.ui.binding;

import androidx.core.content.ContextCompat;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CircularTextView;
import Custom.ColorableEdiText.ColorSpannableEditText;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import Repository.Remote.RoomNames.CreateRoomNameReqModel;

import ViewModel.RoomNamesViewModel;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import studio.raltevio.mafiakiller.App;

import store.ArgumentStore;
import app.viewmodel2.BaseViewModel;
import app.room.events.ApiRequestRunner2;
import app.room.events.RequestExecutor;
import game.model.AccessLevel;
import app.ui.AllCustomRolesFragment;
import app.ui.NewCustomRoleFragment;
import app.ui.RoomNamesFragment;
import utils.AppUtils;
import utils.FragmentHelper;

public final class CreateRoomNameBinding extends RoomNamesBinding implements PositionCallback {

    /**
     * Maps five layout view IDs to binding slots 12 through 16. mapBindings fills these slots
     * alongside the tagged views.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x8
     * before any rebind runs.
     */
    public long dirtyFlags = -1L;
    public final LinearLayoutCompat adminLayout;
    public final CustomRoundedButton dismissButton;
    public final CircleImageView ownerAvatar;
    public final CustomRoundedButton rolesButton;
    public final CustomRoundedButton membersButton;
    public final ProgressBar progressBar;
    public final CustomRoundedButton createButton;
    public final CustomTextView titleText;
    /**
     * The first constructor argument of each handler matches one of the case numbers that
     * onPosition handles. executeBindings attaches the handlers to their views on a full rebind.
     */
    public final ClickHandler avatarListener;
    public final ClickHandler createListener;
    public final ClickHandler membersListener;
    public final ClickHandler dismissListener;
    public final ClickHandler closeListener;
    public final ClickHandler rolesListener;

    static {
        viewIdMap.put(2131362296, 12);
        viewIdMap.put(2131362435, 13);
        viewIdMap.put(2131362130, 14);
        viewIdMap.put(2131362775, 15);
        viewIdMap.put(2131362194, 16);
    }

    public CreateRoomNameBinding(final View view) {
        // mapBindings builds a 17-slot array from the view tree. Slots 12 to 16 are resolved
        // through viewIdMap.
        this(view, ViewDataBinding.mapBindings(view, 17, null, viewIdMap));
    }

    private CreateRoomNameBinding(
        final View view,
        final Object[] bindings
    ) {
        super(
            null,
            view,
            (LinearLayoutCompat) bindings[14],
            (LinearLayoutCompat) bindings[16],
            (ColorSpannableEditText) bindings[13],
            (LottieAnimationView) bindings[15],
            (LottieAnimationView) bindings[9],
            (RecyclerView) bindings[8],
            (CircularTextView) bindings[4]
        );
        // Tags on the views taken from slots 0 to 11 are reset to null after the lookup; the views
        // found by ID are left alone.
        this.emptyAnimation.setTag((Object) null);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        this.adminLayout = (LinearLayoutCompat) bindings[1];
        this.adminLayout.setTag((Object) null);
        this.dismissButton = (CustomRoundedButton) bindings[10];
        this.dismissButton.setTag((Object) null);
        this.ownerAvatar = (CircleImageView) bindings[11];
        this.ownerAvatar.setTag((Object) null);
        this.rolesButton = (CustomRoundedButton) bindings[2];
        this.rolesButton.setTag((Object) null);
        this.membersButton = (CustomRoundedButton) bindings[3];
        this.membersButton.setTag((Object) null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag((Object) null);
        this.createButton = (CustomRoundedButton) bindings[6];
        this.createButton.setTag((Object) null);
        this.titleText = (CustomTextView) bindings[7];
        this.titleText.setTag((Object) null);
        this.roomList.setTag((Object) null);
        this.badgeText.setTag((Object) null);
        // Links this binding to the root view so that it can be found from that view.
        this.setRootTag(view);
        this.avatarListener = new ClickHandler(6, this, 9);
        this.createListener = new ClickHandler(4, this, 9);
        this.membersListener = new ClickHandler(2, this, 9);
        this.dismissListener = new ClickHandler(5, this, 9);
        this.closeListener = new ClickHandler(3, this, 9);
        this.rolesListener = new ClickHandler(1, this, 9);
        // Requests a full rebind (bit 0x8) so the listeners and initial visibilities are applied
        // when the first rebind runs.
        this.invalidateAll();
    }

    /**
     * Each case reads the view model once and returns at once if none has been set through s. The
     * view model's owner must be a RoomNamesFragment, or the casts throw ClassCastException.
     */
    @Override
    public final void onPosition(int n) {
        RoomNamesViewModel _viewModel;
        switch (n) {
            case 1: {
                _viewModel = this.viewModel;
                if (_viewModel != null) {
                    // Closes the room-name fragment, stores null under the AllCustomRolesFrg key
                    // and opens AllCustomRolesFragment as a dialog with an empty bundle.
                    RoomNamesFragment fragment = (RoomNamesFragment) _viewModel.owner;
                    FragmentHelper.removeFragment(fragment);
                    int i = AllCustomRolesFragment.DEFAULT_INDEX;
                    ArgumentStore.getInstance().put("AllCustomRolesFrg", null);
                    Bundle b = new Bundle();
                    AllCustomRolesFragment f = new AllCustomRolesFragment();
                    f.setArguments(b);
                    FragmentHelper.showDialog(f);
                }
                return;
            }
            case 2: {
                _viewModel = this.viewModel;
                if (_viewModel != null) {
                    // Follows the same close-then-open order as case 1, but opens
                    // NewCustomRoleFragment and does not touch ArgumentStore.
                    RoomNamesFragment fragment2 = (RoomNamesFragment) _viewModel.owner;
                    FragmentHelper.removeFragment(fragment2);
                    Bundle b2 = new Bundle();
                    NewCustomRoleFragment f2 = new NewCustomRoleFragment();
                    f2.setArguments(b2);
                    FragmentHelper.showDialog(f2);
                }
                return;
            }
            // Opens the owner's color picker with a null argument; the badge text carries this
            // handler.
            case 3: {
                _viewModel = this.viewModel;
                if (_viewModel != null) {
                    ((RoomNamesFragment) _viewModel.owner).showColorPickerDialog(null);
                }
                return;
            }
            case 4: {
                _viewModel = this.viewModel;
                if (_viewModel != null) {
                    // A blank input gives an empty string and leaves the field as it is. Otherwise
                    // the markup is read and the field is cleared. An empty result from either
                    // path shows a message and sends nothing.
                    RoomNamesFragment fragment4 = (RoomNamesFragment) _viewModel.owner;
                    String markup;
                    if (((RoomNamesBinding) fragment4.binding).nameInput.isBlank()) {
                        markup = "";
                    }
                    else {
                        markup = ((RoomNamesBinding) fragment4.binding).nameInput.toMarkup();
                        ((RoomNamesBinding) fragment4.binding).nameInput.setText("");
                    }
                    if (markup.equals("")) {
                        String s = App.stringOf(2131821291);
                        AppUtils.showMediumMessage(s);
                        return;
                    }
                    // Setting emptyLive to true makes the next rebind show the progress bar and
                    // hide the create button.
                    _viewModel.emptyLive.setValue(Boolean.TRUE);
                    // The request carries the user token, App.mafiaSecUser for the app context and
                    // the markup. It is queued on the view model's executor with the argument 1.
                    CreateRoomNameReqModel createRoomNameReqModel = new CreateRoomNameReqModel(_viewModel.repository.getUserToken(), App.mafiaSecUser(App.appContext), markup);
                    RequestExecutor remote = _viewModel.remote;
                    ApiRequestRunner2 apiRequestRunner2 = new ApiRequestRunner2(remote, createRoomNameReqModel, _viewModel, 1);
                    remote.enqueue(apiRequestRunner2);
                }
                return;
            }
            // Cases 5 and 6 belong to the dismiss button and the owner avatar, and both only
            // dismiss the owning fragment.
            case 5: {
                _viewModel = this.viewModel;
                if (_viewModel != null) {
                    ((RoomNamesFragment) _viewModel.owner).dismiss();
                }
                return;
            }
            case 6: {
                _viewModel = this.viewModel;
                if (_viewModel != null) {
                    ((RoomNamesFragment) _viewModel.owner).dismiss();
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Recomputes only the values whose source bits are set and writes only the views those bits
     * guard. Each mask combines a data bit with 0x4 and 0x8, so a new view model or a full rebind
     * refreshes everything: 0xd covers emptyLive, 0xe covers loadingLive and 0xc covers the admin
     * check.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bits 0x1-0x2 mark the observed live data fields, 0x4 the view model and 0x8 a full rebind.
        final RoomNamesViewModel vm = this.viewModel;
        int emptyVisibility;
        int createButtonVisibility;
        int adminVisibility;
        int roomListVisibility;
        int loadingVisibility;
        if ((flags & 0xfL) != 0L) {
            long maskEmpty = flags & 0xdL;
            if (maskEmpty != 0L) {
                androidx.lifecycle.MutableLiveData emptyLive = vm != null ? vm.emptyLive : null;
                // Moves observation slot 0 onto the current view model's emptyLive. With no view
                // model the slot is cleared.
                this.updateLiveDataRegistration(0, emptyLive);

                // safeUnbox turns a null value into false, so an unset emptyLive counts as false.
                boolean emptyValue = ViewDataBinding.safeUnbox(emptyLive != null ? (Boolean) emptyLive.getValue() : null);

                if (maskEmpty != 0L) {
                    flags |= emptyValue ? 160L : 80L;
                }

                // With emptyLive true, the progress bar gets VISIBLE (0) and the create button
                // GONE (8). With false, it is the other way round.
                emptyVisibility = emptyValue ? 0 : 8;
                createButtonVisibility = emptyValue ? 8 : 0;
            } else {
                emptyVisibility = 0;
                createButtonVisibility = 0;
            }

            long maskAdmin = flags & 0xcL;
            if (maskAdmin != 0L) {
                // Only the Admin access level shows the admin layout. Without a view model it
                // stays hidden.
                boolean isAdmin = (vm != null) && vm.repository.getAccessLevel() == AccessLevel.Admin;

                if (maskAdmin != 0L) {
                    flags |= isAdmin ? 2048L : 1024L;
                }

                adminVisibility = isAdmin ? 0 : 8;
            } else {
                adminVisibility = 0;
            }

            long maskLoading = flags & 0xeL;
            if (maskLoading != 0L) {
                androidx.lifecycle.MutableLiveData loadingLive = vm != null ? vm.loadingLive : null;
                // Moves observation slot 1 onto the current loadingLive, in the same way as slot 0
                // above.
                this.updateLiveDataRegistration(1, loadingLive);

                boolean loadingValue = ViewDataBinding.safeUnbox(loadingLive != null ? (Boolean) loadingLive.getValue() : null);

                if (maskLoading != 0L) {
                    flags |= loadingValue ? 8704L : 4352L;
                }

                // With loadingLive true, the empty animation is shown and the room list is hidden.
                // With false, the animation is hidden and the list is shown.
                roomListVisibility = loadingValue ? 8 : 0;
                loadingVisibility = loadingValue ? 0 : 8;
            } else {
                roomListVisibility = 0;
                loadingVisibility = 0;
            }
        } else {
            // This branch runs only when no bit in 0xf is set. Every view write below is guarded
            // by a subset of 0xf, so none of them runs.
            roomListVisibility = 0;
            emptyVisibility = 0;
            adminVisibility = 0;
            loadingVisibility = 0;
            createButtonVisibility = 0;
        }

        if ((flags & 0xeL) != 0L) {
            this.emptyAnimation.setVisibility(loadingVisibility);
            this.roomList.setVisibility(roomListVisibility);
        }

        if ((flags & 0xcL) != 0L) {
            this.adminLayout.setVisibility(adminVisibility);
        }

        // Listeners and the fixed drawables are applied only on a full rebind. Setting a new view
        // model does not reattach them.
        if ((flags & 8L) != 0L) {
            this.dismissButton.setOnClickListener(this.dismissListener);
            this.ownerAvatar.setOnClickListener(this.avatarListener);
            AppUtils.loadResourceInto(2131230984, this.ownerAvatar);
            this.rolesButton.setOnClickListener(this.rolesListener);
            this.membersButton.setOnClickListener(this.membersListener);
            this.createButton.setOnClickListener(this.createListener);
            AppCompatTextView textView = this.titleText;
            Context context = App.appContext;
            textView.setBackgroundDrawable(ContextCompat.getDrawable(context, 2131230850));
            this.badgeText.setOnClickListener(this.closeListener);
        }

        // First-pass example with no view model: emptyLive reads false, so the progress bar is
        // GONE and the create button VISIBLE. The admin layout is also GONE and the room list
        // VISIBLE.
        if ((flags & 0xdL) != 0L) {
            this.progressBar.setVisibility(emptyVisibility);
            this.createButton.setVisibility(createButtonVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Overwrites the pending bits with 0x8 instead of adding to them. 0x8 lies in every mask, so
     * the next rebind recomputes and writes all views.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.o();
    }

    /**
     * Slot numbers match the registrations in executeBindings. Slot 0 is emptyLive and sets bit
     * 0x1 through onChangeLoadingState; slot 1 is loadingLive and sets 0x2. Only fieldId 0 marks a
     * change; any other id or slot returns false.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeLoadingState(fieldId);
            }
            case 1: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Stores the view model and sets bit 0x4, which lies in every data mask, so the next rebind
     * re-reads all values and re-registers both slots. A view model of another type throws
     * ClassCastException, while null passes. The method always returns true.
     */
    @Override
    public final boolean s(final BaseViewModel viewModel) {
        this.viewModel = (RoomNamesViewModel) viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(2);
        this.o();
        return true;
    }

    /**
     * Sets bit 0x1, the emptyLive bit, but only for fieldId 0.
     */
    public final boolean onChangeLoadingState(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
