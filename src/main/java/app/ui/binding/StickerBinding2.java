/*
 * Binds two icons, confirmButton, buyButton and a Lottie animation to a StickerViewModel. It swaps
 * the buttons for the animation according to progressData and turns onPosition callbacks into a
 * sticker purchase or a dismiss. mDirtyFlags uses three bits: 1 when m() is told progressData
 * changed, 2 when s() binds a model, and 4 from j() for one-time setup. c() snapshots and clears
 * the flags, recomputes visibility when any of the three is set, and attaches listeners and images
 * only on bit 4. Action 1 starts a purchase request and action 2 dismisses the owning
 * StickerFragment.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import Repository.Remote.Shop.BuyStickerReqModel;

import ViewModel.StickerViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;



import app.room.events.ApiRequestRunner2;
import app.room.events.ListenerBinding;
import app.room.events.ProfileHolder;

import app.data.UserRepository;

import items.ImageInfo;

import callbacks.StickerView;

import app.ui.StickerFragment;

import app.viewmodel2.BaseViewModel;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public final class StickerBinding2 extends StickerBinding implements PositionCallback {

    /**
     * The values 6 to 9 are bindings slots read by the private constructor. The 10 given to ViewDataBinding.l
     * is one more than slot 9.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362323, 6);
        sViewsWithIds.put(2131362703, 7);
        sViewsWithIds.put(2131362223, 8);
        sViewsWithIds.put(2131363450, 9);
    }

    // views
    public final AppCompatImageView iconImage;
    public final AppCompatImageView closeIcon;
    public final CustomRoundedButton buyButton;
    public final LottieAnimationView lottieAnimation;

    // listeners
    public final ClickHandler clickListener;
    /**
     * clickListener has first argument 2 and goes on buyButton; dismissListener has first argument
     * 1 and goes on confirmButton. onPosition handles the cases 1 and 2.
     */
    public final ClickHandler dismissListener;

    // variables
    public long mDirtyFlags;


    public StickerBinding2(View root) {
        this(
                root,
                ViewDataBinding.l(
                        root,
                        10,
                        null,
                        sViewsWithIds
                )
        );
    }

    private StickerBinding2(View root, Object[] bindings) {
        // Slots 3, 7, 8 and 9 go to StickerBinding. Slots 3 and 4 are both cast to
        // CustomRoundedButton, and slot 4 is kept here as buyButton.
        super(
                null,
                root,
                (CustomRoundedButton) bindings[3],
                (LinearLayoutCompat) bindings[8],
                (AppCompatImageView) bindings[7],
                (CustomTextView) bindings[9]
        );
        // -1 sets every bit until j() overwrites the flags with 4.
        this.mDirtyFlags = -1l;

        RelativeLayout container = (RelativeLayout) bindings[6];
        confirmButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        iconImage = (AppCompatImageView) bindings[1];
        iconImage.setTag(null);
        closeIcon = (AppCompatImageView) bindings[2];
        closeIcon.setTag(null);
        buyButton = (CustomRoundedButton) bindings[4];
        buyButton.setTag(null);
        lottieAnimation = (LottieAnimationView) bindings[5];
        lottieAnimation.setTag(null);
        r(root);

        clickListener = new ClickHandler(2, this, 9);
        dismissListener = new ClickHandler(1, this, 9);

        j();
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        // Throws ClassCastException for a model that is not a StickerViewModel, before anything is
        // stored.
        StickerViewModel model = (StickerViewModel) viewModel;
        this.viewModel = model;
        synchronized (this) {
            // Bit 2 makes the next c() read progressData again from the new model.
            this.mDirtyFlags |= 2l;
        }
        b(2);
        o();
        return true;
    }

    @Override
    public final boolean m(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // Local field 0 is the one c() passes progressData to through t(0, mData). Any other local
        // field is refused.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
        // fieldId 0 sets bit 1, so the next c() recomputes the visibilities. Any other field id is
        // refused.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags == 0)
                return false;
        }
        return true;
    }

    @Override
    public final void j() {
        synchronized (this) {
            // 4 marks the one-time setup of the two listeners and the two icon images.
            mDirtyFlags = 4;
        }
        o();
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every use in this pass sees the same model.
        StickerViewModel model = viewModel;
        int mTempInt = 0;
        int mTempInt2 = 0;

        // 7 covers bits 1, 2 and 4, so any change, including initial setup, recomputes visibility.
        // Example: after construction the flags are 4, and 4 & 7 = 4, so both visibility and setup
        // run. A later progressData change gives flags 1, which recomputes visibility only.
        if ((dirtyFlags & 7L) != 0) {
            androidx.lifecycle.MutableLiveData mData = null;

            // With no model bound, mData stays null and null is what reaches ViewDataBinding.p.
            if (model != null) mData = model.progressData;

            t(0, mData);

            // A value that is not a Boolean throws ClassCastException at the cast. A null LiveData
            // or a null value passes null to ViewDataBinding.p.
            boolean mBool = ViewDataBinding.p(mData != null ? (Boolean) mData.getValue() : null);

            if ((dirtyFlags & 7L) != 0) {
                if (mBool) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32;
                }
            }

            // The two results are opposites: the animation is VISIBLE exactly when both buttons
            // are GONE, and the reverse.
            mTempInt = mBool ? View.VISIBLE : View.GONE;
            mTempInt2 = mBool ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 4L) != 0) {
            // Only bit 4 reaches here, so listeners and images are set once per j(), not on every
            // progressData change.
            confirmButton.setOnClickListener(dismissListener);
            AppUtils.loadResourceInto(2131231116, iconImage);
            AppUtils.loadResourceInto(2131230990, closeIcon);
            buyButton.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 7L) != 0) {
            // Runs after the setup block in the same pass, so the first c() leaves the views both
            // wired and at their computed visibility.
            confirmButton.setVisibility(mTempInt2);
            buyButton.setVisibility(mTempInt2);
            lottieAnimation.setVisibility(mTempInt);
        }
    }

    @Override
    public final void onPosition(int action) {
        // Action 1 purchases and action 2 dismisses. Any other value does nothing, and both cases
        // do nothing while no model is bound.
        switch (action) {
            case 1:
                StickerViewModel model = viewModel;
                if (model != null) {

                    // progressData is the value c() reads to choose between the animation and the
                    // buttons.
                    model.progressData.setValue(true);
                    androidx.lifecycle.LiveData liveData = model.dataLiveData;
                    // Proceeds only when dataLiveData holds an ImageInfo that is not yet
                    // purchased.
                    if (liveData.getValue() != null && !((ImageInfo) liveData.getValue()).isPurchased()) {

                        ImageInfo item = (ImageInfo) liveData.getValue();

                        ProfileHolder helper = model.stickerRepository;
                        long price = item.price;
                        UserRepository repository = helper.friends;
                        // Strict comparison: a price of 50 with 40 gems calls onNotEnoughGems,
                        // while 50 gems is enough and the request is sent.
                        if (price > repository.getGems())
                            model.onNotEnoughGems();
                        else {

                            // The request carries the account id, a value App computes from the
                            // app context, and the sticker id.
                            BuyStickerReqModel requestModel =
                                    new BuyStickerReqModel(
                                            repository.getAccountId(),
                                            App.mafiaSecUser(App.appContext),
                                            item.stickerId
                                    );

                            ListenerBinding listener =
                                    new ListenerBinding(
                                            helper,
                                            model
                                    );

                            // Built with helper.host, the same object that enqueues it below. The
                            // listener passes helper and model along.
                            ApiRequestRunner2 runner =
                                    new ApiRequestRunner2(
                                            helper.host,
                                            requestModel,
                                            listener,
                                            13
                                    );

                            helper.host.enqueue(runner);
                        }
                    }
                }
                break;

            case 2:
                BaseViewModel baseViewModel = viewModel;
                if (baseViewModel != null) {
                    // Throws ClassCastException if owner is not a StickerView that is also a
                    // StickerFragment.
                    StickerFragment fragment = (StickerFragment) ((StickerView) baseViewModel.owner);
                    fragment.dismiss();
                }
        }
    }
}
