/*
 * Drives the login screen. executeBindings reads six LiveData fields of LoginViewModel and pushes
 * their values into the input texts, box colors, visibilities and help text. onPosition handles
 * clicks from five ClickHandler objects that are built with this class as their PositionCallback.
 * Value changes reach the views through onFieldChange, which sets one dirty bit per field and lets
 * the framework run another pass; setViewModel sets the model bit so that every field-dependent
 * block reruns. The login click validates the values held in that same LiveData and enqueues a
 * request, and setting loadingData to true there is what hides the buttons on the next pass.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomEditTextMaterial;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import Repository.Remote.User.UserLoginReqModel;

import ViewModel.LoginTextWatcher;
import ViewModel.LoginViewModel;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

import studio.raltevio.mafiakiller.App;

import app.viewmodel2.BaseViewModel;
import app.session.LogoutManager;
import app.room.events.RequestExecutor;
import app.room.events.ApiRequestDispatcher;
import app.ui.ForgetPasswordFragment;
import app.ui.LoginFragment;
import app.ui.RegisterFragment;
import utils.AppUtils;
import utils.FragmentHelper;

public final class LoginFragmentBinding extends LoginBaseBinding implements PositionCallback {

    // bits 0-5: observed LiveData fields, bit 6: view model, bit 7: initial binding
    public long dirtyFlags = -1L;
    public final CustomTextView titleText;
    public final CustomRoundedButton loginButton;
    public final CustomRoundedButton registerButton;
    public final CustomRoundedButton forgotButton;
    public final AppCompatImageView logoImage;
    public final TextInputLayout phoneLayout;
    public final CustomEditTextMaterial phoneInput;
    public final TextInputLayout passwordLayout;
    public final CustomEditTextMaterial passwordInput;
    public final TextInputLayout emailLayout;
    public final CustomTextView helpText;
    /**
     * Each handler's first constructor argument is the id onPosition switches on: 5 opens the
     * support link, 1 toggles the login mode, 2 shows the password-reset fragment, 3 submits the
     * login and 4 opens registration. The views get these handlers only in the first pass.
     */
    public final ClickHandler onSubmitClickListener;
    public final ClickHandler onHelpClickListener;
    public final ClickHandler onTitleClickListener;
    public final ClickHandler onRegisterClickListener;
    public final ClickHandler onLoginClickListener;
    /**
     * These are the watchers currently attached to the three inputs, kept so that the next pass
     * can remove exactly these before adding new ones.
     */
    private LoginTextWatcher boundPhoneWatcher;
    private LoginTextWatcher boundPasswordWatcher;
    private LoginTextWatcher boundEmailWatcher;

    public LoginFragmentBinding(View view) {
        // Reads fifteen slots: 0 is the root RelativeLayout and 1 to 14 are the views cast in the
        // constructor.
        this(view, ViewDataBinding.l(view, 15, null, null));
    }

    private LoginFragmentBinding(View view, Object[] bindings) {
        // Slots 1, 11 and 8 go to LoginBaseBinding, whose backgroundImage, loadingAnimation and
        // emailInput fields this class reads but never assigns.
        super(null, view, (AppCompatImageView) bindings[1], (LottieAnimationView) bindings[11], (CustomEditTextMaterial) bindings[8]);
        this.backgroundImage.setTag(null);
        this.loadingAnimation.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.titleText = (CustomTextView) bindings[10];
        this.titleText.setTag(null);
        this.loginButton = (CustomRoundedButton) bindings[12];
        this.loginButton.setTag(null);
        this.registerButton = (CustomRoundedButton) bindings[13];
        this.registerButton.setTag(null);
        this.forgotButton = (CustomRoundedButton) bindings[14];
        this.forgotButton.setTag(null);
        this.logoImage = (AppCompatImageView) bindings[2];
        this.logoImage.setTag(null);
        this.phoneLayout = (TextInputLayout) bindings[3];
        this.phoneLayout.setTag(null);
        this.phoneInput = (CustomEditTextMaterial) bindings[4];
        this.phoneInput.setTag(null);
        this.passwordLayout = (TextInputLayout) bindings[5];
        this.passwordLayout.setTag(null);
        this.passwordInput = (CustomEditTextMaterial) bindings[6];
        this.passwordInput.setTag(null);
        this.emailLayout = (TextInputLayout) bindings[7];
        this.emailLayout.setTag(null);
        this.helpText = (CustomTextView) bindings[9];
        this.helpText.setTag(null);
        this.emailInput.setTag(null);
        setRootTag(view);

        // The handlers are built after every view is assigned; invalidateAll only schedules the
        // pass, and that pass is where setOnClickListener attaches them.
        this.onSubmitClickListener = new ClickHandler(5, this, 9);
        this.onHelpClickListener = new ClickHandler(1, this, 9);
        this.onTitleClickListener = new ClickHandler(2, this, 9);
        this.onRegisterClickListener = new ClickHandler(3, this, 9);
        this.onLoginClickListener = new ClickHandler(4, this, 9);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so that field changes arriving during the pass
            // set bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String userValue = null;
        LoginTextWatcher emailWatcherLocal = null;
        MutableLiveData errorVisibleLiveData;
        boolean errorVisible;
        boolean successVisible;
        int emailBackgroundColor = 0;
        int emailStrokeColor = 0;
        int passwordStrokeColor = 0;
        int phoneStrokeColor = 0;
        int passwordBackgroundColor = 0;
        int phoneBackgroundColor = 0;
        int passwordVisibility = 0;
        int phoneVisibility = 0;
        String helpTextValue = null;
        MutableLiveData passwordLiveData;
        String passwordValue = null;
        LoginTextWatcher phoneWatcherLocal = null;
        LoginTextWatcher passwordWatcherLocal = null;
        MutableLiveData userLiveData;
        MutableLiveData successLiveData;
        MutableLiveData emailLiveData;
        String emailValue = null;
        MutableLiveData loadingLiveData;
        boolean isLoading;
        int loadingVisibility = 0;
        int buttonsVisibility = 0;
        LoginViewModel view = this.viewModel;
        // 255 covers all eight bits, so this block is skipped only when nothing is pending. Each
        // inner mask is bit 7 plus bit 6 plus one field bit, for example 193 = 128 + 64 + 1 for
        // errorVisibleData.
        if ((dirtyFlags & 255L) != 0L) {

            if ((dirtyFlags & 193L) != 0L) {
                if (view != null) {
                    errorVisibleLiveData = view.errorVisibleData;
                } else
                    errorVisibleLiveData = null;
                // Re-registering under field id 0 moves the observer to the current model's
                // LiveData, or drops it when the model is null.
                updateLiveDataRegistration(0, errorVisibleLiveData);
                // safeUnbox turns a null value into false, so a missing model or an unset LiveData
                // gives the non-error colors.
                errorVisible = ViewDataBinding.safeUnbox(errorVisibleLiveData != null ? (Boolean) errorVisibleLiveData.getValue() : null);
                if ((dirtyFlags & 193L) != 0L) {
                    dirtyFlags = errorVisible ? (dirtyFlags | 137005056L) : (dirtyFlags | 68502528L);
                }
                // The same flag picks between two color resources for all three input boxes, one
                // pair for the background and one for the stroke. The 193 block below applies them
                // to the phone, password and email layouts.
                if (errorVisible) {
                    emailBackgroundColor = ViewDataBinding.getColorFromResource(this.emailLayout, 2131099854);
                } else {
                    emailBackgroundColor = ViewDataBinding.getColorFromResource(this.emailLayout, 2131099851);
                }
                if (errorVisible) {
                    emailStrokeColor = ViewDataBinding.getColorFromResource(this.emailLayout, 2131100066);
                } else {
                    emailStrokeColor = ViewDataBinding.getColorFromResource(this.emailLayout, 2131100067);
                }
                if (errorVisible) {
                    passwordStrokeColor = ViewDataBinding.getColorFromResource(this.passwordLayout, 2131100066);
                } else {
                    passwordStrokeColor = ViewDataBinding.getColorFromResource(this.passwordLayout, 2131100067);
                }
                if (errorVisible) {
                    phoneStrokeColor = ViewDataBinding.getColorFromResource(this.phoneLayout, 2131100066);
                } else {
                    phoneStrokeColor = ViewDataBinding.getColorFromResource(this.phoneLayout, 2131100067);
                }
                if (errorVisible) {
                    passwordBackgroundColor = ViewDataBinding.getColorFromResource(this.passwordLayout, 2131099854);
                } else {
                    passwordBackgroundColor = ViewDataBinding.getColorFromResource(this.passwordLayout, 2131099851);
                }
                if (errorVisible) {
                    phoneBackgroundColor = ViewDataBinding.getColorFromResource(this.phoneLayout, 2131099854);
                } else {
                    phoneBackgroundColor = ViewDataBinding.getColorFromResource(this.phoneLayout, 2131099851);
                }
            }
            if ((dirtyFlags & 194L) != 0L) {
                if (view != null) {
                    userLiveData = view.userData;
                } else
                    userLiveData = null;
                updateLiveDataRegistration(1, userLiveData);
                // A null model or LiveData yields null here, and the 194 block below passes that
                // null on to the phone input.
                userValue = userLiveData != null ? (String) userLiveData.getValue() : null;
            }
            if ((dirtyFlags & 196L) != 0L) {
                if (view != null) {
                    successLiveData = view.successData;
                } else
                    successLiveData = null;
                updateLiveDataRegistration(2, successLiveData);
                successVisible = ViewDataBinding.safeUnbox(successLiveData != null ? (Boolean) successLiveData.getValue() : null);
                if ((dirtyFlags & 196L) != 0L) {
                    dirtyFlags = successVisible ? (dirtyFlags | 578813952L) : (dirtyFlags | 289406976L);
                }
                // successData picks which input row is shown: true makes phoneLayout VISIBLE (0)
                // and passwordLayout GONE (8) and uses one help string; false does the reverse and
                // uses the other string.
                if (successVisible) {
                    phoneVisibility = 0;
                } else {
                    phoneVisibility = 8;
                }
                if (successVisible) {
                    helpTextValue = this.helpText.getResources().getString(2131821747);
                } else {
                    helpTextValue = this.helpText.getResources().getString(2131821746);
                }
                if (successVisible) {
                    passwordVisibility = 8;
                } else {
                    passwordVisibility = 0;
                }
            }
            if ((dirtyFlags & 200L) != 0L) {
                if (view != null) {
                    passwordLiveData = view.passwordData;
                } else passwordLiveData = null;
                updateLiveDataRegistration(3, passwordLiveData);
                passwordValue = passwordLiveData != null ? (String) passwordLiveData.getValue() : null;
            }
            if ((dirtyFlags & 208L) != 0L) {
                if (view != null) {
                    // The email input is fed from progressData, which is tracked as field id 4 and
                    // dirty bit 16.
                    emailLiveData = view.progressData;
                } else {
                    emailLiveData = null;
                }
                updateLiveDataRegistration(4, emailLiveData);
                emailValue = emailLiveData != null ? (String) emailLiveData.getValue() : null;
            }
            // Mask 192 is only the model bit and the initial bit, so the watchers are rebuilt on a
            // new view model or a full pass, not when a field value changes. The three watchers
            // differ by their second argument (0, 1 and 2) and are attached below to the phone,
            // password and email inputs.
            if ((dirtyFlags & 192L) != 0L) {
                if (view != null) {
                    passwordWatcherLocal = new LoginTextWatcher(view, 1);
                    emailWatcherLocal = new LoginTextWatcher(view, 2);
                    phoneWatcherLocal = new LoginTextWatcher(view, 0);
                }
            }
            if ((dirtyFlags & 224L) != 0L) {
                if (view != null) {
                    loadingLiveData = view.loadingData;
                } else
                    loadingLiveData = null;
                updateLiveDataRegistration(5, loadingLiveData);
                // While loading is true the animation is VISIBLE and the three buttons are GONE;
                // false, including a null value, reverses that.
                isLoading = ViewDataBinding.safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
                if ((dirtyFlags & 224L) != 0L) {
                    dirtyFlags = isLoading ? (dirtyFlags | 8704L) : (dirtyFlags | 4352L);
                }
                if (!isLoading) {
                    buttonsVisibility = 0;
                } else {
                    buttonsVisibility = 8;
                }
                if (isLoading) {
                    loadingVisibility = 0;
                } else {
                    loadingVisibility = 8;
                }
            }
        }
        // Bit 7 is set only by the initial -1 and by invalidateAll, so the click handlers are
        // attached and the two images are loaded only on a full pass, not when the model is
        // swapped.
        if ((dirtyFlags & 128L) != 0L) {
            AppUtils.loadPlaceholderImage(this.backgroundImage);
            this.titleText.setOnClickListener(this.onTitleClickListener);
            // loginButton gets the id-3 handler, which submits the login; registerButton gets id
            // 4, which opens RegisterFragment; and forgotButton just below gets id 5, the support
            // link.
            this.loginButton.setOnClickListener(this.onRegisterClickListener);
            this.registerButton.setOnClickListener(this.onLoginClickListener);
            this.forgotButton.setOnClickListener(this.onSubmitClickListener);
            AppUtils.loadResourceInto(2131231194, this.logoImage);
            this.helpText.setOnClickListener(this.onHelpClickListener);
        }
        if ((dirtyFlags & 224L) != 0L) {
            this.loadingAnimation.setVisibility(loadingVisibility);
            this.loginButton.setVisibility(buttonsVisibility);
            this.registerButton.setVisibility(buttonsVisibility);
            this.forgotButton.setVisibility(buttonsVisibility);
        }
        if ((dirtyFlags & 196L) != 0L) {
            this.phoneLayout.setVisibility(phoneVisibility);
            this.passwordLayout.setVisibility(passwordVisibility);
            TextViewBindingAdapter.setText(this.helpText, helpTextValue);
        }
        if ((dirtyFlags & 193L) != 0L) {
            this.phoneLayout.setBoxBackgroundColor(phoneBackgroundColor);
            this.phoneLayout.setBoxStrokeColor(phoneStrokeColor);
            this.passwordLayout.setBoxBackgroundColor(passwordBackgroundColor);
            this.passwordLayout.setBoxStrokeColor(passwordStrokeColor);
            this.emailLayout.setBoxBackgroundColor(emailBackgroundColor);
            this.emailLayout.setBoxStrokeColor(emailStrokeColor);
        }
        if ((dirtyFlags & 192L) != 0L) {
            // Removing the previous watchers before adding the new ones leaves each input with at
            // most one watcher from this binding. With a null model the stored watchers become
            // null and none is added.
            this.phoneInput.removeTextChangedListener(this.boundPhoneWatcher);
            this.passwordInput.removeTextChangedListener(this.boundPasswordWatcher);
            this.emailInput.removeTextChangedListener(this.boundEmailWatcher);
            this.boundPhoneWatcher = phoneWatcherLocal;
            this.boundPasswordWatcher = passwordWatcherLocal;
            this.boundEmailWatcher = emailWatcherLocal;
            if (view != null) {
                this.phoneInput.addTextChangedListener(phoneWatcherLocal);
                this.passwordInput.addTextChangedListener(passwordWatcherLocal);
                this.emailInput.addTextChangedListener(emailWatcherLocal);
            }
        }
        if ((dirtyFlags & 194L) != 0L) {
            // userData fills phoneInput, and just below passwordData fills passwordInput and
            // progressData fills emailInput.
            TextViewBindingAdapter.setText(this.phoneInput, userValue);
        }
        if ((dirtyFlags & 200L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, passwordValue);
        }
        if ((dirtyFlags & 208L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, emailValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 7 is set, but because every mask includes it, the next pass re-reads all
            // six fields, rebuilds the watchers and re-attaches the click handlers.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int n) {
        // Maps each observed LiveData id to its dirty bit: 0→1, 1→2, 2→4, 3→8, 4→16, 5→32. Only
        // property id 0 marks the binding dirty; any other id returns false and changes nothing.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 5: {
                LiveData observable = (LiveData) object;
                if (n == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                LiveData observable = (LiveData) object;
                return this.onChangeViewModelFieldL(n);
            }
            case 3: {
                LiveData observable = (LiveData) object;
                return this.onChangeViewModelFieldM(n);
            }
            case 2: {
                LiveData observable = (LiveData) object;
                return this.onChangeViewModelFieldK(n);
            }
            case 1: {
                LiveData observable = (LiveData) object;
                return this.onChangeViewModelFieldI(n);
            }
            // Case 0 has no body and leaves the switch, which reaches the errorVisibleData handler
            // below.
            case 0:
        }
        LiveData observable = (LiveData) object;
        return this.onChangeViewModelFieldN(n);
    }

    @Override
    public boolean setViewModel(BaseViewModel viewModel) {
        // The cast throws ClassCastException for a model of any other type. Bit 64 is in every
        // field mask but not in the 128-only block, so a new model re-reads and re-registers all
        // six fields and rebuilds the watchers, but does not re-attach the click handlers.
        this.viewModel = (LoginViewModel) viewModel;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    public boolean onChangeViewModelFieldK(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public boolean onChangeViewModelFieldN(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public boolean onChangeViewModelFieldM(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public boolean onChangeViewModelFieldL(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public boolean onChangeViewModelFieldI(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onPosition(int id) {
        // Each id comes from one of the ClickHandler fields. Every case does nothing when no view
        // model has been set, and any other id is ignored.
        switch (id) {
            default: {
                return;
            }
            // Opens the support link held in the navigator's settings.
            case 5: {
                LoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    String dz_id = viewModel.navigator.getSettings().telegramSupport;
                    AppUtils.openUrl(dz_id);
                }
                return;
            }
            case 4: {
                LoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Replaces the content of a fixed container with a new RegisterFragment that
                    // has an empty argument Bundle. The owner must be a LoginFragment or the cast
                    // throws.
                    FragmentHelper navhost = ((LoginFragment) viewModel.owner).fragmentHelper;
                    Bundle bundle = new Bundle();
                    RegisterFragment fragment = new RegisterFragment();
                    fragment.setArguments(bundle);
                    navhost.replaceFragment(2131362518, fragment);
                }
                return;
            }
            case 3: {
                LoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // validate the entered credentials and send the login request
                    String phoneRaw = (String) viewModel.userData.getValue();
                    // userData holds the phone, passwordData the username and progressData the
                    // password; these are the same fields bound to phoneInput, passwordInput and
                    // emailInput.
                    String usernameRaw = (String) viewModel.passwordData.getValue();
                    String passwordRaw = (String) viewModel.progressData.getValue();
                    // Requires successData to hold a non-null Boolean, since it is unboxed
                    // directly; true means phone mode.
                    boolean phoneMode = (Boolean) viewModel.successData.getValue();
                    // Null inputs count as empty after trimming, so they fail the emptiness checks
                    // below.
                    String phone = phoneRaw != null ? phoneRaw.trim() : "";
                    String username = usernameRaw != null ? usernameRaw.trim() : "";
                    String password = passwordRaw != null ? passwordRaw.trim() : "";
                    // The checks run in a fixed order and stop at the first failure, each showing
                    // one error dialog: first the network, then the phone or username depending on
                    // the mode, then the password.
                    if (!viewModel.appUtils.isNetworkConnected()) {
                        ((LoginFragment) viewModel.owner).showErrorDialog(App.getResString(2131821700), App.getResString(2131821701));
                        return;
                    }
                    if (phoneMode) {
                        if (phone.equals("")) {
                            ((LoginFragment) viewModel.owner).showErrorDialog(App.getResString(2131821219), null);
                            return;
                        }
                    } else if (username.equals("")) {
                        ((LoginFragment) viewModel.owner).showErrorDialog(App.getResString(2131821155), null);
                        return;
                    }
                    if (password.equals("")) {
                        ((LoginFragment) viewModel.owner).showErrorDialog(App.getResString(2131821207), null);
                        return;
                    }
                    // In phone mode the normalized phone must pass isValidPhone. Otherwise the
                    // username may hold only letters, digits and underscores, so "user_1" passes
                    // while "user-1" or "user.1" shows an error.
                    if (phoneMode) {
                        phone = AppUtils.normalizePhone(phone);
                        if (!AppUtils.isValidPhone(phone)) {
                            ((LoginFragment) viewModel.owner).showErrorDialog(App.getResString(2131821220), null);
                            return;
                        }
                        // Drops one leading zero after normalizing; for example, a normalized
                        // "0123" is sent as "123".
                        if (phone.startsWith("0")) {
                            phone = phone.replaceFirst("0", "");
                        }
                    } else if (username.contains("-") || !Pattern.compile("^[a-zA-Z_0-9]+$").matcher(username).find()) {
                        ((LoginFragment) viewModel.owner).showErrorDialog(App.getResString(2131821780), null);
                        return;
                    }
                    // This is set before enqueueing, so through loadingData (field 5) the next
                    // pass shows the loading animation and hides all three buttons.
                    viewModel.loadingData.setValue(Boolean.TRUE);
                    LogoutManager repository = viewModel.repository;
                    // Both the phone and the username are sent whatever the mode, together with a
                    // value derived from the application context.
                    UserLoginReqModel model = new UserLoginReqModel(phone, username, password, App.mafiaSecUser(App.appContext));
                    RequestExecutor apiClient = repository.requestExecutor;
                    ApiRequestDispatcher task = new ApiRequestDispatcher(apiClient, model, viewModel, 10);
                    apiClient.enqueue(task);
                }
                return;
            }
            case 2: {
                LoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    FragmentHelper navhost = ((LoginFragment) viewModel.owner).fragmentHelper;
                    Boolean show = Boolean.TRUE;
                    Bundle bundle = new Bundle();
                    ForgetPasswordFragment f = new ForgetPasswordFragment();
                    f.setArguments(bundle);
                    // Shows a ForgetPasswordFragment through the owner's FragmentHelper, passing
                    // Boolean.TRUE and an empty argument Bundle.
                    navhost.showFragment(show, f);
                }
                return;
            }
            case 1: {
                LoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // switch between phone and username login and clear the inputs
                    MutableLiveData mode = viewModel.successData;
                    // Flipping successData makes the next pass swap the visible input row and the
                    // help text. Entering phone mode then clears userData, entering the other mode
                    // clears passwordData, and progressData, the password, is cleared either way.
                    mode.setValue(!(Boolean) mode.getValue());
                    if ((Boolean) mode.getValue()) {
                        viewModel.userData.setValue("");
                    } else {
                        viewModel.passwordData.setValue("");
                    }
                    viewModel.progressData.setValue("");
                }
                return;
            }
        }
    }
}
