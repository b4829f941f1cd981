/*
 * Binds a screen with three clickable icons, a submit button, a title text and two layouts whose
 * visibility follows the view model's errorMessage and loading values. Bits 1 and 2 of dirtyFlags
 * record change reports on local fields 0 and 1, bit 4 a new view model from setVariable, and bit
 * 8 a full rebind from j(). c() takes and clears them under the lock and works out the
 * visibilities by mask. onPosition handles action 2 by navigating back and action 3 by clearing
 * the error and queuing a request. The view model lives in the inherited boundData field and is
 * cast to NewGroupViewModel wherever it is read.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomFitBtn;
import Custom.CustomTextView;

import Repository.Remote.Groups.GetAllGroupsReqModel;

import ViewModel.NewGroupViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;


import app.viewmodel2.BaseViewModel;



import app.room.events.ApiRequestDispatcher;

import studio.raltevio.mafiakiller.App;

import app.ui.AllGroupsFragment;

import utils.AppUtils;

public final class NewGroupBinding extends SimpleBindingBase implements PositionCallback {

    /**
     * Keys map to slots 8–14; with the unlisted slots 0–7 they fill the 15 entries passed to l.
     */
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(2131362055, 8);
        idToIndex.put(2131362176, 9);
        idToIndex.put(2131362188, 10);
        idToIndex.put(2131362819, 11);
        idToIndex.put(2131362789, 12);
        idToIndex.put(2131362119, 13);
        idToIndex.put(2131362774, 14);
    }

    /**
     * Dirty flags of pending bindings.
     */
    public long dirtyFlags;

    public final AppCompatImageView addGroupIcon;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView searchIcon;
    public final LinearLayoutCompat searchLayout;
    public final LinearLayoutCompat emptyLayout;
    public final CustomTextView titleText;
    public final CustomFitBtn submitButton;
    public final ClickHandler saveClickListener;
    public final ClickHandler searchClickListener;
    public final ClickHandler backClickListener;


    public NewGroupBinding(View root) {
        this(root, l(root, 15, null, idToIndex));
    }

    private NewGroupBinding(View root, Object[] views) {
        super(null, root, 2);

        LinearLayoutCompat backController = (LinearLayoutCompat) views[8];
        LinearLayoutCompat searchController = (LinearLayoutCompat) views[13];
        RelativeLayout menuController = (RelativeLayout) views[9];
        LinearLayoutCompat addController = (LinearLayoutCompat) views[10];
        LottieAnimationView backText = (LottieAnimationView) views[14];
        LottieAnimationView searchText = (LottieAnimationView) views[12];
        LottieAnimationView menuText = (LottieAnimationView) views[11];
        // Starts with all bits set; j() at the end assigns 8 over it.
        dirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        this.addGroupIcon = (AppCompatImageView) views[1];
        addGroupIcon.setTag((String) null);
        this.backIcon = (AppCompatImageView) views[2];
        backIcon.setTag((String) null);
        this.searchIcon = (AppCompatImageView) views[3];
        searchIcon.setTag((String) null);
        this.searchLayout = (LinearLayoutCompat) views[4];
        searchLayout.setTag(null);
        this.emptyLayout = (LinearLayoutCompat) views[5];
        emptyLayout.setTag(null);
        this.titleText = (CustomTextView) views[6];
        titleText.setTag(null);
        this.submitButton = (CustomFitBtn) views[7];
        submitButton.setTag((String) null);
        r(root);

        // Handler values 1, 2 and 3 line up with onPosition's numbering. They are created before
        // j() because the bit 8 block of c() attaches them.
        saveClickListener = new ClickHandler(3, this, 9);
        searchClickListener = new ClickHandler(1, this, 9);
        backClickListener = new ClickHandler(2, this, 9);
        j();
    }

    @Override
    public final void onPosition(int action) {
        // Only actions 2 and 3 are handled; any other value leaves the switch with no effect.
        switch (action) {
            case 2: {
                NewGroupViewModel viewModel = (NewGroupViewModel) this.boundData;
                if (viewModel != null) {
                    // The owner must be an AllGroupsFragment, or the cast throws
                    // ClassCastException.
                    AllGroupsFragment owner = (AllGroupsFragment) viewModel.owner;
                    owner.navigateBack();
                }
                break;
            }
            case 3: {
                NewGroupViewModel viewModel = (NewGroupViewModel) this.boundData;
                if (viewModel != null) {
                    // With the message set to "", c() hides emptyLayout and lets the loading value
                    // decide searchLayout's visibility. pendingFlag is reset to null before the
                    // request is queued.
                    viewModel.errorMessage.setValue("");
                    viewModel.pendingFlag.setValue(null);
                    // The request is built only from the session token and App.mafiaSecUser for
                    // the app context; the dispatcher receives the repository, the view model and
                    // 3 alongside it.
                    GetAllGroupsReqModel model = new GetAllGroupsReqModel(viewModel.session.getToken(),
                            App.mafiaSecUser(App.appContext));
                    viewModel.repository.enqueue(
                            new ApiRequestDispatcher(viewModel.repository, model, viewModel, 3));
                }
                break;
            }
        }
    }

    @Override
    public final void c() {
        long dirtyFlags;
        boolean messageEmpty;
        String messageError;
        boolean isLoading;
        int isLoadingViewVisibility;
        int emptyLayoutVisibility;
        // Set to 0 up front because it is assigned only under mask 15, and the compiler still
        // needs a definite value.
        int searchLayoutVisibility = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewGroupViewModel viewModel = (NewGroupViewModel) boundData;
        // With none of bits 1, 2, 4 and 8 set, there is nothing to refresh and every later block
        // is skipped. Each block tests a subset of 15, or tests bit 0x80, which is set only in the
        // else branch.
        if ((dirtyFlags & 15L) == 0L) {
            messageEmpty = false;
            emptyLayoutVisibility = 0;
            messageError = null;
        } else {
            androidx.lifecycle.MutableLiveData errorMessageLive = null;
            if (viewModel != null) errorMessageLive = viewModel.errorMessage;
            // errorMessage is passed to t with id 1, which m answers with bit 2.
            t(1, errorMessageLive);
            messageError = null;
            if (errorMessageLive != null) messageError = (String) errorMessageLive.getValue();
            // messageEmpty is true only for a non-null "". A null message counts as not empty, so
            // it shows emptyLayout just as an error text does.
            messageEmpty = messageError != null && messageError.equals("");
            if ((dirtyFlags & 14L) != 0L)
                dirtyFlags |= messageEmpty ? 32L : 16L;
            // Inside this branch mask 15 always matches, so bit 0x80 is set on the local copy
            // exactly when messageEmpty; no other write in this class sets it.
            if ((dirtyFlags & 15L) != 0L)
                dirtyFlags |= messageEmpty ? 0x80L : 0x40L;
            emptyLayoutVisibility = (dirtyFlags & 14L) != 0L ? (messageEmpty ? 8 : 0) : 0;
        }

        // the loading state only matters while the message is empty
        if ((dirtyFlags & 0x80L) == 0L) {
            isLoadingViewVisibility = 0;
        } else {
            androidx.lifecycle.MutableLiveData loading = null;
            if (viewModel != null) loading = viewModel.loading;
            // Reached only with an empty message, so loading is passed to t with id 0 only then; m
            // answers id 0 through onChangeViewModel with bit 1.
            t(0, loading);
            isLoading = androidx.databinding.ViewDataBinding.p(loading != null ? (Boolean) loading.getValue() : null);
            if ((dirtyFlags & 128L) != 0L)
                dirtyFlags |= isLoading ? 512L : 0x100;
            // The result is 0 (visible) while loading and 8 (gone) otherwise. It stays 0 when this
            // block is skipped, but searchLayout then gets 8 anyway because messageEmpty is false.
            isLoadingViewVisibility = isLoading ? 0 : 8;
        }
        if ((dirtyFlags & 15L) != 0L)
            searchLayoutVisibility = messageEmpty ? isLoadingViewVisibility : 8;
        // Bit 8 comes only from j() and the constructor, so listeners and icon images are set once
        // per full rebind. addGroupIcon gets the handler built with 1, searchIcon the one with 2,
        // and submitButton the one with 3.
        if ((8L & dirtyFlags) != 0L) {
            addGroupIcon.setOnClickListener(searchClickListener);
            AppUtils.loadResourceInto(2131231165, addGroupIcon);
            AppUtils.loadUrlInto(backIcon, "button_back_gold_black");
            searchIcon.setOnClickListener(backClickListener);
            AppUtils.loadResourceInto(2131231258, searchIcon);
            submitButton.setOnClickListener(saveClickListener);
        }
        if ((dirtyFlags & 15L) != 0L)
            this.searchLayout.setVisibility(searchLayoutVisibility);
        // Mask 14 leaves out bit 1, so a change reported on loading alone updates searchLayout but
        // not emptyLayout or the title.
        if ((dirtyFlags & 14L) != 0L) {
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
            TextViewBindingAdapter.setText(this.titleText, messageError);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Assigns rather than OR-ing, so a full rebind replaces any pending bits with 8.
            dirtyFlags = 8L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        // Id 0 goes to onChangeViewModel, which sets bit 1, and id 1 sets bit 2. Any other id, or
        // a fieldId other than 0, is declined.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(fieldId);
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onChangeViewModel(
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(BaseViewModel viewModel) {
        // The cast throws ClassCastException for other BaseViewModel types. Bit 4 makes the next
        // c() re-read errorMessage and, when it is empty, loading.
        boundData = (NewGroupViewModel) viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        b(2);
        o();
        return true;
    }
}
