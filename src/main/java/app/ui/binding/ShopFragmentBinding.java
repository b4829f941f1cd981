package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomFitBtn;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import ViewModel.ShopViewModel;

import app.viewmodel2.BaseViewModel;

import app.ui.AccessoriesFragment;
import app.ui.ShopFragment;
import app.ui.StickersFragment;


import game.model.MediaType;

import store.ArgumentStore;

import utils.AppUtils;
import utils.FragmentHelper;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * DataBinding class for the shop fragment with ViewModel integration.
 * Provides access to UI components and manages data binding for shop operations.
 */
public final class ShopFragmentBinding extends ShopBinding implements PositionCallback {

    // Maps view ids to their index in the bound views array
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    // Data binding flags to track changes
    public long mDirtyFlags = -1L;

    // UI components
    public final AppCompatImageView backButton;

    public final LinearLayoutCompat priceLayout;

    public final LinearLayoutCompat gemsLayout;

    public final CustomTextView titleText3;

    public final CustomFitBtn buyButton;

    public final AppCompatImageView coinIcon;

    public final AppCompatImageView gemIcon;

    public final AppCompatImageView closeIcon;

    public final ScrollView scrollContainer;

    public final AppCompatImageView giftIcon;

    // Click listeners
    public final ClickHandler clickTopBanner;
    public final ClickHandler clickRoot;
    public final ClickHandler clickBuyButton;
    public final ClickHandler clickPriceRow;
    public final ClickHandler clickCloseIcon;

    static {
        // Slots 15 to 19 are found by view id; slots 0 to 14 are the ones whose tags the
        // constructor clears below.
        sViewIdMap.put(2131362364, 15);
        sViewIdMap.put(2131362359, 16);
        sViewIdMap.put(2131363033, 17);
        sViewIdMap.put(2131362810, 18);
        sViewIdMap.put(2131362781, 19);
    }

    /**
     * Constructor for shop fragment binding.
     *
     * @param rootView Root view of the layout
     */
    public ShopFragmentBinding(View rootView) {
        // The array needs 20 slots because the highest index read is 19.
        this(rootView, ViewDataBinding.l(rootView, 20, null, sViewIdMap));
    }

    /**
     * Private constructor that receives the already mapped views.
     *
     * @param rootView Root view of the layout
     * @param viewIds views of the layout, indexed as in the binding map
     */
    private ShopFragmentBinding(View rootView, Object[] viewIds) {
        // The base class takes slots 7, 8, 10, 19, 18, 17 and 2 in this order; the two animations
        // go in as 19 then 18.
        super(null, rootView,
                ((CustomRoundedButton) viewIds[7]),
                ((CustomRoundedButton) viewIds[8]),
                ((CustomRoundedButton) viewIds[10]),
                ((LottieAnimationView) viewIds[19]),
                ((LottieAnimationView) viewIds[18]),
                ((RecyclerView) viewIds[17]),
                ((CustomTextView) viewIds[2]));

        // Initialize UI components with appropriate tags
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);

        // The root is slot 0; its tag is cleared but it is not kept in a field.
        RelativeLayout rootLayout = (RelativeLayout) viewIds[0];
        rootLayout.setTag(null);

        this.backButton = (AppCompatImageView) viewIds[1];
        this.backButton.setTag(null);

        this.priceLayout = (LinearLayoutCompat) viewIds[11];
        this.priceLayout.setTag(null);

        this.gemsLayout = (LinearLayoutCompat) viewIds[12];
        this.gemsLayout.setTag(null);

        this.titleText3 = (CustomTextView) viewIds[13];
        this.titleText3.setTag(null);

        this.buyButton = (CustomFitBtn) viewIds[14];
        this.buyButton.setTag(null);

        this.coinIcon = (AppCompatImageView) viewIds[3];
        this.coinIcon.setTag(null);

        this.gemIcon = (AppCompatImageView) viewIds[4];
        this.gemIcon.setTag(null);

        this.closeIcon = (AppCompatImageView) viewIds[5];
        this.closeIcon.setTag(null);

        this.scrollContainer = (ScrollView) viewIds[6];
        this.scrollContainer.setTag(null);

        this.giftIcon = (AppCompatImageView) viewIds[9];
        this.giftIcon.setTag(null);

        this.titleText.setTag(null);

        // Set root view tag
        setRootTag(rootView);

        // Initialize click listeners with their click codes
        this.clickTopBanner = new ClickHandler(4, this, 9);
        this.clickRoot = new ClickHandler(2, this, 9);
        this.clickBuyButton = new ClickHandler(5, this, 9);
        this.clickPriceRow = new ClickHandler(3, this, 9);
        this.clickCloseIcon = new ClickHandler(1, this, 9);

