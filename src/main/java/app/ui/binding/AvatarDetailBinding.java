package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import Models.Avatars.AvatarResModel;

import Repository.Remote.Avatars.ChangeAvatarReqModel;
import Repository.Remote.Shop.BuyAvatarReqModel;

import ViewModel.AvatarViewModel;

import app.data.RemoteSession;
import app.room.events.ApiRequestRunner2;
import app.room.events.ListenerBinding;
import app.room.events.ProfileHolder;
import app.room.events.RequestExecutor;

import app.ui.AvatarFragment;

import app.viewmodel2.BaseViewModel;


import utils.AppUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import studio.raltevio.mafiakiller.App;

/**
 * DataBinding class for avatar detail view with ViewModel integration.
 * Handles avatar selection, purchase actions, and loading state management.
 */
public final class AvatarDetailBinding extends AvatarItemBinding implements PositionCallback {
    // Maps view ids to their index in the bound views array
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    // Data binding flags to track changes
    public long mDirtyFlags = -1L;

    // UI components
    public final AppCompatImageView iconRight;

    public final AppCompatImageView iconLeft;

    public final CustomRoundedButton confirmButton;

    public final LottieAnimationView lottieView;

    // Click listeners
    public final ClickHandler clickRoot;
    public final ClickHandler clickConfirm;

    static {
        // Slots 6 to 9 are found by view id; slots 0 to 5 are the ones whose tags the constructor
        // clears.
        sViewIdMap.put(2131362564, 6);
        sViewIdMap.put(2131362220, 7);
        sViewIdMap.put(2131363444, 8);
        sViewIdMap.put(2131363549, 9);
    }

    /**
     * Constructor for avatar detail binding.
     *
     * @param rootView Root view of the layout
     */
    public AvatarDetailBinding(View rootView) {
        // Ten slots cover the highest index read, 9.
        this(rootView, ViewDataBinding.l(rootView, 10, null, sViewIdMap));
    }

    /**
     * Private constructor that receives the already mapped views.
     *
     * @param rootView Root view of the layout
     * @param viewIds views of the layout, indexed as in the binding map
     */
    private AvatarDetailBinding(View rootView, Object[] viewIds) {
        // The base class gets slot 3 as actionButton, 7 as container, 6 as avatarImage and 8 as
        // nameText.
        super(null, rootView,
                ((CustomRoundedButton) viewIds[3]),
                ((LinearLayoutCompat) viewIds[7]),
                ((CircleImageView) viewIds[6]),
                ((CustomTextView) viewIds[8]));

        // Initialize UI components with appropriate tags
        this.actionButton.setTag(null);

        RelativeLayout rootLayout = (RelativeLayout) viewIds[0];
        rootLayout.setTag(null);

        this.iconLeft = (AppCompatImageView) viewIds[1];
        this.iconLeft.setTag(null);

        this.iconRight = (AppCompatImageView) viewIds[2];
        this.iconRight.setTag(null);

        this.confirmButton = (CustomRoundedButton) viewIds[4];
        this.confirmButton.setTag(null);

        this.lottieView = (LottieAnimationView) viewIds[5];
        this.lottieView.setTag(null);

        // Set root view tag and initialize click listeners
        setRootTag(rootView);
        // onClick switches on these codes: 1 for the action button, 2 for the confirm button.
        this.clickRoot = new ClickHandler(1, this, 9);
        this.clickConfirm = new ClickHandler(2, this, 9);

        // Must follow the listeners: the first pass, with flag 4, attaches them.
        invalidateAll();
    }

