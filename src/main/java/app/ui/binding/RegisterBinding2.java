/*
 * Drives a registration form. It casts the inflated views into fields, mirrors five LiveData flags
 * of RegisterViewModel into visibilities and box colours, and routes five button clicks into
 * onPosition. Each LiveData registered in executeBindings gets a slot from 0 to 4. A change comes
 * back through onFieldChange, which sets that slot's bit in dirtyFlags, and the next
 * executeBindings rewrites only the views whose mask holds that bit. Bit 0x20 marks a new view
 * model and 0x40 a full rebind. Both bits are in every group mask, and RegisterTextWatcher objects
 * built from the view model are swapped onto the six edit fields.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomEditTextMaterial;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import Repository.Remote.User.UserRegisterReqModel;

import ViewModel.RegisterTextWatcher;
import ViewModel.RegisterViewModel;
import ViewModel.StringHelper;

import app.room.events.RequestExecutor;
import app.room.events.ApiRequestRunner2;

import app.ui.LoginFragment;
import app.ui.RegisterFragment;

import app.viewmodel2.BaseViewModel;


import app.session.LogoutManager;

import contracts.ActivityHost;


import utils.AppUtils;
import utils.FragmentHelper;

import android.os.Build;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.regex.Pattern;

import studio.raltevio.mafiakiller.App;

public final class RegisterBinding2 extends RegisterBinding implements PositionCallback {

    /**
     * This class puts only one entry, in the static block at the end. Static initializers run in
     * textual order when the class loads, so the entry is present before any constructor reads
     * slot 22.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public final CustomEditTextMaterial editEmail;
    public final TextInputLayout layoutUsername;
    public final CustomEditTextMaterial editUsername;
    public final CustomEditTextMaterial editPassword;
    public final TextInputLayout layoutPassword;
    public final TextInputLayout layoutPhone;
    public final CustomEditTextMaterial editPhone;
    public final TextInputLayout layoutName;
    public final CustomEditTextMaterial editName;
    public final AppCompatImageView iconStatusA;
    public final AppCompatImageView iconStatusB;
    public final CustomRoundedButton buttonSubmit;
    public final AppCompatImageView iconAvatarPick;
    public final CustomRoundedButton buttonBack;
    public final CustomRoundedButton buttonNext;
    public final TextInputLayout layoutEmail;
    /**
     * Each handler is built with this binding as its callback. Its first argument, 1 to 5, matches
     * a branch of onPosition.
     */
    public final ClickHandler avatarFemaleListener;
    public final ClickHandler submitListener;
    public final ClickHandler backListener;
    public final ClickHandler avatarMaleListener;
    public final ClickHandler nextListener;
    /**
     * Bits: 0x1 loading, 0x2 codeValid, 0x4 terms, 0x8 error, 0x10 success, 0x20 view model set,
     * 0x40 full rebind. The -1 becomes 64 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    /**
     * Indexed by the slot passed to swapWatcher, 0 to 5. Each entry is the watcher now attached to
     * that field, so it can be removed before a new one is added.
     */
    private final RegisterTextWatcher[] boundWatchers = new RegisterTextWatcher[6];

    public RegisterBinding2(final View root) {
        this(root, ViewDataBinding.l(root, 23, null, idIndexMap));
    }

    // The bound views are looked up once and shared by both constructors.
    private RegisterBinding2(final View root, final Object[] bindings) {
        // Slots 1, 16, 14, 18, 9 and 22 go to the superclass, and every other slot from 1 to 21 is
        // cast into a field below. Slot 0 is the root RelativeLayout.
        super(null, root, (AppCompatImageView) bindings[1], (CircleImageView) bindings[16], (CircleImageView) bindings[14], (LottieAnimationView) bindings[18], (CustomEditTextMaterial) bindings[9], (CustomTextView) bindings[22]);
        this.backImage.setTag(null);
        this.profileImage.setTag(null);
        this.secondaryImage.setTag(null);
        this.loadingAnimation.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.layoutPhone = (TextInputLayout) bindings[10];
        this.layoutPhone.setTag(null);
        this.editPhone = (CustomEditTextMaterial) bindings[11];
        this.editPhone.setTag(null);
        this.layoutName = (TextInputLayout) bindings[12];
        this.layoutName.setTag(null);
        this.editName = (CustomEditTextMaterial) bindings[13];
        this.editName.setTag(null);
        this.iconStatusA = (AppCompatImageView) bindings[15];
        this.iconStatusA.setTag(null);
        this.iconStatusB = (AppCompatImageView) bindings[17];
        this.iconStatusB.setTag(null);
        this.buttonSubmit = (CustomRoundedButton) bindings[19];
        this.buttonSubmit.setTag(null);
        this.iconAvatarPick = (AppCompatImageView) bindings[2];
        this.iconAvatarPick.setTag(null);
        this.buttonBack = (CustomRoundedButton) bindings[20];
        this.buttonBack.setTag(null);
        this.buttonNext = (CustomRoundedButton) bindings[21];
        this.buttonNext.setTag(null);
        this.layoutEmail = (TextInputLayout) bindings[3];
        this.layoutEmail.setTag(null);
        this.editEmail = (CustomEditTextMaterial) bindings[4];
        this.editEmail.setTag(null);
        this.layoutUsername = (TextInputLayout) bindings[5];
        this.layoutUsername.setTag(null);
        this.editUsername = (CustomEditTextMaterial) bindings[6];
        this.editUsername.setTag(null);
        this.editPassword = (CustomEditTextMaterial) bindings[7];
        this.editPassword.setTag(null);
        this.layoutPassword = (TextInputLayout) bindings[8];
        this.layoutPassword.setTag(null);
        this.emailInput.setTag(null);
        this.setRootTag(root);
        // The handlers exist before invalidateAll, so the first bind pass, run with bit 0x40, has
        // listeners to attach.
        this.avatarFemaleListener = new ClickHandler(2, this, 9);
        this.submitListener = new ClickHandler(3, this, 9);
        this.backListener = new ClickHandler(4, this, 9);
        this.avatarMaleListener = new ClickHandler(1, this, 9);
        this.nextListener = new ClickHandler(5, this, 9);
        this.invalidateAll();
    }

    @Override
    public final void onPosition(final int viewId) {
        if (viewId != 1) {
            if (viewId != 2) {
                if (viewId != 3) {
                    if (viewId != 4) {
                        if (viewId == 5) {
                            final RegisterViewModel viewModel = this.viewModel;
                            if (viewModel != null) {
                                // The URL is the support link from the navigator's settings. Nothing from
                                // the form is used.
                                final String s = viewModel.navigator.getSettings().telegramSupport;
                                viewModel.messenger.getClass();
                                AppUtils.openUrl(s);
                            }
                        }
                    } else {
                        final BaseViewModel viewModel2 = this.viewModel;
                        if (viewModel2 != null) {
                            // owner must be a RegisterFragment; otherwise the cast throws
                            // ClassCastException.
                            final FragmentHelper fragmentHelper = ((RegisterFragment) (ActivityHost) viewModel2.owner).fragmentHelper;
                            final int loginMode = LoginFragment.INITIAL_INDEX;
                            final Bundle bundle = new Bundle();
                            // The new fragment gets an empty Bundle as its arguments.
                            final LoginFragment loginFragment = new LoginFragment();
                            loginFragment.setArguments(bundle);
                            fragmentHelper.getClass();
                            // On the back stack under its name: a new password set from it returns there.
                            FragmentHelper.showFragment(true, loginFragment);
                        }
                    }
                } else {
                    final RegisterViewModel viewModel3 = this.viewModel;
                    if (viewModel3 != null) {
                        // Each value is read straight from its LiveData. A null value becomes an
                        // empty string below, and any other value is trimmed.
                        final String s2 = (String) viewModel3.nameLive.getValue();
                        final String s3 = (String) viewModel3.phoneLive.getValue();
                        final String s4 = (String) viewModel3.codeLive.getValue();
                        final String s5 = (String) viewModel3.referralLive.getValue();
                        final String s6 = (String) viewModel3.passwordLive.getValue();
                        final String s7 = (String) viewModel3.emailLive.getValue();
                        String trim;
                        if (s2 != null) {
                            trim = s2.trim();
                        } else {
                            trim = "";
                        }
                        String trim2;
                        if (s3 != null) {
                            trim2 = s3.trim();
                        } else {
                            trim2 = "";
                        }
                        String trim3;
                        if (s4 != null) {
                            trim3 = s4.trim();
                        } else {
                            trim3 = "";
                        }
                        String trim4;
                        if (s5 != null) {
                            trim4 = s5.trim();
                        } else {
                            trim4 = "";
                        }
                        String trim5;
                        if (s6 != null) {
                            trim5 = s6.trim();
                        } else {
                            trim5 = "";
                        }
                        String trim6;
                        if (s7 != null) {
                            trim6 = s7.trim();
                        } else {
                            trim6 = "";
                        }
                        // Checks run in a fixed order and stop at the first failure, which reports
                        // one message through logEvent on the owning fragment. The network comes
                        // first, then emptiness of the name, phone, code, referral and password
                        // values. The email value is never checked for emptiness.
                        if (!viewModel3.messenger.isNetworkConnected()) {
                            final RegisterFragment registerFragment2 = (RegisterFragment) (ActivityHost) viewModel3.owner;
                            App.Companion.getClass();
                            final String string = App.stringOf(2131821700);
                            App.Companion.getClass();
                            registerFragment2.logEvent(string, App.stringOf(2131821701));
                        } else if (trim.equals("")) {
                            final RegisterFragment registerFragment3 = (RegisterFragment) (ActivityHost) viewModel3.owner;
                            App.Companion.getClass();
                            registerFragment3.logEvent(App.stringOf(2131821219), null);
                        } else if (trim2.equals("")) {
                            final RegisterFragment registerFragment4 = (RegisterFragment) (ActivityHost) viewModel3.owner;
                            App.Companion.getClass();
                            registerFragment4.logEvent(App.stringOf(2131821155), null);
                        } else if (trim3.equals("")) {
                            final RegisterFragment registerFragment5 = (RegisterFragment) (ActivityHost) viewModel3.owner;
                            App.Companion.getClass();
                            registerFragment5.logEvent(App.stringOf(2131821207), null);
                        } else if (trim4.equals("")) {
                            final RegisterFragment registerFragment6 = (RegisterFragment) (ActivityHost) viewModel3.owner;
                            App.Companion.getClass();
                            registerFragment6.logEvent(App.stringOf(2131820804), null);
                        } else if (trim5.equals("")) {
                            final RegisterFragment registerFragment7 = (RegisterFragment) (ActivityHost) viewModel3.owner;
                            App.Companion.getClass();
                            registerFragment7.logEvent(App.stringOf(2131820585), null);
                        } else {
                            // The value normalized and checked as a phone is trim, read from
                            // nameLive. A result that fails isValidPhone stops the submit with its
                            // own message.
                            final String phone = AppUtils.normalizePhone(trim);
                            if (!AppUtils.isValidPhone(phone)) {
                                final RegisterFragment registerFragment8 = (RegisterFragment) (ActivityHost) viewModel3.owner;
                                App.Companion.getClass();
                                registerFragment8.logEvent(App.stringOf(2131821220), null);
                            } else if (!trim2.contains("-") && Pattern.compile("[a-zA-Z_0-9]+$").matcher(trim2).matches()) {
                                String s8 = phone;
                                // Removes the leading zero, so "0912" becomes "912". replaceFirst
                                // takes a regex, but "0" matches only itself, and because the
                                // string starts with it, the first match is that leading digit.
                                if (phone.startsWith("0")) {
                                    s8 = phone.replaceFirst("0", "");
                                }
                                // Set before the request is built, so the next bind hides the
                                // three buttons and shows the loading animation.
                                viewModel3.loadingLive.setValue(Boolean.TRUE);
                                // Unboxing throws NullPointerException if termsLive holds null.
                                final boolean terms = (Boolean) viewModel3.termsLive.getValue();
                                // parseInt accepts an optional sign and decimal digits within int
                                // range, so "123456" gives 123456 and anything else throws
                                // NumberFormatException. An empty email string skips the parse and
                                // gives 0.
                                final int passwordValue = Integer.parseInt(trim5);
                                final int emailValue = trim6.equals("") ? 0 : Integer.parseInt(trim6);
                                final LogoutManager repository = viewModel3.registerRepository;
                                repository.getClass();
                                // Taken from App.mafiaSecUser for the application instance, not
                                // from the form.
                                final String secUser = App.mafiaSecUser(App.instance);
                                repository.deviceHelper.getClass();
                                final StringBuilder builder = new StringBuilder();
                                final String manufacturer = Build.MANUFACTURER;
                                final String model = Build.MODEL;
                                // If the model already begins with the manufacturer, only the
                                // title-cased model is used. Otherwise the title-cased
                                // manufacturer, a space and the model are used. " -- Android SDK:
                                // ", the SDK level and " (" follow, and StringHelper.appendAll
                                // receives the builder with the release and ")".
                                final String deviceName = StringHelper.appendAll(builder.append(model.startsWith(manufacturer) ? AppUtils.toTitleCase(model)
                                        : AppUtils.toTitleCase(manufacturer) + " " + model).append(" -- Android SDK: ")
                                        .append(Build.VERSION.SDK_INT).append(" ("), Build.VERSION.RELEASE, ")");
                                // The phone value without its leading zero goes first. After it
                                // come the trimmed values, the secUser string, the terms flag, the
                                // device string and the two parsed numbers.
                                final UserRegisterReqModel request = new UserRegisterReqModel(s8, trim2, trim3, secUser, trim4,
                                        terms, deviceName, passwordValue, emailValue);
                                final RequestExecutor apiService = repository.requestExecutor;
                                apiService.getClass();
                                // The task gets the executor, the request, the view model and the
                                // literal 4. It is queued rather than run inline, and nothing in
                                // this method sets loadingLive back to false.
                                final ApiRequestRunner2 task = new ApiRequestRunner2(apiService, request, viewModel3, 4);
                                apiService.enqueue(task);
                            } else {
                                final RegisterFragment registerFragment9 = (RegisterFragment) (ActivityHost) viewModel3.owner;
                                App.Companion.getClass();
                                registerFragment9.logEvent(App.stringOf(2131821780), null);
                            }
                        }
                    }
                }
            } else {
                final RegisterViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.termsLive.setValue(Boolean.FALSE);
                }
            }
        } else {
            final RegisterViewModel viewModel5 = this.viewModel;
            if (viewModel5 != null) {
                viewModel5.termsLive.setValue(Boolean.TRUE);
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Works on a local copy of the flags. Values are computed for each dirty group, then views
        // are written only where that group's mask overlaps the copy.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final RegisterViewModel viewModel = this.viewModel;
        int submitVisibility;
        int layoutEmailBackground;
        int layoutPhoneStroke;
        int layoutNameBackground;
        int layoutUsernameStroke;
        RegisterTextWatcher emailInputWatcher;
        int layoutPasswordStroke;
        int layoutEmailStroke;
        int iconStatusBVisibility;
        int loadingVisibility;
        RegisterTextWatcher editNameWatcher;
        RegisterTextWatcher editEmailWatcher;
        int layoutNameStroke;
        int iconStatusAVisibility;
        int layoutUsernameBackground;
        int layoutPhoneBackground;
        int layoutPasswordBackground;
        RegisterTextWatcher editPhoneWatcher;
        RegisterTextWatcher editPasswordWatcher;
        RegisterTextWatcher editUsernameWatcher;
        // 0x7F covers every bit. When none is set, every computed value falls to null or 0, and no
        // write below runs, because each write is guarded by a mask inside 0x7F.
        if ((dirtyFlags & 0x7FL) != 0x0L) {
            final long loadingDirty = dirtyFlags & 0x61L;
            if (loadingDirty != 0x0L) {
                MutableLiveData loadingLive;
                if (viewModel != null) {
                    loadingLive = viewModel.loadingLive;
                } else {
                    loadingLive = null;
                }
                // Slot 0 ties loadingLive to onFieldChange case 0, which sets bit 0x1.
                this.updateRegistration(0, loadingLive);
                // safeUnbox turns a missing value into false, so an unset flag shows the buttons
                // and hides the animation.
                final boolean loading = ViewDataBinding.safeUnbox(loadingLive != null ? (Boolean) loadingLive.getValue() : null);
                if (loadingDirty != 0x0L) {
                    dirtyFlags |= loading ? 1052672L : 526336L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE. While loading, the submit, back and next
                // buttons are gone and the animation is shown; when idle, the reverse applies.
                if (loading) {
                    submitVisibility = 8;
                } else {
                    submitVisibility = 0;
                }
                if (loading) {
                    loadingVisibility = 0;
                } else {
                    loadingVisibility = 8;
                }
            } else {
                // These zeros never reach a view, because the write guarded by 0x61 runs only when
                // this branch's own test is also true.
                submitVisibility = 0;
                loadingVisibility = 0;
            }
            // New watchers are built only for a new view model or a full rebind. With no view
            // model, all six are null, and the swap below detaches the old watchers and attaches
            // null.
            if ((dirtyFlags & 0x60L) != 0x0L && viewModel != null) {
                editNameWatcher = new RegisterTextWatcher(viewModel, 2);
                editPasswordWatcher = new RegisterTextWatcher(viewModel, 4);
                editUsernameWatcher = new RegisterTextWatcher(viewModel, 3);
                emailInputWatcher = new RegisterTextWatcher(viewModel, 5);
                editPhoneWatcher = new RegisterTextWatcher(viewModel, 1);
                editEmailWatcher = new RegisterTextWatcher(viewModel, 0);
            } else {
                editPhoneWatcher = null;
                editEmailWatcher = null;
                emailInputWatcher = null;
                editUsernameWatcher = null;
                editPasswordWatcher = null;
                editNameWatcher = null;
            }
            final long codeValidDirty = dirtyFlags & 0x62L;
            if (codeValidDirty != 0x0L) {
                MutableLiveData codeValidLive;
                if (viewModel != null) {
                    codeValidLive = viewModel.codeValidLive;
                } else {
                    codeValidLive = null;
                }
                // Slot 1 is codeValidLive, reported back through onChangeCodeValid as bit 0x2.
                this.updateRegistration(1, codeValidLive);
                final boolean codeValid = ViewDataBinding.safeUnbox(codeValidLive != null ? (Boolean) codeValidLive.getValue() : null);
                if (codeValidDirty != 0x0L) {
                    dirtyFlags |= codeValid ? 17180131328L : 8590065664L;
                }
                final TextInputLayout layoutPassword = this.layoutPassword;
                // codeValid picks the background and stroke colours for the password box. The
                // error and success groups below choose between the same two colour pairs.
                layoutPasswordBackground = codeValid ? ViewDataBinding.getColorFromResource(layoutPassword, 2131099854) : ViewDataBinding.getColorFromResource(layoutPassword, 2131099851);
                TextInputLayout strokeLayout;
                int strokeColorId;
                if (codeValid) {
                    strokeLayout = this.layoutPassword;
                    strokeColorId = 2131100066;
                } else {
                    strokeLayout = this.layoutPassword;
                    strokeColorId = 2131100067;
                }
                layoutPasswordStroke = ViewDataBinding.getColorFromResource(strokeLayout, strokeColorId);
            } else {
                layoutPasswordStroke = 0;
                layoutPasswordBackground = 0;
            }
            final long termsDirty = dirtyFlags & 0x64L;
            if (termsDirty != 0x0L) {
                MutableLiveData termsLive;
                if (viewModel != null) {
                    termsLive = viewModel.termsLive;
                } else {
                    termsLive = null;
                }
                // Slot 2 is termsLive, and its changes come back through onChangeShowPassword,
                // which sets bit 0x4.
                this.updateRegistration(2, termsLive);
                final boolean terms = ViewDataBinding.safeUnbox(termsLive != null ? (Boolean) termsLive.getValue() : null);
                if (termsDirty != 0x0L) {
                    dirtyFlags |= terms ? 67109888L : 33554944L;
                }
                // Exactly one status icon is shown: terms true shows iconStatusA and hides
                // iconStatusB, and false does the opposite.
                if (terms) {
                    iconStatusBVisibility = 8;
                } else {
                    iconStatusBVisibility = 0;
                }
                if (!terms) {
                    iconStatusAVisibility = 8;
                } else {
                    iconStatusAVisibility = 0;
                }
            } else {
                iconStatusBVisibility = 0;
                iconStatusAVisibility = 0;
            }
            final long errorDirty = dirtyFlags & 0x68L;
            if (errorDirty != 0x0L) {
                MutableLiveData errorLive;
                if (viewModel != null) {
                    errorLive = viewModel.errorLive;
                } else {
                    errorLive = null;
                }
                // Slot 3 is errorLive. It marks bit 0x8, and one value recolours the phone, name
                // and email boxes together.
                this.updateRegistration(3, errorLive);
                final boolean error = ViewDataBinding.safeUnbox(errorLive != null ? (Boolean) errorLive.getValue() : null);
                if (errorDirty != 0x0L) {
                    dirtyFlags |= error ? 5658181632L : 2829090816L;
                }
                layoutPhoneStroke = error ? ViewDataBinding.getColorFromResource(this.layoutPhone, 2131100066) : ViewDataBinding.getColorFromResource(this.layoutPhone, 2131100067);
                if (error) {
                    layoutEmailStroke = ViewDataBinding.getColorFromResource(this.layoutEmail, 2131100066);
                } else {
                    layoutEmailStroke = ViewDataBinding.getColorFromResource(this.layoutEmail, 2131100067);
                }
                layoutNameStroke = error ? ViewDataBinding.getColorFromResource(this.layoutName, 2131100066) : ViewDataBinding.getColorFromResource(this.layoutName, 2131100067);
                if (error) {
                    layoutPhoneBackground = ViewDataBinding.getColorFromResource(this.layoutPhone, 2131099854);
                } else {
                    layoutPhoneBackground = ViewDataBinding.getColorFromResource(this.layoutPhone, 2131099851);
                }
                if (error) {
                    layoutNameBackground = ViewDataBinding.getColorFromResource(this.layoutName, 2131099854);
                } else {
                    layoutNameBackground = ViewDataBinding.getColorFromResource(this.layoutName, 2131099851);
                }
                layoutEmailBackground = error ? ViewDataBinding.getColorFromResource(this.layoutEmail, 2131099854) : ViewDataBinding.getColorFromResource(this.layoutEmail, 2131099851);
            } else {
                layoutNameBackground = 0;
                layoutPhoneStroke = 0;
                layoutEmailBackground = 0;
                layoutNameStroke = 0;
                layoutEmailStroke = 0;
                layoutPhoneBackground = 0;
            }
            final long successDirty = dirtyFlags & 0x70L;
            if (successDirty != 0x0L) {
                MutableLiveData successLive;
                if (viewModel != null) {
                    successLive = viewModel.successLive;
                } else {
                    successLive = null;
                }
                // Slot 4 is successLive. onFieldChange handles it inline as bit 0x10, and it
                // colours only the username box.
                this.updateRegistration(4, successLive);
                final boolean success = ViewDataBinding.safeUnbox(successLive != null ? (Boolean) successLive.getValue() : null);
                if (successDirty != 0x0L) {
                    dirtyFlags |= success ? 16640L : 8320L;
                }
                if (success) {
                    layoutUsernameStroke = ViewDataBinding.getColorFromResource(this.layoutUsername, 2131100066);
                } else {
                    layoutUsernameStroke = ViewDataBinding.getColorFromResource(this.layoutUsername, 2131100067);
                }
                TextInputLayout backgroundLayout;
                int backgroundColorId;
                if (success) {
                    backgroundLayout = this.layoutUsername;
                    backgroundColorId = 2131099854;
                } else {
                    backgroundLayout = this.layoutUsername;
                    backgroundColorId = 2131099851;
                }
                layoutUsernameBackground = ViewDataBinding.getColorFromResource(backgroundLayout, backgroundColorId);
            } else {
                layoutUsernameStroke = 0;
                layoutUsernameBackground = 0;
            }
        } else {
            editPasswordWatcher = null;
            editUsernameWatcher = null;
            editEmailWatcher = null;
            editNameWatcher = null;
            editPhoneWatcher = null;
            emailInputWatcher = null;
            layoutPhoneBackground = 0;
            layoutNameBackground = 0;
            layoutPhoneStroke = 0;
            submitVisibility = 0;
            loadingVisibility = 0;
            layoutNameStroke = 0;
            layoutEmailStroke = 0;
            layoutEmailBackground = 0;
            layoutPasswordBackground = 0;
            layoutUsernameStroke = 0;
            layoutUsernameBackground = 0;
            iconStatusBVisibility = 0;
            iconStatusAVisibility = 0;
            layoutPasswordStroke = 0;
        }
        // Bit 0x40 is set only by invalidateAll, so listeners and fixed images are applied at
        // construction and on each full rebind, not on a view model change.
        if ((dirtyFlags & 0x40L) != 0x0L) {
            AppUtils.loadPlaceholderImage(this.backImage);
            this.profileImage.setOnClickListener(this.avatarFemaleListener);
            // Both avatars are loaded from fixed names, so these images never depend on the view
            // model.
            AppUtils.loadUrlInto(this.profileImage, "avatar_f_1");
            this.secondaryImage.setOnClickListener(this.avatarMaleListener);
            AppUtils.loadUrlInto(this.secondaryImage, "avatar_m_1");
            AppUtils.loadResourceInto(2131231019, this.iconStatusA);
            AppUtils.loadResourceInto(2131231019, this.iconStatusB);
            this.buttonSubmit.setOnClickListener(this.submitListener);
            AppUtils.loadResourceInto(2131231194, this.iconAvatarPick);
            this.buttonBack.setOnClickListener(this.backListener);
            this.buttonNext.setOnClickListener(this.nextListener);
        }
        if ((dirtyFlags & 0x61L) != 0x0L) {
            this.loadingAnimation.setVisibility(loadingVisibility);
            // The back and next buttons take the same visibility as the submit button.
            this.buttonSubmit.setVisibility(submitVisibility);
            this.buttonBack.setVisibility(submitVisibility);
            this.buttonNext.setVisibility(submitVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0x0L) {
            this.layoutPhone.setBoxBackgroundColor(layoutPhoneBackground);
            this.layoutPhone.setBoxStrokeColor(layoutPhoneStroke);
            this.layoutName.setBoxBackgroundColor(layoutNameBackground);
            this.layoutName.setBoxStrokeColor(layoutNameStroke);
            this.layoutEmail.setBoxBackgroundColor(layoutEmailBackground);
            this.layoutEmail.setBoxStrokeColor(layoutEmailStroke);
        }
        // The boundWatchers slots follow the order of these calls, not the numbers the watchers
        // were built with. For example, slot 0 holds editPhone's watcher, which was built with 1.
        if ((dirtyFlags & 0x60L) != 0x0L) {
            this.swapWatcher(this.editPhone, 0, editPhoneWatcher);
            this.swapWatcher(this.editName, 1, editNameWatcher);
            this.swapWatcher(this.editEmail, 2, editEmailWatcher);
            this.swapWatcher(this.editUsername, 3, editUsernameWatcher);
            this.swapWatcher(this.editPassword, 4, editPasswordWatcher);
            this.swapWatcher(this.emailInput, 5, emailInputWatcher);
        }
        if ((dirtyFlags & 0x64L) != 0x0L) {
            this.iconStatusA.setVisibility(iconStatusAVisibility);
            this.iconStatusB.setVisibility(iconStatusBVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0x0L) {
            this.layoutUsername.setBoxBackgroundColor(layoutUsernameBackground);
            this.layoutUsername.setBoxStrokeColor(layoutUsernameStroke);
        }
        if ((dirtyFlags & 0x62L) != 0x0L) {
            this.layoutPassword.setBoxBackgroundColor(layoutPasswordBackground);
            this.layoutPassword.setBoxStrokeColor(layoutPasswordStroke);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every group mask in executeBindings includes 0x40, so this single bit recomputes and
            // rewrites all groups.
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the registration slot used in executeBindings, and n2 is the field id. Only field
        // id 0 marks a bit and returns true; any other id returns false and leaves the flags
        // unchanged.
        switch (n) {
            default: {
                return false;
            }
            // Slot 4 is handled here without a helper and sets the success bit 0x10.
            case 4: {
                final LiveData liveData = (LiveData) o;
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 3: {
                final LiveData liveData2 = (LiveData) o;
                return this.onChangeErrorState(n2);
            }
            case 2: {
                final LiveData liveData3 = (LiveData) o;
                return this.onChangeShowPassword(n2);
            }
            case 1: {
                final LiveData liveData4 = (LiveData) o;
                return this.onChangeCodeValid(n2);
            }
            case 0: {
                final LiveData liveData5 = (LiveData) o;
                return this.onChangeLoading(n2);
            }
        }
    }

    @Override
    public final boolean setViewModel(final BaseViewModel viewModel) {
        // A view model of another type throws ClassCastException here. null is accepted, and it
        // makes every branch of onPosition do nothing.
        this.viewModel = (RegisterViewModel) viewModel;
        synchronized (this) {
            // 0x20 is in every group mask except the one for 0x40, so the next pass re-registers
            // all five LiveData against the new model and attaches new watchers.
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
        return true;
    }

    /**
     * Removing the stored watcher before adding the new one keeps at most one watcher from this
     * binding on each field. The first call for a slot removes null, since the array starts empty.
     */
    private void swapWatcher(final CustomEditTextMaterial edit, final int slot, final RegisterTextWatcher watcher) {
        edit.removeTextChangedListener(this.boundWatchers[slot]);
        edit.addTextChangedListener(watcher);
        this.boundWatchers[slot] = watcher;
    }

    /**
     * Reached from slot 0 and marks the loading bit 0x1. The three helpers below follow the same
     * pattern for slots 2, 1 and 3.
     */
    public final boolean onChangeLoading(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * Sets 0x4, the bit executeBindings uses for termsLive; onFieldChange calls this for slot 2.
     */
    public final boolean onChangeShowPassword(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
            return true;
        }
    }

    public final boolean onChangeCodeValid(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }

    /**
     * Sets 0x8, so the next pass recolours the phone, name and email boxes.
     */
    public final boolean onChangeErrorState(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
            return true;
        }
    }

    static {
        // Slot 22 is the CustomTextView passed last to the superclass constructor.
        RegisterBinding2.idIndexMap.put(2131363491, 22);
    }
}
