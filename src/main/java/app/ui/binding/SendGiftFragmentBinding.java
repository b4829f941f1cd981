/*
 * Binds a gift-sending screen to a SendGiftViewModel: two text inputs, confirm and cancel buttons,
 * an avatar, and an animation that alternates with the content layout. Bit 1 tracks
 * messageLiveData, bit 2 a new view model and bit 4 the first bind. c() clears the bits, sets both
 * visibilities from messageLiveData, adds watchers and wires the clicks. In onPosition, action 1
 * checks the coin and gift amounts before opening a send-coin dialog, action 2 closes this
 * fragment and opens a history fragment, and action 3 dismisses.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomEditTextMaterial;
import Custom.CustomRoundedButton;

import Models.UserProfileModel;

import ViewModel.GroupInfoActionListener;
import ViewModel.SendGiftTextWatcher;
import ViewModel.SendGiftViewModel;


import app.ui.HistoryGemsTransferredFragment;
import app.ui.SendGiftFragment;
import app.ui.UserProfileSendCoinFragment;

import app.viewmodel2.BaseViewModel;


import app.contracts.SendGiftContract;

import utils.AppUtils;
import utils.FragmentHelper;

import store.ArgumentStore;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public final class SendGiftFragmentBinding extends ViewModelBinding implements PositionCallback {

    // Views without binding expressions, mapped to their slot in the bindings array
    public static final SparseIntArray viewIdMap;
    public final ClickHandler avatarClickListener;
    public final ClickHandler cancelClickListener;
    public final ClickHandler confirmClickListener;
    public final LottieAnimationView animationView;
    public final CircleImageView avatarImage;
    public final CustomRoundedButton cancelButton;
    public final LinearLayout contentLayout;
    public final CustomRoundedButton confirmButton;
    public final CustomEditTextMaterial firstInput;
    public long dirtyFlags;

    public final CustomEditTextMaterial secondInput;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362309, 8);
    }

    public SendGiftFragmentBinding(View root) {
        this(root, ViewDataBinding.l(root, 9, null, viewIdMap));
    }

    private SendGiftFragmentBinding(View root, Object[] bindings) {
        // The 1 matches the single localFieldId, 0, that m() accepts. Slot 8 is the entry
        // viewIdMap assigns to the LinearLayout given to the superclass.
        super(null, root, 1, (LinearLayout) bindings[8]);
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag((Object) null);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) bindings[1];
        this.animationView = lottieAnimationView;
        lottieAnimationView.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        this.contentLayout = linearLayout;
        linearLayout.setTag((Object) null);
        CustomEditTextMaterial customEditTextMaterial = (CustomEditTextMaterial) bindings[3];
        this.firstInput = customEditTextMaterial;
        customEditTextMaterial.setTag((Object) null);
        CustomEditTextMaterial customEditTextMaterial2 = (CustomEditTextMaterial) bindings[4];
        this.secondInput = customEditTextMaterial2;
        customEditTextMaterial2.setTag((Object) null);
        CustomRoundedButton customRoundedButton = (CustomRoundedButton) bindings[5];
        this.confirmButton = customRoundedButton;
        customRoundedButton.setTag((Object) null);
        CustomRoundedButton customRoundedButton2 = (CustomRoundedButton) bindings[6];
        this.cancelButton = customRoundedButton2;
        customRoundedButton2.setTag((Object) null);
        CircleImageView circleImageView = (CircleImageView) bindings[7];
        this.avatarImage = circleImageView;
        circleImageView.setTag((Object) null);
        r(root);
        // c() attaches these handlers as follows: confirmButton gets action 1, cancelButton gets
        // action 2 and avatarImage gets action 3.
        this.confirmClickListener = new ClickHandler(1, this, 9);
        this.avatarClickListener = new ClickHandler(3, this, 9);
        this.cancelClickListener = new ClickHandler(2, this, 9);
        j();
    }

    @Override
    public final void onPosition(int clickAction) {
        BaseViewModel viewModel;
        // Three checks run in order, and each stops with its own message: coins at 0, gift at 0,
        // then a session coin count below the gift. A null value in either LiveData throws
        // NullPointerException when unboxed.
        if (clickAction == 1) {
            SendGiftViewModel viewModel1 = (SendGiftViewModel) this.viewModel;
            if (viewModel1 != null) {
                LiveData coinsLiveData = viewModel1.coinsLiveData;
                if (((Integer) coinsLiveData.getValue()).intValue() == 0) {
                    SendGiftContract sendGiftContract = (SendGiftContract) viewModel1.owner;
                    // This getClass() call, like the one on settingsStore, only throws
                    // NullPointerException when its receiver is null; its result is unused.
                    App.instance.getClass();
                    String msg = App.stringOf(R.string.yourCoinIsZero);
                    ((SendGiftFragment) sendGiftContract).settingsStore.getClass();
                    AppUtils.showMediumMessage(msg);
                    return;
                }
                LiveData giftLiveData = viewModel1.giftLiveData;
                if (((Integer) giftLiveData.getValue()).intValue() == 0) {
                    SendGiftContract sendGiftContract = (SendGiftContract) viewModel1.owner;
                    App.instance.getClass();
                    String msg = App.stringOf(R.string.giftHaveZeroCoin);
                    ((SendGiftFragment) sendGiftContract).settingsStore.getClass();
                    AppUtils.showMediumMessage(msg);
                    return;
                }
                int coinCount = viewModel1.userSession.getCoinCount();
                int val = ((Integer) giftLiveData.getValue()).intValue();
                // Equal amounts pass. With 80 session coins, a gift of 80 opens the dialog, while
                // a gift of 81 shows the not-enough message.
                if (coinCount < val) {
                    SendGiftContract sendGiftContract = (SendGiftContract) viewModel1.owner;
                    App.instance.getClass();
                    String msg = App.stringOf(R.string.messageYourCoinLimitIsNotEnough);
                    ((SendGiftFragment) sendGiftContract).settingsStore.getClass();
                    AppUtils.showMediumMessage(msg);
                } else {
                    // The model is stored in ArgumentStore under the key UserProfileMsgSentFrg,
                    // while the dialog's Bundle stays empty.
                    SendGiftContract sendGiftContract = (SendGiftContract) viewModel1.owner;
                    UserProfileModel userProfileModel = new UserProfileModel(((Integer) coinsLiveData.getValue()).intValue(), -1,
                            ((Integer) giftLiveData.getValue()).intValue(), new GroupInfoActionListener(viewModel1, 5));
                    FragmentHelper fragmentHelper = ((SendGiftFragment) sendGiftContract).sessionTracker;
                    ArgumentStore.getInstance().put("UserProfileMsgSentFrg", userProfileModel);
                    Bundle bundle = new Bundle();
                    UserProfileSendCoinFragment fragment = new UserProfileSendCoinFragment();
                    fragment.setArguments(bundle);
                    fragmentHelper.getClass();
                    FragmentHelper.showDialog(fragment);
                }
            }
        } else if (clickAction == 2) {
            SendGiftViewModel viewModel2 = (SendGiftViewModel) this.viewModel;
            if (viewModel2 != null) {
                SendGiftFragment sendGiftFragment = (SendGiftFragment) viewModel2.owner;
                sendGiftFragment.sessionTracker.getClass();
                FragmentHelper.closeFragment(sendGiftFragment);
                FragmentHelper fragmentHelper = sendGiftFragment.sessionTracker;
                Boolean valueOf = Boolean.TRUE;
                Bundle bundle = new Bundle();
                HistoryGemsTransferredFragment historyGemsTransferredFragment = new HistoryGemsTransferredFragment();
                historyGemsTransferredFragment.setArguments(bundle);
                fragmentHelper.getClass();
                FragmentHelper.showFragment(valueOf, historyGemsTransferredFragment);
            }
        } else if (clickAction == 3 && (viewModel = (SendGiftViewModel) this.viewModel) != null) {
            ((SendGiftFragment) viewModel.owner).dismiss();
        }
    }

    @Override
    public final void c() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SendGiftViewModel viewModel = (SendGiftViewModel) this.viewModel;
        // 7 covers all three bits, so the visibilities are set on every pass that has anything
        // pending.
        long dirtyAll = j & 7;
        Boolean showAnimation = null;
        SendGiftTextWatcher firstTextWatcher = null;
        int contentVisibility = 0;
        SendGiftTextWatcher secondTextWatcher;
        int animationVisibility;
        if (dirtyAll != 0) {
            if ((j & 6) != 0 && viewModel != null) {
                secondTextWatcher = new SendGiftTextWatcher(viewModel, 1);
                firstTextWatcher = new SendGiftTextWatcher(viewModel, 0);
            } else {
                secondTextWatcher = null;
                firstTextWatcher = null;
            }
            MutableLiveData showAnimation2 = viewModel != null ? viewModel.messageLiveData : null;
            t(0, showAnimation2);
            // messageLiveData is read on every pending pass, not only when bit 1 is set, so a new
            // view model or the first bind also refreshes the visibilities.
            boolean safeUnbox = ViewDataBinding.p(showAnimation2 != null ? (Boolean) showAnimation2.getValue() : showAnimation);
            if (dirtyAll != 0) {
                j |= safeUnbox ? 80 : 40;
            }
            // The animation and the content are shown alternately
            animationVisibility = safeUnbox ? 0 : 8;
            // For example, true gives the animation 0 (View.VISIBLE) and the content 8
            // (View.GONE); false gives the reverse.
            contentVisibility = safeUnbox ? 8 : 0;
        } else {
            secondTextWatcher = null;
            animationVisibility = 0;
        }
        if ((7 & j) != 0) {
            this.animationView.setVisibility(animationVisibility);
            this.contentLayout.setVisibility(contentVisibility);
        }
        // Runs when bit 2 or bit 4 is set. The SendGiftTextWatcher index 0 goes to firstInput and
        // index 1 goes to secondInput.
        if ((j & 6) != 0) {
            this.firstInput.addTextChangedListener(firstTextWatcher);
            this.secondInput.addTextChangedListener(secondTextWatcher);
        }
        // Bit 4 comes only from j(), so listeners and the image are not redone when the view model
        // changes. onPosition reads this.viewModel at click time, so clicks still reach a replaced
        // model.
        if ((j & 4) != 0) {
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            this.cancelButton.setOnClickListener(this.cancelClickListener);
            this.avatarImage.setOnClickListener(this.avatarClickListener);
            AppUtils.loadResourceInto(R.drawable.giphy127, this.avatarImage);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces the flags with 4 alone and calls o(). Bit 4 falls inside masks 6 and 7, so the next
     * c() redoes the visibilities, watchers and listeners together.
     */
    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        o();
    }

    /**
     * Only localFieldId 0 with fieldId 0 marks bit 1. c() hands messageLiveData to t with index 0,
     * so a change there requests a visibility refresh.
     */
    @Override
    public final boolean m(int localFieldId, Object observable, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        LiveData c_2 = (LiveData) observable;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * The cast throws ClassCastException for any other BaseViewModel subtype. Bit 2 makes the next
     * c() add watchers and refresh visibility, and the method always returns true.
     */
    @Override
    public final boolean setViewModel(BaseViewModel viewModel2) {
        this.viewModel = (SendGiftViewModel) viewModel2;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        b(2);
        o();
        return true;
    }
}