    /**
     * Handle click events for different UI components.
     *
     * @param clickCode identifier for the clicked component
     */
    @Override
    public final void onPosition(int clickCode) {
        // Any code other than 1 or 2 does nothing.
        if (clickCode != 1) {
            // Confirm/Close button click logic
            if (clickCode == 2) {
                // owner must be an AvatarFragment for the cast.
                AvatarViewModel viewModel = this.avatarViewModel;
                if (viewModel != null) {
                    // Dismiss the avatar dialog
                    ((AvatarFragment) viewModel.owner).dismiss();
                }
            }
            return;
        }

        // Main action button click logic (Equip vs Buy)
        AvatarViewModel viewModel = this.avatarViewModel;
        // Loading is set before the selection check and nothing in this method clears it, so both
        // buttons stay hidden even with no selected avatar or too few gems.
        if (viewModel != null) {
            // Start loading state
            viewModel.isLoading.setValue(true);

            if (viewModel.selectedAvatar.getValue() != null) {
                // Check if avatar is already purchased
                if (((AvatarResModel) viewModel.selectedAvatar.getValue()).isBought()) {
                    // Case 1: Equip Avatar
                    int avatarId = ((AvatarResModel) viewModel.selectedAvatar.getValue()).getAvatarID();

                    // Argument order here is account, avatar, user; the buy request below takes
                    // account, user, avatar.
                    RemoteSession roomProvider = viewModel.roomProvider;
                    ChangeAvatarReqModel requestModel = new ChangeAvatarReqModel(
                            roomProvider.userRepository.getAccountId(),
                            avatarId,
                            App.mafiaSecUser(App.appContext)
                    );

                    // Callback for the change avatar request
                    AvatarViewModel responseCallback =
                            viewModel;

                    // Execute the request
                    RequestExecutor requestExecutor = roomProvider.requestExecutor;
                    ApiRequestRunner2 requestRunner = new ApiRequestRunner2(requestExecutor, requestModel, responseCallback, 6);
                    requestExecutor.enqueue(requestRunner);

                } else {
                    // Case 2: Buy Avatar logic
                    AvatarResModel avatarData = (AvatarResModel) viewModel.selectedAvatar.getValue();
                    // Buying is allowed when the price equals the gem count: a price of 50 with 50
                    // gems buys, with 49 gems shows the not-enough-gems message.
                    ProfileHolder repository = viewModel.repository;

                    // Get price of avatar
                    long price = avatarData.getNeededGemsToBuy();

                    // Check if user has enough gems
                    if (price > repository.friends.getGems()) {
                        // Gems are not enough
                        viewModel.showNotEnoughGems();
                    } else {
                        // Buy avatar via server operation
                        BuyAvatarReqModel buyRequest = new BuyAvatarReqModel(
                                repository.friends.getAccountId(),
                                App.mafiaSecUser(App.appContext),
                                avatarData.getAvatarID()
                        );

                        ListenerBinding purchaseCallback = new ListenerBinding(repository, viewModel);

                        // Execute the purchase request
                        RequestExecutor requestExecutor = repository.host;
                        ApiRequestRunner2 requestRunner = new ApiRequestRunner2(requestExecutor, buyRequest, purchaseCallback, 12);
                        requestExecutor.enqueue(requestRunner);
                    }
                }
            }
        }
    }

    /**
     * Execute data binding logic and update UI components.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;

        // Synchronize dirty flags
        synchronized (this) {
            // Reading and clearing under the lock keeps flags set during this pass for the next
            // one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Retrieve view model reference
        AvatarViewModel avatarViewModel = this.avatarViewModel;

        // Bits: 0x1 loading changed, 0x2 view model set, 0x4 full refresh; mask 7 is any of them.
        int actionButtonVisibility = 0;
        int loadingVisibility = 0;

        // Handle loading state binding
        if ((dirtyFlags & 7L) != 0) {
            // Slot 0 pairs with case 0 of onFieldChange and fits the one slot AvatarItemBinding
            // reserves.
            MutableLiveData isLoadingLiveData = null;
            if (avatarViewModel != null) {
                isLoadingLiveData = avatarViewModel.isLoading;
            }

            // Observe loading state
            updateLiveDataRegistration(0, isLoadingLiveData);

            java.lang.Boolean loadingValue = isLoadingLiveData != null ? (java.lang.Boolean)isLoadingLiveData.getValue() : null;
            // A null value counts as false, so the buttons show and the animation hides.
            boolean isLoading = ViewDataBinding.safeUnbox(loadingValue);

            if ((dirtyFlags & 7L) != 0) {
                dirtyFlags |= isLoading ? 80L : 40L;
            }

            // Lottie loading view is shown while loading
            loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            // Action button visibility (inverse of loading)
            actionButtonVisibility = isLoading ? View.GONE : View.VISIBLE;
        }

        // Set click listeners and setup icons on init
        if ((dirtyFlags & 4L) != 0) {
            // Runs only when bit 4 is set, once per full refresh.
            this.actionButton.setOnClickListener(this.clickRoot);

            // Set initial resources for icons
            AppUtils.loadResourceInto(2131231115, this.iconLeft);
            AppUtils.loadResourceInto(2131230990, this.iconRight);

            this.confirmButton.setOnClickListener(this.clickConfirm);
        }

        // Update UI visibility based on loading state
        if ((dirtyFlags & 7L) != 0) {
            // The action and confirm buttons hide together while the animation shows, and the
            // reverse.
            this.actionButton.setVisibility(actionButtonVisibility);
            this.confirmButton.setVisibility(actionButtonVisibility);
            this.lottieView.setVisibility(loadingVisibility);
        }
    }

    /**
     * Check for pending bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidate all bindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment drops pending bits; 4 is inside mask 7, so the loading binding still
            // runs.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Handle field changes in LiveData.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1.
        switch (localFieldId) {
            case 0:
                // Loading state changed
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Set the ViewModel for data binding.
     */
    @Override
    public final boolean s(BaseViewModel viewModel) {
        // A view model that is not an AvatarViewModel throws here.
        this.avatarViewModel = (AvatarViewModel) viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass register the new view model's loading LiveData.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
        // Always reports the variable as handled.
        return true;
    }
}
