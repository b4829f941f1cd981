/*
 * Binds a password-reset screen with a phone field, submit and cancel buttons, a logo and a
 * loading animation, driven by the view model's error and loading LiveData. Submit validates the
 * phone and, when it is valid, sets loading and enqueues a reset request. Cancel navigates back
 * through the owning fragment. Dirty bit 1 marks an error change, 2 a loading change, 4 a new view
 * model from s and 8 the one-time setup. executeBindings uses masks 13, 14 and 12 so that each
 * change updates only the views that depend on it.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomEditTextMaterial;
import Custom.CustomRoundedButton;

import Repository.Remote.User.UserForgetPasswordReqModel;

import ViewModel.ForgetPasswordViewModel;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

import studio.raltevio.mafiakiller.App;

import contracts.ForgetPasswordHost;
import app.listener.EditorTextWatcher;
import app.room.events.ApiRequestDispatcher;
import app.room.events.RequestExecutor;
import app.session.LogoutManager;
import app.ui.ErrorSheetFragment;
import app.ui.ForgetPasswordFragment;
import app.viewmodel2.BaseViewModel;

import utils.AppUtils;
import utils.FragmentHelper;

public final class ForgetPasswordBinding2 extends ForgetPasswordBinding implements PositionCallback {

    public final ClickHandler cancelListener;
    public final ClickHandler submitListener;
    public final AppCompatImageView logoImage;
    public final TextInputLayout phoneInputLayout;
    public final CustomEditTextMaterial phoneInput;
    public final CustomRoundedButton submitButton;
    public final CustomRoundedButton cancelButton;
    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 8.
     */
    public long dirtyFlags = -1L;
    /**
     * The watcher currently attached to phoneInput, kept so the next swap can remove it first.
     */
    private EditorTextWatcher phoneInputWatcher;

    public ForgetPasswordBinding2(View view) {
        this(view, l(view, 8, null, null));
    }

    // The bound views have to be resolved before the superclass constructor runs.
    private ForgetPasswordBinding2(View view, Object[] bindings) {
        // Slot 1, an image view, and slot 5, an animation view, go to the superclass, and their
        // tags are cleared next. Slots 0, 2, 3, 4, 6 and 7 fill the rest.
        super(null, view, (AppCompatImageView) bindings[1], (LottieAnimationView) bindings[5]);

        logo.setTag(null);

        loadingAnimation.setTag(null);

        RelativeLayout forgetPasswordFragment = (RelativeLayout) bindings[0];
        forgetPasswordFragment.setTag(null);

        logoImage = (AppCompatImageView) bindings[2];
        logoImage.setTag(null);

        phoneInputLayout = (TextInputLayout) bindings[3];
        phoneInputLayout.setTag(null);

        phoneInput = (CustomEditTextMaterial) bindings[4];
        phoneInput.setTag(null);

        submitButton = (CustomRoundedButton) bindings[6];
        submitButton.setTag(null);

        cancelButton = (CustomRoundedButton) bindings[7];
        cancelButton.setTag(null);

        setRootTag(view);

        // Numbered 2 and 1 to match onPosition, where case 1 submits and case 2 goes back.
        cancelListener = new ClickHandler(2, this, 9);
        submitListener = new ClickHandler(1, this, 9);

        invalidateAll();
    }

    /**
     * Case 1 checks network, empty input and phone validity in that order. Each failure shows an
     * ErrorSheetFragment through the owning ForgetPasswordFragment's FragmentHelper, and a request
     * is sent only when all checks pass. Both cases do nothing without a view model, and the owner
     * must be a ForgetPasswordFragment or the casts throw.
     */
    @Override
    public final void onPosition(int handler) {
        switch (handler) {
            case 1:
                if (viewModel != null) {
                    String phoneText = (String) viewModel.phone.getValue();
                    String phone;
                    // A null phone becomes an empty string and any other value is trimmed, so
                    // input of only spaces counts as empty.
                    if (phoneText != null) {
                        phone = phoneText.trim();
                    } else {
                        phone = "";
                    }
                    // Connectivity is checked before the input, so with no network the user sees
                    // that error even when the phone is empty or invalid.
                    if (!viewModel.network.isConnected()) {
                        ForgetPasswordHost host = (ForgetPasswordHost) viewModel.owner;
                        // Title and message are string resources looked up by id. The empty-input
                        // and invalid-phone sheets below pass a null message.
                        String title = App.getResString(2131821700);
                        String message = App.getResString(2131821701);
                        FragmentHelper fragmentHelper = ((ForgetPasswordFragment) host).fragmentHelper;
                        ErrorSheetFragment errorSheet = ErrorSheetFragment.newInstance(title, message);
                        fragmentHelper.show(errorSheet);
                    } else if (phone.equals("")) {
                        ForgetPasswordHost host = (ForgetPasswordHost) viewModel.owner;
                        String title = App.getResString(2131821219);
                        FragmentHelper fragmentHelper = ((ForgetPasswordFragment) host).fragmentHelper;
                        ErrorSheetFragment errorSheet = ErrorSheetFragment.newInstance(title, null);
                        fragmentHelper.show(errorSheet);
                    } else {
                        // Validation runs on the normalized form, and that same form is what gets
                        // sent. For example, if normalization yields "0123", the request carries
                        // "123"; replaceFirst removes only that first zero.
                        String normalizedPhone = AppUtils.normalizePhone(phone);
                        if (!AppUtils.isValidPhone(normalizedPhone)) {
                            ForgetPasswordHost host = (ForgetPasswordHost) viewModel.owner;
                            String title = App.getResString(2131821220);
                            FragmentHelper fragmentHelper = ((ForgetPasswordFragment) host).fragmentHelper;
                            ErrorSheetFragment errorSheet = ErrorSheetFragment.newInstance(title, null);
                            fragmentHelper.show(errorSheet);
                        } else {
                            // The request carries the number without its leading zero.
                            String phoneNumber = normalizedPhone.startsWith("0") ? normalizedPhone.replaceFirst("0", "") : normalizedPhone;
                            // Setting loading first shows the animation and hides both buttons on
                            // the next pass, so submit cannot be pressed again while loading stays
                            // true.
                            viewModel.loading.setValue(Boolean.TRUE);
                            LogoutManager repository = viewModel.repository;
                            UserForgetPasswordReqModel model = new UserForgetPasswordReqModel(phoneNumber, App.mafiaSecUser(App.appContext));
                            RequestExecutor remoteSource = repository.requestExecutor;
                            // The dispatcher gets the remote source, the request model, the view
                            // model and the number 14. This method returns right after enqueueing
                            // and does not wait for a result.
                            ApiRequestDispatcher request = new ApiRequestDispatcher(remoteSource, model, viewModel, 14);
                            remoteSource.enqueue(request);
                        }
                    }
                }
                break;
            // Goes back through the owner, which must be a ForgetPasswordFragment or the cast
            // throws.
            case 2:
                if (viewModel != null) {
                    ((ForgetPasswordFragment) (ForgetPasswordHost) viewModel.owner).navigateBack();
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;

        // Takes and clears the pending bits under the lock, so changes made during this pass are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        MutableLiveData errorLiveGet = null;
        MutableLiveData loadingLiveGet = null;
        boolean loadingLiveGetBoolean = false;
        boolean errorLiveGetBoolean = false;
        int phoneInputLayoutBoxBackgroundColor = 0;
        int phoneInputLayoutBoxStrokeColor = 0;
        int loadingAnimationVisibility = 0;
        int submitButtonVisibility = 0;
        int cancelButtonVisibility = 0;
        EditorTextWatcher viewModelEmailAndroidxDatabindingViewDatabindingInverseAdapter = null;

        // Mask 15 covers every input bit, and inside it each group tests its own mask.
        if ((dirtyFlags & 15L) != 0) {

            // Mask 13 is setup, view model or error (8|4|1). For example, a loading change sets
            // only bit 2, and 2 & 13 is 0, so the box colors are left alone.
            if ((dirtyFlags & 13L) != 0) {

                if (viewModel != null) {
                    errorLiveGet = viewModel.error;
                }

                // Registers the error LiveData as local field 0, matching case 0 in onFieldChange.
                // Passing null drops any earlier observer.
                updateLiveDataRegistration(0, errorLiveGet);
                // A null error value counts as false.
                errorLiveGetBoolean = safeUnbox(errorLiveGet != null ? (Boolean) errorLiveGet.getValue() : null);

                if ((dirtyFlags & 13L) != 0) {
                    dirtyFlags |= errorLiveGetBoolean ? 544L : 272L;
                }

                // Both box colors switch between two color resources depending on the error flag.
                phoneInputLayoutBoxBackgroundColor = getColorFromResource(phoneInputLayout, errorLiveGetBoolean ? 2131099854 : 2131099851);
                phoneInputLayoutBoxStrokeColor = getColorFromResource(phoneInputLayout, errorLiveGetBoolean ? 2131100066 : 2131100067);

            }

            // Mask 14 is setup, view model or loading (8|4|2).
            if ((dirtyFlags & 14L) != 0) {

                if (viewModel != null) {
                    loadingLiveGet = viewModel.loading;
                }

                // Local field 1 matches case 1 in onFieldChange.
                updateLiveDataRegistration(1, loadingLiveGet);
                loadingLiveGetBoolean = safeUnbox(loadingLiveGet != null ? (Boolean) loadingLiveGet.getValue() : null);

                if ((dirtyFlags & 14L) != 0) {
                    dirtyFlags |= loadingLiveGetBoolean ? 2176L : 1088L;
                }

                // Loading true shows the animation and hides both buttons; false or null does the
                // reverse.
                loadingAnimationVisibility = loadingLiveGetBoolean ? View.VISIBLE : View.GONE;
                submitButtonVisibility = loadingLiveGetBoolean ? View.GONE : View.VISIBLE;
                cancelButtonVisibility = loadingLiveGetBoolean ? View.GONE : View.VISIBLE;

            }

            // The watcher depends only on the view model, so it is rebuilt on setup or a new model
            // (mask 12). With no view model it stays null.
            if ((dirtyFlags & 12L) != 0) {

                if (viewModel != null) {
                    viewModelEmailAndroidxDatabindingViewDatabindingInverseAdapter = new EditorTextWatcher(viewModel, 4);
                }
            }
        }

        // Bit 8 is set only by invalidateAll, so images and click listeners are applied once, not
        // on each LiveData change.
        if ((dirtyFlags & 8L) != 0) {
            AppUtils.loadPlaceholderImage(logo);

            AppUtils.loadResourceInto(2131231194, logoImage);

            this.submitButton.setOnClickListener(this.submitListener);

            this.cancelButton.setOnClickListener(this.cancelListener);

        }

        if ((dirtyFlags & 14L) != 0) {
            this.loadingAnimation.setVisibility(loadingAnimationVisibility);
            this.submitButton.setVisibility(submitButtonVisibility);
            this.cancelButton.setVisibility(cancelButtonVisibility);
        }

        if ((dirtyFlags & 13L) != 0) {
            this.phoneInputLayout.setBoxBackgroundColor(phoneInputLayoutBoxBackgroundColor);
            this.phoneInputLayout.setBoxStrokeColor(phoneInputLayoutBoxStrokeColor);
        }

        // The old watcher is removed before the new one is added, so phoneInput never carries two.
        // A null replacement leaves it with none.
        if ((dirtyFlags & 12L) != 0) {
            if (phoneInputWatcher != null) {
                this.phoneInput.removeTextChangedListener(phoneInputWatcher);
            }
            phoneInputWatcher = viewModelEmailAndroidxDatabindingViewDatabindingInverseAdapter;
            if (phoneInputWatcher != null) {
                this.phoneInput.addTextChangedListener(phoneInputWatcher);
            }
        }
    }

    /**
     * Reports pending work while any dirty bit remains set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Overwrites the bits with 8 alone. That bit lies inside masks 12, 13 and 14, so a full pass
     * still refreshes every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }

        requestRebind();
    }

    /**
     * Stores the new view model; the cast throws for any other type. Sets bit 4, which falls in
     * masks 12, 13 and 14, so the next pass reregisters both LiveData and rebuilds the watcher.
     * Then notifies property id 2 and schedules a rebind.
     */
    @Override
    public final boolean s(BaseViewModel viewModel) {
        this.viewModel = (ForgetPasswordViewModel) viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }

        notifyPropertyChanged(2);
        requestRebind();

        return true;
    }

    /**
     * Local field 0 is the error LiveData and local field 1 is the loading LiveData, matching the
     * ids registered in executeBindings.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                LiveData viewModelError = (LiveData) object;
                return onChangeViewModelError(fieldId);
            }
            case 1: {
                return onChangeViewModelLoading((LiveData) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 1. Returning true makes the caller schedule a rebind.
     */
    public final boolean onChangeViewModelError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Follows the same rule as the error handler but sets bit 2.
     */
    private boolean onChangeViewModelLoading(LiveData viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
}
