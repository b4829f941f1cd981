/*
 * Binds a phone-verification layout to a PhoneVerifyViewModel. Two LiveData fields drive it:
 * phoneLive decides whether the first row shows the phone or the other two rows take over, and
 * codeLive then picks which of those two is visible. onPosition handles five clicks: verify queues
 * a request with the phone and the typed code, edit clears phoneLive, and the other three dismiss
 * the owning fragment. In dirtyFlags, bits 1 and 2 come from the two LiveData fields, 4 from
 * setViewModel and 8 from j, and c turns them into visibility and text updates.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomFitBtn;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;
import Custom.VerifyCodeEditText;

import Repository.Remote.User.UserPhoneVerifyReqModel;


import ViewModel.PhoneVerifyViewModel;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.viewmodel2.BaseViewModel;


import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.PhoneVerifyFragment;

import app.room.events.ApiRequestDispatcher;
import app.room.events.RequestExecutor;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public final class PhoneVerifyBinding2 extends PhoneVerifyBinding implements PositionCallback {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public final CircleImageView avatarImage;
    public final CustomRoundedButton verifyButton;
    public final CustomRoundedButton resendButton;
    public final CustomRoundedButton cancelButton;
    public final CustomTextView phoneText;
    public final CustomFitBtn editButton;
    public final CustomRoundedButton closeButton;
    public final ClickHandler onCloseClick;
    public final ClickHandler onCancelClick;
    public final ClickHandler onVerifyClick;
    public final ClickHandler onEditClick;
    public final ClickHandler onResendClick;
    public long dirtyFlags = -1;

    public PhoneVerifyBinding2(View view) {
        this(view, l(view, 13, null, viewIdToIndex));
    }

    // Works on the views mapped once by the public constructor.
    private PhoneVerifyBinding2(View view, Object[] views) {
        // Slots 6, 4, 1 and 12 go to the super constructor. The static map places its two entries
        // in slots 11 and 12.
        super(null, view, (LinearLayoutCompat) views[6], (LinearLayoutCompat) views[4], (LinearLayoutCompat) views[1], (VerifyCodeEditText) views[12]);
        LinearLayout layout = (LinearLayout) views[11];
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.thirdRow.setTag(null);
        ((RelativeLayout) views[0]).setTag(null);
        this.avatarImage = (CircleImageView) views[10];
        this.avatarImage.setTag(null);
        this.verifyButton = (CustomRoundedButton) views[2];
        this.verifyButton.setTag(null);
        this.resendButton = (CustomRoundedButton) views[3];
        this.resendButton.setTag(null);
        this.cancelButton = (CustomRoundedButton) views[5];
        this.cancelButton.setTag(null);
        this.phoneText = (CustomTextView) views[7];
        this.phoneText.setTag(null);
        this.editButton = (CustomFitBtn) views[8];
        this.editButton.setTag(null);
        this.closeButton = (CustomRoundedButton) views[9];
        this.closeButton.setTag(null);
        r(view);

        // The first numbers line up with onPosition: 1 verify, 2 resend, 3 cancel, 4 edit, 5
        // close.
        this.onCloseClick = new ClickHandler(5, this, 9);
        this.onCancelClick = new ClickHandler(3, this, 9);
        this.onVerifyClick = new ClickHandler(1, this, 9);
        this.onEditClick = new ClickHandler(4, this, 9);
        this.onResendClick = new ClickHandler(2, this, 9);

        j();
    }

    @Override
    public final void onPosition(int n) {
        // If SMS is not enabled, verify only shows a message. Otherwise it reads the code from the
        // fragment's binding, sets codeLive to TRUE, and queues a request on vm.remote built from
        // the phone number and code, with the view model and 8 as the dispatcher's other
        // arguments.
        if (n == 1) {
            PhoneVerifyViewModel vm = this.viewModel;
            if (vm != null) {
                if (!vm.smsEnabled) {
                    App.instance.getClass();
                    String message = App.stringOf(2131821796);
                    vm.messenger.getClass();
                    AppUtils.showMediumMessage(message);
                } else {
                    String code = ((PhoneVerifyBinding) (((PhoneVerifyFragment) vm.owner).binding)).codeInput.getText();
                    vm.messenger.showKeyboard();
                    // c reads this TRUE as isSending, so with an empty phone the second row shows
                    // and the third hides.
                    vm.codeLive.setValue(Boolean.TRUE);
                    UserPhoneVerifyReqModel model = new UserPhoneVerifyReqModel(vm.phoneNumber, code);
                    RequestExecutor executor = vm.remote;
                    executor.getClass();
                    ApiRequestDispatcher dispatcher = new ApiRequestDispatcher(executor, model, vm, 8);
                    executor.enqueue(dispatcher);
                }
            }
            return;
        }

        // Resend, cancel and close all just dismiss the fragment; none of them sends anything.
        if (n == 2) {
            BaseViewModel baseViewModel = this.viewModel;
            if (baseViewModel != null) {
                ((PhoneVerifyFragment) baseViewModel.owner).dismiss();
            }
            return;
        }

        if (n == 3) {
            BaseViewModel baseViewModel = this.viewModel;
            if (baseViewModel != null) {
                ((PhoneVerifyFragment) baseViewModel.owner).dismiss();
            }
            return;
        }

        if (n == 4) {
            PhoneVerifyViewModel vm = this.viewModel;
            if (vm != null) {
                // An empty string switches c into its empty-phone layout: the first row is gone
                // and codeLive chooses between the other two.
                vm.phoneLive.setValue("");
            }
            return;
        }

        if (n == 5) {
            BaseViewModel baseViewModel = this.viewModel;
            if (baseViewModel != null) {
                ((PhoneVerifyFragment) baseViewModel.owner).dismiss();
            }
            return;
        }
    }

    @Override
    public final void c() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PhoneVerifyViewModel vm = this.viewModel;
        // showInputMask is set by any of the four bits, including a codeLive-only change, so the
        // phone is reread on every pass.
        long showInputMask = flags & 15L;
        String phone = null;
        boolean isEmpty = false;
        int showInitialRow = 0, showSecondRow = 0, showThirdRow = 0;

        if (showInputMask != 0) {
            androidx.lifecycle.MutableLiveData phoneLive = null;
            if (vm != null) {
                phoneLive = vm.phoneLive;
            }

            t(0, phoneLive);

            if (phoneLive != null) {
                phone = (String) phoneLive.getValue();
            }

            // A null phone, from a missing view model or an unset value, counts as not empty. The
            // first row then shows and rows two and three stay gone.
            if (phone != null && phone.equals("")) {
                isEmpty = true;
            }

            if (showInputMask != 0) {
                // An empty phone sets bits 32 and 2048, which lets the codeLive block below run. A
                // non-empty phone sets 1024 and 16 instead, so that block is skipped.
                if (isEmpty) {
                    flags |= 2080L;
                } else {
                    flags |= 1040L;
                }
            }

            if ((flags & 13L) != 0) {
                if (isEmpty) {
                    flags |= 128L;
                } else {
                    flags |= 64L;
                }
            }

            // 8 and 0 are View.GONE and View.VISIBLE, so the first row hides when the phone is
            // empty. This row and the phone text update only for bits 1, 4 or 8, so a
            // codeLive-only change leaves them alone.
            if ((flags & 13L) != 0) {
                showInitialRow = isEmpty ? 8 : 0;
            }
        }

        long statusMask = flags & 2080L;
        int showSendRow = 0;
        int showResendRow = 0;
        if (statusMask != 0) {
            androidx.lifecycle.MutableLiveData codeLive = null;
            if (vm != null) {
                codeLive = vm.codeLive;
            }

            t(1, codeLive);

            boolean isSending = androidx.databinding.ViewDataBinding.p(codeLive != null ? (Boolean) codeLive.getValue() : null);

            // Bits 32 and 2048 always arrive together, so both row values are computed and are
            // opposites: isSending true gives the second row 0 and the third row 8, and false
            // gives the reverse.
            if ((flags & 32L) != 0) {
                if (isSending) {
                    flags |= 512L;
                } else {
                    flags |= 256L;
                }
            }

            if ((flags & 2048L) != 0) {
                if (isSending) {
                    flags |= 8192L;
                } else {
                    flags |= 4096L;
                }
            }

            if ((flags & 32L) != 0) {
                showSendRow = isSending ? 0 : 8;
            }

            if ((flags & 2048L) != 0) {
                showResendRow = isSending ? 8 : 0;
            }
        }

        if (showInputMask != 0) {
            // With an empty phone and isSending true, the rows come out as first 8, second 0,
            // third 8. With isSending false they are 8, 8, 0. With any non-empty phone they are 0,
            // 8, 8.
            showSecondRow = isEmpty ? showSendRow : 8;
            showThirdRow = isEmpty ? showResendRow : 8;
        }

        if ((flags & 13L) != 0) {
            this.firstRow.setVisibility(showInitialRow);
            TextViewBindingAdapter.setText(this.phoneText, phone);
        }

        if (showInputMask != 0) {
            this.secondRow.setVisibility(showSecondRow);
            this.thirdRow.setVisibility(showThirdRow);
        }

        // Listeners and the avatar are set only on the full pass from j.
        if ((flags & 8) != 0) {
            AppUtils.loadResourceInto(2131231154, this.avatarImage);
            this.verifyButton.setOnClickListener(this.onVerifyClick);
            this.resendButton.setOnClickListener(this.onResendClick);
            this.cancelButton.setOnClickListener(this.onCancelClick);
            this.editButton.setOnClickListener(this.onEditClick);
            this.closeButton.setOnClickListener(this.onCloseClick);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Replaces pending bits with 8, so the next c rereads the phone, sets all row visibilities and
     * installs the listeners; then calls o.
     */
    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        o();
    }

    /**
     * Index 0 marks bit 1 through onChangeDirtyBit and index 1 marks bit 2 through Code; other
     * indexes return false.
     */
    @Override
    public final boolean m(final int n, final Object o, final int n2) {
        switch (n) {
            case 0: {
                androidx.lifecycle.LiveData phone = (androidx.lifecycle.LiveData) o;
                return onChangeDirtyBit(n2);
            }
            case 1:
                return Code((androidx.lifecycle.LiveData) o, n2);
            default:
                return false;
        }
    }

    /**
     * Only n == 0 counts as a change: it sets bit 1, which makes the next c reread the phone, and
     * returns true.
     */
    public final boolean onChangeDirtyBit(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags = (this.dirtyFlags | 0x1L);
            }
            return true;
        }
        return false;
    }

    private boolean Code(androidx.lifecycle.LiveData live, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags = (this.dirtyFlags | 0x2L);
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 makes the next c reread the phone and recompute the rows, but it does not reinstall
     * the listeners.
     */
    @Override
    public final boolean setViewModel(final BaseViewModel baseViewModel) {
        this.viewModel = (PhoneVerifyViewModel) baseViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        b(2);
        o();
        return true;
    }

    static {
        viewIdToIndex.put(2131362084, 11);
        viewIdToIndex.put(2131363595, 12);
    }
}