        // Replaces the initial -1 with 0x10, so the first pass runs every block and attaches the
        // listeners created above; it must stay after them.
        invalidateAll();
    }

    /**
     * Handle click events for different UI components.
     *
     * @param clickCode identifier for the clicked component
     */
    @Override
    public final void onPosition(int clickCode) {
        // Every case needs viewModel, set through s(); before that a click does nothing.
        // viewModel.owner must be a ShopFragment or the cast fails.
        switch (clickCode) {
            case 1:
                if (viewModel != null) {
                    // Go back
                    ((ShopFragment) viewModel.owner).navigateBack();
                }
                return;

            case 2:
                if (viewModel != null) {
                    // Navigate to accessories fragment
                    FragmentHelper fragmentHelper = ((ShopFragment) viewModel.owner).fragmentHelper;
                    Boolean animFlag = Boolean.TRUE;
                    MediaType mediaType = MediaType.IMAGE;

                    // The Bundle stays empty; the media type is put in ArgumentStore under this
                    // tag instead.
                    ArgumentStore storeInstance = ArgumentStore.getInstance();
                    String tag = "AccessoriesFrg";
                    storeInstance.put(tag, mediaType);

                    Bundle args = new Bundle();
                    AccessoriesFragment fragment = new AccessoriesFragment();
                    fragment.setArguments(args);

                    fragmentHelper.showFragment(animFlag, fragment);
                }
                return;

            case 3:
                if (viewModel != null) {
                    // Navigate to stickers fragment
                    FragmentHelper fragmentHelper = ((ShopFragment) viewModel.owner).fragmentHelper;
                    Boolean animFlag = Boolean.TRUE;
                    MediaType mediaType = MediaType.IMAGE;

                    // Same steps as case 2, with the stickers tag and fragment.
                    ArgumentStore storeInstance = ArgumentStore.getInstance();
                    String tag = "StickersFrg";
                    storeInstance.put(tag, mediaType);

                    Bundle args = new Bundle();
                    StickersFragment fragment = new StickersFragment();
                    fragment.setArguments(args);

                    fragmentHelper.showFragment(animFlag, fragment);
                }
                return;

            case 4:
                // getSettings() must return non-null when the third button is clicked.
                if (viewModel != null) {
                    // Open the support link from the stored settings
                    String giftUrl = viewModel.settingsPresenter.getSettings().telegramSupport;
                    AppUtils.openUrl(giftUrl);
                }
                return;

            case 5:
                // An empty message makes isErrorEmpty true on the next pass: the gems layout hides
                // and the price and scroll views follow the loading state.
                if (viewModel != null) {
                    // Clear the message
                    viewModel.errorLiveData.setValue("");
                }
                return;

            default:
                // No action for unknown click codes
        }
    }

    /**
     * Execute data binding logic and update UI components.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;

        // Synchronize dirty flags to prevent race conditions during binding
        synchronized (this) {
            // Reading and clearing under the lock keeps any flag set by onFieldChange during this
            // pass for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Retrieve view model reference for LiveData observation
        ShopViewModel shopViewModel = this.viewModel;

        // Initialize variables for processing state
        String errorMessage = null;
        String userName = null;
        boolean isErrorEmpty = false;

        int detailGroupVisibility = 0;
        int scrollLoadingVisibility = 0;
        int priceLoadingVisibility = 0;

        // Bits: 0x1 loading, 0x2 message, 0x4 user name, 0x8 view model set, 0x10 full refresh.
        // 0x1b covers the message and loading views, 0x1a the gems layout and message text, 0x1c
        // the user name.
        if ((0x1fL & dirtyFlags) != 0) {
            // Handle the message LiveData
            if ((dirtyFlags & 0x1bL) != 0) {
                // Slot 1 registered below pairs with case 1 of onFieldChange, which sets 0x2. With
                // no view model, null is registered and the message stays null.
                MutableLiveData errorLiveData = null;
                if (shopViewModel != null) {
                    errorLiveData = shopViewModel.errorLiveData;
                }

                // Observe the message LiveData
                updateLiveDataRegistration(1, errorLiveData);

                if (errorLiveData != null) {
                    errorMessage = (java.lang.String)errorLiveData.getValue();
                }

                // Whether the message is empty
                isErrorEmpty = errorMessage != null && errorMessage.equals("");

                // Flags for the gems layout visibility
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= isErrorEmpty ? 0x100L : 0x80L;
                }

                // Flags for the branches that depend on the message
                if ((dirtyFlags & 0x1bL) != 0) {
                    // Only an empty message queues 0x4400, which gates the loading block; a null
                    // or non-empty message skips it and leaves price and scroll GONE.
                    if (isErrorEmpty) {
                        dirtyFlags |= 0x4400L;
                    } else {
                        dirtyFlags |= 0x2200L;
                    }
                }

                // Calculate actual visibility for gem layout
                detailGroupVisibility = ((dirtyFlags & 0x1aL) != 0 && isErrorEmpty) ? View.GONE : View.VISIBLE;
            }

            // Handle user name LiveData
            if ((dirtyFlags & 0x1cL) != 0) {
                // Slot 2 pairs with case 2 of onFieldChange, which sets 0x4.
                MutableLiveData userNameLiveData = null;
                if (shopViewModel != null) {
                    userNameLiveData = shopViewModel.userNameLiveData;
                }

                // Observe the user name LiveData
                updateLiveDataRegistration(2, userNameLiveData);

                if (userNameLiveData != null) {
                    userName = (java.lang.String)userNameLiveData.getValue();
                }
            }
        }

        // Loading state, only needed while the message is empty
        if ((dirtyFlags & 0x4400L) != 0) {
            // Slot 0 pairs with case 0, onPriceChanged2, bit 0x1. It is registered only on passes
            // where the message is empty.
            MutableLiveData isLoadingLiveData = null;
            if (shopViewModel != null) {
                isLoadingLiveData = shopViewModel.isLoading;
            }

            // Observe the loading state
            updateLiveDataRegistration(0, isLoadingLiveData);

            // Unbox Boolean safely
            java.lang.Boolean loadingValue = isLoadingLiveData != null ? (java.lang.Boolean)isLoadingLiveData.getValue() : null;
            // A null loading value counts as false.
            boolean isLoading = ViewDataBinding.safeUnbox(loadingValue);

            // 0x4000 drives the scroll container and 0x400 the price layout; both are queued
            // together.
            if ((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags |= isLoading ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= isLoading ? 0x1000L : 0x800L;
            }

            // Scroll container is hidden while loading
            scrollLoadingVisibility = ((dirtyFlags & 0x4000L) != 0 && isLoading) ? android.view.View.GONE : 0;
            // Price layout is hidden while not loading
            priceLoadingVisibility = ((dirtyFlags & 0x400L) != 0 && !isLoading) ? View.GONE : 0;
        }

        // Both default to 0, which is View.VISIBLE.
        int finalPriceVisibility = 0;
        int finalScrollVisibility = 0;

        // Apply combined visibility logic for final UI state
        if ((dirtyFlags & 0x1bL) != 0) {
            // Empty message and loading: scroll GONE, price VISIBLE. Empty and not loading: scroll
            // VISIBLE, price GONE. Any other message: both GONE.
            finalScrollVisibility = isErrorEmpty ? scrollLoadingVisibility : View.GONE;
            finalPriceVisibility = isErrorEmpty ? priceLoadingVisibility : View.GONE;
        }

        // Set click listeners and icons once
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only when 0x10 is set, so listeners and icons are applied once per full
            // refresh.
            this.firstButton.setOnClickListener(this.clickRoot);
            this.secondButton.setOnClickListener(this.clickPriceRow);
            this.thirdButton.setOnClickListener(this.clickTopBanner);

            AppUtils.loadResourceInto(2131230978, this.backButton);
            this.buyButton.setOnClickListener(this.clickBuyButton);

            AppUtils.loadResourceInto(2131230990, this.coinIcon);
            AppUtils.loadUrlInto(this.gemIcon, "button_back_gold_black");

            this.closeIcon.setOnClickListener(this.clickCloseIcon);
            AppUtils.loadResourceInto(2131231258, this.closeIcon);

            AppUtils.loadResourceInto(2131230977, this.giftIcon);
        }

        // Update UI visibility based on the message and loading state
        if ((dirtyFlags & 0x1bL) != 0) {
            this.priceLayout.setVisibility(finalPriceVisibility);
            this.scrollContainer.setVisibility(finalScrollVisibility);
        }

        // Update the gems layout and the message text
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null message still shows the gems layout; only an empty string hides it.
            this.gemsLayout.setVisibility(detailGroupVisibility);

            TextViewBindingAdapter.setText(this.titleText3, errorMessage);
        }

        // Update user name text
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, userName);
        }
    }

    /**
     * Check for pending bindings.
     *
     * @return true if there are pending bindings, false otherwise
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the -1 held before the constructor calls
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidate all bindings to trigger data binding refresh.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment drops other pending bits, but 0x10 is inside every top-level mask, so no
            // block is skipped.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Handle field changes in LiveData and update binding state.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; fieldId 0 is a change of
        // the whole value, the only kind that marks a bit.
        switch (localFieldId) {
            case 0:
                return onPriceChanged2(fieldId);
            case 1:
                return onStatusChanged(fieldId);
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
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
        // A view model that is not a ShopViewModel throws here.
        this.viewModel = (ShopViewModel) viewModel;
        synchronized (this) {
            // 0x8 is inside every top-level mask, so the next pass rereads the message and user
            // name for the new view model.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        requestRebind();
        // Always reports the variable as handled.
        return true;
    }

    /**
     * Marks the message LiveData as changed.
     */
    public final boolean onStatusChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks the loading LiveData as changed.
     */
    public final boolean onPriceChanged2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
