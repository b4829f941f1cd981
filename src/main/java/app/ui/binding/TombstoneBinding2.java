/*
 * Binds a tombstone dialog in which one button switches to the selected tombstone when it is owned
 * or buys it otherwise, and another closes the dialog. dirtyFlags uses three bits: 1 when the view
 * model's errorData changes, 2 when setViewModel runs and 4 from j() for the first pass. c()
 * re-reads errorData on any of them and uses it to show the Lottie animation in place of both
 * buttons, while bit 4 alone attaches listeners and loads the two images. Requests go to the
 * repositories' executors, with the view model or a ListenerBinding as callback.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import Repository.Remote.Shop.BuyTombstoneReqModel;
import Repository.Remote.Tombstones.ChangeTombstoneReqModel;

import ViewModel.TombstoneViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.room.events.RequestExecutor;
import app.room.events.ListenerBinding;
import app.room.events.ApiRequestDispatcher;
import app.room.events.ProfileHolder;
import app.room.events.ApiRequestRunner2;
import app.data.TombstoneRepository;
import app.data.UserRepository;
import app.room.events.RoomEventsListener;
import items.TombstoneItem;
import app.viewmodel2.BaseViewModel;
import dialogs.TombstoneDialog;
import utils.AppUtils;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public final class TombstoneBinding2 extends TombstoneBinding implements PositionCallback {
    /**
     * Slots 6 to 12 come from the ids in the static block below; slots 0 to 5 are cast by position
     * in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CustomRoundedButton actionButton;
    public final AppCompatImageView avatarImage4;
    /**
     * c() attaches this id-1 handler to closeButton, and in onPosition id 1 runs the switch-or-buy
     * path.
     */
    public final ClickHandler onBackClickListener;
    /**
     * c() attaches this to actionButton; id 2 closes the dialog through closeDialog.
     */
    public final ClickHandler onActionClickListener;
    public long dirtyFlags;
    public final AppCompatImageView iconImage3;
    public final LottieAnimationView lottieView;

    public TombstoneBinding2(View rootView) {
        this(rootView, l(rootView, 13, null, sViewsWithIds));
    }

    private TombstoneBinding2(View rootView, Object[] bindings) {
        super((CustomRoundedButton) bindings[3], (CustomTextView) bindings[11], (CustomTextView) bindings[12],
                rootView, (View) bindings[7], (AppCompatImageView) bindings[8],
                (LinearLayoutCompat) bindings[10], (CircleImageView) bindings[9], null);

        // All bits start set; j() at the end of the constructor narrows them to 4.
        this.dirtyFlags = -1L;

        this.closeButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.iconImage3 = (AppCompatImageView) bindings[1];
        this.iconImage3.setTag(null);
        this.avatarImage4 = (AppCompatImageView) bindings[2];
        this.avatarImage4.setTag(null);

        this.actionButton = (CustomRoundedButton) bindings[4];
        this.actionButton.setTag(null);
        this.lottieView = (LottieAnimationView) bindings[5];
        this.lottieView.setTag(null);

        r(rootView);
        this.onBackClickListener = new ClickHandler(1, this, 9);
        this.onActionClickListener = new ClickHandler(2, this, 9);

        j();
    }

    @Override
    public final void onPosition(int clickCode) {
        switch (clickCode) {
            case 1: {
                TombstoneViewModel vm = viewModel;
                if (vm != null) {
                    // Set to TRUE, which c() turns into the animation replacing both buttons; it
                    // is set before the null check, and nothing in this method sets it back.
                    vm.errorData.setValue(Boolean.TRUE);
                    androidx.lifecycle.LiveData selected = vm.selectedTombstone;
                    if (selected.getValue() != null) {
                        // An owned tombstone is switched to, otherwise it is bought if the coins suffice.
                        if (((TombstoneItem) selected.getValue()).isOwned()) {
                            int tombstoneId = ((TombstoneItem) selected.getValue()).id;
                            TombstoneRepository repository = vm.tombstoneRepository;
                            // The switch request carries the user id, the tombstone id and
                            // App.mafiaSecUser, and reports back to the view model itself.
                            ChangeTombstoneReqModel model = new ChangeTombstoneReqModel(
                                    repository.userRepository.getUserId(), tombstoneId, App.mafiaSecUser(App.appContext));
                            RoomEventsListener callback = vm;
                            RequestExecutor apiClient = repository.remote;
                            ApiRequestDispatcher task = new ApiRequestDispatcher(apiClient, model, callback, 19);
                            apiClient.enqueue(task);
                        } else {
                            TombstoneItem item = (TombstoneItem) selected.getValue();
                            ProfileHolder shopRepository = vm.tombstoneNavigator;
                            long price = item.price;
                            UserRepository userRepository = shopRepository.friends;
                            // An equal balance is enough: price 50 with 50 coins buys, while price
                            // 51 with 50 coins calls onNotEnoughCoins and sends nothing.
                            if (price > userRepository.getCoins()) {
                                vm.onNotEnoughCoins();
                            } else {
                                BuyTombstoneReqModel model = new BuyTombstoneReqModel(userRepository.getUserId(),
                                        App.mafiaSecUser(App.appContext), item.id);
                                // Purchase replies go through a ListenerBinding wrapping the
                                // navigator and the view model, unlike the switch path, which
                                // passes the view model directly.
                                ListenerBinding callback = new ListenerBinding(shopRepository, vm);
                                RequestExecutor apiClient = shopRepository.host;
                                ApiRequestRunner2 task = new ApiRequestRunner2(apiClient, model, callback, 0);
                                apiClient.enqueue(task);
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                TombstoneViewModel vm = viewModel;
                if (vm != null) {
                    ((TombstoneDialog) vm.owner).closeDialog();
                }
                break;
            }
        }
    }

    @Override
    public final void c() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int buttonVisuals = 0;
        int loadingVisuals = 0;
        TombstoneViewModel tombstoneViewModel = viewModel;

        // Bits 1, 2 or 4 all recompute visibility from the current errorData.
        if ((dirtyFlags & 7) != 0) {

            androidx.lifecycle.MutableLiveData errorLiveData = null;
            if (tombstoneViewModel != null) {
                errorLiveData = tombstoneViewModel.errorData;
            }
            // Passes errorData under local field id 0, the same id m() forwards to
            // onChangeViewModelErrorData.
            t(0, errorLiveData);

            // A null view model or null errorData leaves the value null.
            Boolean errorObservable = errorLiveData != null ? (Boolean) errorLiveData.getValue() : null;

            boolean errorExecute = androidx.databinding.ViewDataBinding.p(errorObservable);
            if ((dirtyFlags & 7) != 0) {
                if (errorExecute) {
                    dirtyFlags |= 80L;
                } else {
                    dirtyFlags |= 40L;
                }
            }

            // While the flag is set the animation replaces both buttons.
            loadingVisuals = errorExecute ? android.view.View.VISIBLE : android.view.View.GONE;
            buttonVisuals = errorExecute ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Bit 4 comes from j(), so errorData changes (bit 1) do not reattach listeners or reload
        // images.
        if ((dirtyFlags & 4) != 0) {
            this.closeButton.setOnClickListener(this.onBackClickListener);
            AppUtils.loadResourceInto(R.drawable.ic_baseline_close_24, this.iconImage3);
            AppUtils.loadResourceInto(R.drawable.shape_chip_blur, this.avatarImage4);
            this.actionButton.setOnClickListener(this.onActionClickListener);
        }
        if ((dirtyFlags & 7) != 0) {
            this.closeButton.setVisibility(buttonVisuals);
            this.actionButton.setVisibility(buttonVisuals);
            this.lottieView.setVisibility(loadingVisuals);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        // Local field 0 is errorData; any other id is ignored and reported as unhandled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelErrorData((androidx.lifecycle.LiveData) object, fieldId);

        }
        return false;
    }

    private boolean onChangeViewModelErrorData(androidx.lifecycle.LiveData ViewModelErrorData, int fieldId) {
        // Only fieldId 0 marks bit 1; other field ids leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setViewModel(BaseViewModel ViewModel) {
        viewModel = (TombstoneViewModel) ViewModel;
        synchronized (this) {
            // Uses bit 2 because bit 1 marks errorData changes; either makes c() re-read
            // errorData, here from the new model.
            dirtyFlags |= 2L;
        }
        b(2);
        super.o();
        return true;
    }

    static {
        // Although it follows the constructors in the source, this block runs at class
        // initialization, so the map is filled before any constructor passes it to l().
        sViewsWithIds.put(R.id.rootLayout, 6);
        sViewsWithIds.put(R.id.lottie_view, 7);
        sViewsWithIds.put(R.id.main_card, 8);
        sViewsWithIds.put(R.id.logo, 9);
        sViewsWithIds.put(R.id.info_tb, 10);
        sViewsWithIds.put(R.id.owner_name, 11);
        sViewsWithIds.put(R.id.price, 12);
    }
}
