/*
 * Binds the set-new-password screen. The password field's colors follow the view model's loading
 * LiveData, and the confirm LiveData swaps the two buttons for a loading animation. A text watcher
 * built from the view model is kept on the input. Changes arrive as bits in dirtyFlags, set by the
 * two LiveData observers, setViewModel and invalidateAll, and executeBindings takes and clears
 * them at once before updating only the affected views. Presses reach onPosition, where submit
 * checks connectivity and the trimmed password and enqueues the request, and back pops to the
 * login screen.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomEditTextMaterial;
import Custom.CustomRoundedButton;

import Repository.Remote.User.UserSetNewPasswordReqModel;

import ViewModel.SetNewPasswordViewModel;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.host.HostActivity;
import app.listener.EditorTextWatcher;
import app.room.events.ApiRequestDispatcher;
import app.room.events.RequestExecutor;
import app.session.LogoutManager;
import app.ui.ErrorSheetFragment;
import app.ui.LoginFragment;
import app.ui.SetNewPasswordFragment;
import app.viewmodel2.BaseViewModel;
import studio.raltevio.mafiakiller.App;
import utils.AppUtils;
import utils.FragmentHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

public final class SetNewPasswordBinding2 extends SetNewPasswordBinding implements PositionCallback {

    public final AppCompatImageView logoImage;
    public final TextInputLayout passwordLayout;
    public final CustomEditTextMaterial passwordInput;
    public final CustomRoundedButton submitButton;
    public final CustomRoundedButton secondButton;
    public final ClickHandler submitClickListener;
    public final ClickHandler secondClickListener;

    /**
     * Bit 1 marks a loading change, bit 2 a confirm change, bit 4 a new view model and bit 8 a
     * full invalidation; it starts with every bit set.
     */
    public long dirtyFlags = -1L;

    /**
     * The watcher currently on passwordInput, kept so the next rebind can remove it.
     */
    private EditorTextWatcher boundTextWatcher;

    public SetNewPasswordBinding2(@NonNull View root) {
        this(root, ViewDataBinding.l(root, 8, null, null));
    }

    private SetNewPasswordBinding2(View root, Object[] views) {
        // views[1] and views[5] go to the superclass, which exposes them as iconView and
        // loadingAnimation.
        super(null, root, (AppCompatImageView) views[1], (LottieAnimationView) views[5]);

        this.iconView.setTag(null);
        this.loadingAnimation.setTag(null);

        ((RelativeLayout) views[0]).setTag(null);

        this.logoImage = (AppCompatImageView) views[2];
        this.logoImage.setTag(null);

        this.passwordLayout = (TextInputLayout) views[3];
        this.passwordLayout.setTag(null);

        this.passwordInput = (CustomEditTextMaterial) views[4];
        this.passwordInput.setTag(null);

        this.submitButton = (CustomRoundedButton) views[6];
        this.submitButton.setTag(null);

        this.secondButton = (CustomRoundedButton) views[7];
        this.secondButton.setTag(null);

        setRootTag(root);

        // Ids 1 and 2 are the cases onPosition handles: 1 submits and 2 goes back.
        this.submitClickListener = new ClickHandler(1, this, 9);
        this.secondClickListener = new ClickHandler(2, this, 9);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int index, Object binding, int fieldRef) {
        // Slot 0 is the loading LiveData and maps to bit 1 through onFirstFieldChanged, while slot
        // 1 is the confirm LiveData and maps to bit 2; any other slot or a nonzero fieldRef
        // returns false.
        if (index != 0) {
            if (index != 1) return false;
            LiveData liveData = (LiveData) binding;
            if (fieldRef != 0) return false;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        LiveData liveData = (LiveData) binding;
        return onFirstFieldChanged(fieldRef);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SetNewPasswordViewModel vm = this.viewModel;
        EditorTextWatcher textWatcher = null;
        int loadingColor = 0;
        int errorColor = 0;
        int animationVisibility = 0;
        int buttonsVisibility = 0;

        // 0xD is loading, view model or invalidation; 0xE is confirm, view model or invalidation;
        // 0xC is view model or invalidation only. For example, if only the loading LiveData fires,
        // flags is 1, so the colors are recomputed while visibility and the watcher are left
        // alone.
        if ((flags & 0xFL) != 0L) {
            long loadingFlags = flags & 0xDL;
            if (loadingFlags != 0L) {
                MutableLiveData loadingLiveData = null;
                if (vm != null) {
                    loadingLiveData = vm.loadingLiveData;
                }
                // Registering slot 0 before reading the value routes later loading changes to
                // onFieldChange with index 0, and a null LiveData drops the earlier registration.
                updateLiveDataRegistration(0, loadingLiveData);

                // safeUnbox turns a null LiveData or a null value into false, so a missing view
                // model shows the not-loading colors.
                boolean isLoading = ViewDataBinding.safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);

                if (loadingFlags != 0L) {
                    flags |= isLoading ? 2080L : 1040L;
                }

                loadingColor = ViewDataBinding.getColorFromResource(this.passwordLayout,
                        isLoading ? 2131100066 : 2131100067);
                errorColor = ViewDataBinding.getColorFromResource(this.passwordLayout,
                        isLoading ? 2131099854 : 2131099851);
            }

            if ((flags & 0xCL) != 0L) {
                // With a null view model no watcher is built, so the old one is removed and none
                // is attached.
                textWatcher = vm != null ? new EditorTextWatcher(vm, 11) : null;
            }

            long confirmFlags = flags & 0xEL;
            if (confirmFlags != 0L) {
                MutableLiveData confirmLiveData = null;
                if (vm != null) {
                    confirmLiveData = vm.confirmLiveData;
                }
                updateLiveDataRegistration(1, confirmLiveData);

                boolean isConfirmed = ViewDataBinding.safeUnbox(confirmLiveData != null ? (Boolean) confirmLiveData.getValue() : null);

                if (confirmFlags != 0L) {
                    flags |= isConfirmed ? 640L : 320L;
                }

                // Once confirmed, the buttons are hidden and the animation is shown; otherwise it
                // is the reverse, which is also the state when the LiveData or its value is null.
                buttonsVisibility = isConfirmed ? android.view.View.GONE : android.view.View.VISIBLE;
                animationVisibility = isConfirmed ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // Bit 8 comes only from invalidateAll, so images and click listeners are applied once per
        // full invalidation.
        if ((flags & 8L) != 0L) {
            AppUtils.loadPlaceholderImage(this.iconView);
            AppUtils.loadResourceInto(2131231194, this.logoImage);

            // Click listeners
            submitButton.setOnClickListener(submitClickListener);
            secondButton.setOnClickListener(secondClickListener);
        }

        if ((flags & 0xEL) != 0L) {
            this.loadingAnimation.setVisibility(animationVisibility);
            this.submitButton.setVisibility(buttonsVisibility);
            this.secondButton.setVisibility(buttonsVisibility);
        }

        if ((flags & 0xDL) != 0L) {
            this.passwordLayout.setBoxBackgroundColor(errorColor);
            this.passwordLayout.setBoxStrokeColor(loadingColor);
        }

        if ((flags & 0xCL) != 0L) {
            // Removing the old watcher first keeps the field from carrying two watchers after a
            // view model change.
            if (this.boundTextWatcher != null) {
                this.passwordInput.removeTextChangedListener(this.boundTextWatcher);
            }
            this.boundTextWatcher = textWatcher;
            if (textWatcher != null) {
                this.passwordInput.addTextChangedListener(textWatcher);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // Assigning 8 instead of OR-ing replaces pending bits, which works because every mask in
        // executeBindings includes 8.
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setViewModel(@Nullable BaseViewModel v) {
        // The cast throws for a view model of another type; null is accepted, and the next rebind
        // then drops both registrations and the watcher.
        this.viewModel = (SetNewPasswordViewModel) v;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    @Override
    public final void onPosition(int id) {
        SetNewPasswordViewModel vm;
        if (id != 1) {
            if (id == 2) {
                // Back action
                vm = this.viewModel;
                if (vm != null) {
                    SetNewPasswordFragment host = (SetNewPasswordFragment) (HostActivity) vm.owner;
                    host.fragmentHelper.getClass();
                    FragmentHelper.popBackStackByName(LoginFragment.class);
                }
            }
        } else {
            // Submit action
            vm = this.viewModel;
            if (vm != null) {
                // A null password becomes an empty string, so it fails the check below just as
                // whitespace-only input does; for example, "  ab " is sent as "ab".
                String password = (String) vm.passwordLiveData.getValue();
                String trimmedPassword = password != null ? password.trim() : "";

                // Connectivity is checked first, so offline with an empty password shows the
                // network error, not the empty-password one.
                if (!vm.messageHandler.isNetworkConnected()) {
                    SetNewPasswordFragment host = (SetNewPasswordFragment) (HostActivity) vm.owner;
                    String title = App.stringOf(2131821700);
                    String msg = App.stringOf(2131821701);
                    host.fragmentHelper.getClass();
                    FragmentHelper.showDialog(ErrorSheetFragment.newInstance(title, msg));
                } else if (trimmedPassword.equals("")) {
                    SetNewPasswordFragment host = (SetNewPasswordFragment) (HostActivity) vm.owner;
                    String title = App.stringOf(2131821207);
                    host.fragmentHelper.getClass();
                    FragmentHelper.showDialog(ErrorSheetFragment.newInstance(title, (String) null));
                } else {
                    // Setting confirm to TRUE lets the slot-1 observer set bit 2, so the next
                    // rebind hides the buttons and shows the loading animation.
                    vm.confirmLiveData.setValue(Boolean.TRUE);

                    String phone = vm.request.getPhone();
                    String code = vm.request.getVerifyCode();

                    LogoutManager repo = vm.repository;
                    repo.getClass();

                    // The request carries the phone number and verify code held on the view
                    // model's request, plus the trimmed password.
                    UserSetNewPasswordReqModel reqModel = new UserSetNewPasswordReqModel(phone, code,
                            trimmedPassword, App.mafiaSecUser(App.appContext));

                    RequestExecutor config = repo.config;
                    config.getClass();
                    ApiRequestDispatcher dispatcher = new ApiRequestDispatcher(config, reqModel, vm,
                            23);
                    config.enqueue(dispatcher);
                }
            }
        }
    }

    /**
     * Handles loading changes: fieldId 0 sets bit 1 so the colors are refreshed, and any other id
     * returns false.
     */
    public final boolean onFirstFieldChanged(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }
}
