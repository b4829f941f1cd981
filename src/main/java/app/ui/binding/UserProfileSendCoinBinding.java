/*
 * Binds a dialog of many profile views to a UserProfileSendCoinViewModel, with a send and a cancel
 * button. Two LiveData values are observed: status, whose String goes into statusText, and
 * messageLiveData, whose Boolean switches between card and mboundView1. s sets bit 0x4, m turns
 * change reports into bit 0x1 or 0x2, and j sets 0x8. c reads and clears the bits and redoes only
 * the views each mask covers. onPosition handles send, which may fire a confirmation callback, and
 * cancel, which plays the narrator voice; both dismiss.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CircleLevelView;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;
import Custom.FontFitTextView;
import Custom.ParamProgressBarView;

import Models.UserProfileModel;

import ViewModel.UserProfileSendCoinViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.navigator.SendCoinNavigator;
import app.viewmodel2.BaseViewModel;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import utils.AppUtils;
import utils.NarratorVoicePlayer;

public final class UserProfileSendCoinBinding extends UserProfileSendCoinBindingBase implements PositionCallback {

    /**
     * Maps nineteen view ids to slots 9 to 27. Slots 9, 23 and 27 are neither kept here nor passed
     * to the super constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362370, 9);
        sViewsWithIds.put(2131362624, 10);
        sViewsWithIds.put(2131363576, 11);
        sViewsWithIds.put(2131363500, 12);
        sViewsWithIds.put(2131363571, 13);
        sViewsWithIds.put(2131362577, 14);
        sViewsWithIds.put(2131362666, 15);
        sViewsWithIds.put(2131362634, 16);
        sViewsWithIds.put(2131363339, 17);
        sViewsWithIds.put(2131363486, 18);
        sViewsWithIds.put(2131363471, 19);
        sViewsWithIds.put(2131363385, 20);
        sViewsWithIds.put(2131362931, 21);
        sViewsWithIds.put(2131362664, 22);
        sViewsWithIds.put(2131362185, 23);
        sViewsWithIds.put(2131363420, 24);
        sViewsWithIds.put(2131363421, 25);
        sViewsWithIds.put(2131362813, 26);
        sViewsWithIds.put(2131363338, 27);
    }
    // views
    public final LinearLayout mboundView1;
    public final AppCompatImageView coinIcon;
    public final AppCompatImageView goldIcon;
    public final CustomRoundedButton btnCancel;
    public final CustomRoundedButton btnSend;
    public final LinearLayout card;
    public final AppCompatImageView userIcon;
    // listeners
    public final ClickHandler btnSendandroidViewViewOnClickListener;
    public final ClickHandler btnCancelandroidViewViewOnClickListener;

    public UserProfileSendCoinBinding(View root) {
        // There are 28 slots. Slots 0 to 8 are read by position, with slot 4 passed on as
        // statusText, and the rest are id-mapped.
        this(root, androidx.databinding.ViewDataBinding.l(root, 28, null, sViewsWithIds));
    }
    private UserProfileSendCoinBinding(View root, Object[] bindings) {
        super(null, root, (CircleImageView) bindings[14]
            , (AppCompatImageView) bindings[10]
            , (CircleImageView) bindings[16]
            , (AppCompatImageView) bindings[22]
            , (AppCompatImageView) bindings[15]
            , (LottieAnimationView) bindings[26]
            , (ParamProgressBarView) bindings[21]
            , (FontFitTextView) bindings[17]
            , (CustomTextView) bindings[20]
            , (CircleLevelView) bindings[24]
            , (CircleLevelView) bindings[25]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[19]
            , (CustomTextView) bindings[18]
            , (CustomTextView) bindings[12]
            , (FontFitTextView) bindings[13]
            , (CustomTextView) bindings[11]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.coinIcon = (AppCompatImageView) bindings[2];
        this.coinIcon.setTag(null);
        this.goldIcon = (AppCompatImageView) bindings[3];
        this.goldIcon.setTag(null);
        this.btnSend = (CustomRoundedButton) bindings[5];
        this.btnSend.setTag(null);
        this.btnCancel = (CustomRoundedButton) bindings[6];
        this.btnCancel.setTag(null);
        this.card = (LinearLayout) bindings[7];
        this.card.setTag(null);
        this.userIcon = (AppCompatImageView) bindings[8];
        this.userIcon.setTag(null);
        // statusText comes from slot 4, one of the positional views, so its tag is cleared like
        // theirs.
        this.statusText.setTag(null);
        r(root);
        // listeners
        this.btnSendandroidViewViewOnClickListener = new ClickHandler(1, this, 9);
        this.btnCancelandroidViewViewOnClickListener = new ClickHandler(2, this, 9);
        // j replaces the all-ones starting value with 0x8.
        j();
    }

    @Override
    public final void j() {
        synchronized(this) {
                // Every mask in c (0xf, 0xd, 0xe, 0x8) includes 0x8. A full rebind therefore reads
                // both LiveData values and redoes every view.
                mDirtyFlags = 0x8L;
        }
        o();
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean s(BaseViewModel variable) {
        this.viewModel = (UserProfileSendCoinViewModel) variable;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model re-reads status and
            // messageLiveData. It does not rewire the buttons or reload the images.
            mDirtyFlags |= 0x4L;
        }
        b(2);
        o();
        return true;
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        // Local field 0 is status and 1 is messageLiveData, the same indices that c passes to t
        // with them. Only a fieldId of 0 counts as a change.
        switch (localFieldId) {
            case 0 :
                return onStatusChanged(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        // 0x2 lies only in the 0xe mask. A messageLiveData change therefore
                        // updates visibility and leaves statusText untouched.
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    // viewModel.status changed
    public final boolean onStatusChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x1 lies in 0xd but not in 0xe. A status change rewrites statusText and leaves
                // the card's visibility alone.
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onPosition(int buttonId) {
        switch(buttonId) {
            case 1:
                UserProfileSendCoinViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    UserProfileModel userProfile = viewModel.userProfile;
                    // With both a profile and a confirmation callback, the callback gets TRUE
                    // before the dialog closes. Otherwise send only closes it.
                    if (userProfile != null && userProfile.getConfirmationCallBack() != null) {
                        viewModel.userProfile.getConfirmationCallBack().onValueChanged(Boolean.TRUE);
                        ((SendCoinNavigator) viewModel.navigator).dismiss();
                    } else {
                        ((SendCoinNavigator) viewModel.navigator).dismiss();
                    }
                }
                break;

            case 2:
                UserProfileSendCoinViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    // Cancel plays the narrator voice before closing; send does not.
                    NarratorVoicePlayer.play();
                    ((SendCoinNavigator) viewModel1.navigator).dismiss();
                }
                break;
        }
    }

    @Override
    public final void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Bits raised during this pass wait
            // for the next c.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProfileSendCoinViewModel viewModel = this.viewModel;
        // viewModel.status.getValue()
        String viewModelStatusGetValue = null;
        // Stays VISIBLE unless messageLiveData reads true.
        int mboundView1Visibility = android.view.View.VISIBLE;
        int cardVisibility;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers status, the view model or a full rebind. Example: dirtyFlags 0x2 skips
            // this and leaves the value null. The setText gate below uses the same mask, so that
            // null never reaches statusText.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.MutableLiveData viewModelStatus;
                if (viewModel != null) {
                    viewModelStatus = viewModel.status;
                } else {
                    viewModelStatus = null;
                }
                t(0, viewModelStatus);
                if (viewModelStatus != null) {
                    viewModelStatusGetValue = (String) viewModelStatus.getValue();
                } else {
                    viewModelStatusGetValue = null;
                }
            } else {
                viewModelStatusGetValue = null;
            }
            // 0xe covers messageLiveData, the view model or a full rebind.
            long showCardDirtyFlags = dirtyFlags & 0xeL;
            if (showCardDirtyFlags != 0) {
                androidx.lifecycle.MutableLiveData viewModelShowCard;
                if (viewModel != null) {
                    viewModelShowCard = viewModel.messageLiveData;
                } else {
                    viewModelShowCard = null;
                }
                t(1, viewModelShowCard);
                // p's result picks the layout. True gives card VISIBLE and mboundView1 GONE; false
                // gives card GONE and mboundView1 VISIBLE.
                boolean showCard = androidx.databinding.ViewDataBinding.p(viewModelShowCard != null ? (Boolean) viewModelShowCard.getValue() : null);
                if (showCardDirtyFlags != 0) {
                    dirtyFlags |= showCard ? 160L : 80L;
                }
                cardVisibility = showCard ? android.view.View.VISIBLE : android.view.View.GONE;
                if (showCard) {
                    mboundView1Visibility = android.view.View.GONE;
                }
            } else {
                // These fallback values are never applied. The visibility block below needs the
                // same 0xe bits that compute the real values.
                cardVisibility = android.view.View.VISIBLE;
            }
        } else {
            cardVisibility = android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The two visibilities are always set together, so exactly one of card and mboundView1
            // is shown.
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.card.setVisibility(cardVisibility);
        }
        // Only j sets 0x8, so listeners and images are applied once per full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            AppUtils.loadUrlInto(this.coinIcon, "circle_red_round");
            AppUtils.loadResourceInto(2131231260, this.goldIcon);
            this.btnSend.setOnClickListener(btnSendandroidViewViewOnClickListener);
            this.btnCancel.setOnClickListener(btnCancelandroidViewViewOnClickListener);
            AppUtils.loadResourceInto(2131230981, this.userIcon);
        }
        // Runs for 0x1, 0x4 or 0x8, that is, after a status change, after s, or after j.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelStatusGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.showCard
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all bindings
    */
}
