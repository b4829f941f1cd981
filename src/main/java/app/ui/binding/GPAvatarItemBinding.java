/*
 * Binds an avatar purchase layout to a GPAvatarViewModel. The constructor takes views out of an
 * 11-slot array. c() shows either the loading animation or the accept and decline buttons,
 * depending on the view model's loading value, and onPosition handles the two button clicks.
 * setViewModel, j() and onChangeIsLoading set bits in dirtyFlags, and c() takes and clears them
 * under a lock before updating only what those bits cover.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import Models.Groups.GPAvatarsResModel;

import Repository.Remote.Shop.BuyGPAvatarReqModel;

import ViewModel.GPAvatarViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

import app.room.events.ApiRequestRunner2;
import app.room.events.ListenerBinding;
import app.room.events.ProfileHolder;
import app.room.events.RequestExecutor;
import views.TombstoneView;
import utils.AppUtils;
import app.viewmodel2.BaseViewModel;

public final class GPAvatarItemBinding extends GPAvatarBinding implements PositionCallback {

    /**
     * Slots 7, 9 and 10 go to the superclass constructor, slots 1 to 5 are kept as fields here,
     * and slot 0 is the root.
     */
    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.empty_icon, 6);     // 2131362157
        indexByViewId.put(R.id.layout_avatar, 7);  // 2131362632
        indexByViewId.put(R.id.layout_actions, 8); // 2131362221
        indexByViewId.put(R.id.text_name, 9);      // 2131363447
        indexByViewId.put(R.id.text_price, 10);    // 2131363553
    }

    // listeners
    public final ClickHandler buyClickListener;
    public final ClickHandler declineClickListener;
    // views
    public final CustomRoundedButton acceptButton;
    public final AppCompatImageView avatarImage6;
    public final AppCompatImageView badgeImage;
    public final CustomRoundedButton declineButton;
    public final LottieAnimationView loadingAnimation;

    /**
     * Pending bits: 0x1 loading changed, 0x2 view model replaced, 0x4 the full rebind set by j().
     * 0x7 covers all three.
     */
    public long dirtyFlags;

    public GPAvatarItemBinding(final View root) {
        this(root, ViewDataBinding.l(root, 11, null, indexByViewId));
    }

    private GPAvatarItemBinding(final View root, final Object[] boundViews) {
        super(null, root, (CircleImageView) boundViews[7], // 2131362632
                (CustomTextView) boundViews[9], // 2131363447
                (CustomTextView) boundViews[10]); // 2131363553
        // The j() call at the end overwrites this with 0x4, so the first pass sets listeners and
        // images and also reads loading.
        dirtyFlags = -1L;
        // listeners
        this.buyClickListener = new ClickHandler(1, this, 9);
        this.declineClickListener = new ClickHandler(2, this, 9);
        // views
        ((RelativeLayout) boundViews[0]).setTag(null);
        this.avatarImage6 = (AppCompatImageView) boundViews[1];
        this.avatarImage6.setTag(null);
        this.badgeImage = (AppCompatImageView) boundViews[2];
        this.badgeImage.setTag(null);
        this.acceptButton = (CustomRoundedButton) boundViews[3];
        this.acceptButton.setTag(null);
        this.declineButton = (CustomRoundedButton) boundViews[4];
        this.declineButton.setTag(null);
        this.loadingAnimation = (LottieAnimationView) boundViews[5];
        this.loadingAnimation.setTag(null);
        r(root);
        j();
    }

    @Override
    public final void onPosition(final int callbackArg) {
        switch(callbackArg) {
            case 1:
                // click: buyClickListener
                final GPAvatarViewModel viewModel = gpAvatarViewModel;
                if (viewModel != null) {
                    // loading is set before any check, so the next c() pass hides both buttons and
                    // shows the animation.
                    viewModel.loading.setValue(true);
                    final LiveData _data = viewModel.errorData;
                    // Nothing more happens when errorData holds no value or its model is already
                    // bought.
                    if (_data.getValue() != null && !((GPAvatarsResModel) _data.getValue()).isBought()) {
                        final GPAvatarsResModel model = (GPAvatarsResModel) _data.getValue();
                        final ProfileHolder repository = viewModel.repository;
                        // The comparison is strictly greater. Needing 50 gems while holding 30
                        // calls onForbidden, while needing 50 and holding exactly 50 builds the
                        // request.
                        if (model.getNeededGemsToBuy() > repository.friends.getGems()) {
                            viewModel.onForbidden();
                        } else {
                            // The request carries the account id from repository.friends, the
                            // value from App.mafiaSecUser, and the chosen avatar id.
                            final BuyGPAvatarReqModel req = new BuyGPAvatarReqModel(
                                    repository.friends.getAccountId(),
                                    App.mafiaSecUser(App.appContext), model.getGpAvatarID());
                            final ListenerBinding listener = new ListenerBinding(repository, viewModel);
                            final RequestExecutor requestExecutor = repository.host;
                            // The runner gets repository.host, the request, the listener built
                            // from the repository and view model, and the value 8, and is queued
                            // on that same host.
                            final ApiRequestRunner2 applicator = new ApiRequestRunner2(requestExecutor, req, listener, 8);
                            requestExecutor.enqueue(applicator);
                        }
                    }
                }
                break;

            case 2:
                // click: declineClickListener
                final GPAvatarViewModel viewModel3 = gpAvatarViewModel;
                if (viewModel3 != null) {
                    // Throws ClassCastException if owner holds anything other than a
                    // TombstoneView.
                    final TombstoneView listener = (TombstoneView) viewModel3.owner;
                    listener.close();
                }
                break;
        }
    }

    @Override
    public final void c() {
        long flags;
        // Taking and clearing the bits in one locked step keeps a change that lands mid-pass for
        // the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        final GPAvatarViewModel viewModel = gpAvatarViewModel;
        // Any of the three bits can change the loading-based visibility, so loading is re-read on
        // each.
        final long loadingFlags = flags & 0x7L;
        int buttonVisibility = 0;
        int loadingVisibility;
        if (loadingFlags != 0) {
            MutableLiveData isLoading = null;
            if (viewModel != null) {
                isLoading = viewModel.loading;
            }
            t(0, isLoading);
            // safeUnbox maps a missing or null loading value to false, so the buttons show and the
            // animation hides.
            final boolean isLoadingValue = ViewDataBinding.safeUnbox((isLoading != null) ? (Boolean) isLoading.getValue() : null);
            if (loadingFlags != 0) {
                flags |= (isLoadingValue ? 80L : 40L);
            }
            // while loading, the animation shows and both buttons hide
            loadingVisibility = (isLoadingValue ? 0 : 8);
            if (isLoadingValue) {
                buttonVisibility = 8;
            }
        } else {
            loadingVisibility = 0;
        }
        // Images and click listeners are applied only on the 0x4 pass from j(), as they depend on
        // no observed value.
        if ((flags & 0x4L) != 0) {
            AppUtils.loadResourceInto(2131231116, this.avatarImage6);
            AppUtils.loadResourceInto(2131230990, this.badgeImage);
            this.acceptButton.setOnClickListener(buyClickListener);
            this.declineButton.setOnClickListener(declineClickListener);
        }
        // Worked case: loading true gives buttonVisibility 8 and loadingVisibility 0; false or
        // null gives 0 and 8.
        if ((flags & 0x7L) != 0) {
            this.acceptButton.setVisibility(buttonVisibility);
            this.declineButton.setVisibility(buttonVisibility);
            this.loadingAnimation.setVisibility(loadingVisibility);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        o();
    }

    @Override
    public final boolean setViewModel(final BaseViewModel viewModel) {
        // Throws ClassCastException for any other view model type. With null, loading reads as
        // false, so the buttons show and both clicks do nothing.
        this.gpAvatarViewModel = (GPAvatarViewModel) viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        b(2);
        o();
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        // Only field 0, the number c() passes to t with loading, is handled; other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading(fieldId);
        }
        return false;
    }

    private boolean onChangeIsLoading(final int fieldId) {
        // Returns true and sets bit 0x1 only for fieldId 0.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
