/*
 * Shows a blurred, non-cancelable dialog for entering a verification code during password
 * recovery. setupViews puts the token, passed in through ArgumentStore under
 * "ForgetPasswordVerifyFrg", into the view model. It then makes the view model the listener that
 * the code field calls when entry is complete. Attaching builds the Hilt context wrapper once and
 * then injects once, keeping the FragmentHelper in settings.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.ForgetPasswordVerifyViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.anim.CompleteListener;
import app.ui.binding.ForgetPasswordVerifyBinding;
import app.viewmodel2.BaseBlurDialog;
import contracts.ForgetPasswordHost;
import store.ArgumentStore;
import studio.raltevio.mafiakiller.R;
import utils.FragmentHelper;
import utils.GlideImageLoader;

public class ForgetPasswordVerifyFragment extends BaseBlurDialog
        implements ForgetPasswordHost {

    /**
     * Returned by isBlurEnabled, so this dialog is drawn with blur.
     */
    private static final boolean blurEnabled = true;
    private static final boolean canceledOnTouchOutside = false;

    @Override
    public final int getLayoutId() { return R.layout.frg_forget_password_verify_code; }

    @Override
    public final Class<ForgetPasswordVerifyViewModel> getViewModelClass() { return ForgetPasswordVerifyViewModel.class; }

    @Override
    public final boolean isBlurEnabled() {
        return blurEnabled;
    }

    @Override
    public final boolean allowsCancel() {
        return canceledOnTouchOutside;
    }

    @Override
    public final void setupViews() {
        ForgetPasswordVerifyViewModel forgetPasswordViewModel = (ForgetPasswordVerifyViewModel) this.viewModel;
        // A missing argument leaves the token null. A stored value that is not a String throws
        // ClassCastException.
        forgetPasswordViewModel.token = (String) ArgumentStore.getInstance().get("ForgetPasswordVerifyFrg");

        ForgetPasswordVerifyBinding verifyBinding = (ForgetPasswordVerifyBinding) this.binding;
        // The view model itself must implement CompleteListener, or this cast fails. The code
        // field then reports completion straight to the view model, without going through the
        // fragment.
        verifyBinding.codeEditText.setCompleteListener((CompleteListener) this.viewModel);
    }

    @Override
    public final void onClick(View v) {
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through the Hilt wrapper context, so inflated views can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltManager = this.hiltManager;
        // Guards against one fragment instance being attached to two different activities. An
        // existing wrapper must point back to this activity.
        Preconditions.checkState(hiltManager == null || FragmentComponentManager.findActivity(hiltManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        this.injectIfNeeded();
    }

    public boolean injected = false;
    /**
     * Set once in injectIfNeeded and null before attach.
     */
    public FragmentHelper settings;

    @Override
    public final void injectIfNeeded() {
        // onAttach(Context) leads here both directly and through onAttach(Activity), so this flag
        // stops a second injection.
        if (injected){
            return;
        }
        injected = true;
        AppComponent2 appComponent = ((AppComponent) generatedComponent()).appComponent;

        settings = (FragmentHelper) appComponent.fragmentHelperProvider.get();

        GlideImageLoader imageLoader = (GlideImageLoader) appComponent.imageLoaderProvider.get();
    }

    /** Context wrapper returned by getContext() once attached. */
    public ContextWrapper hiltManager;
    // When true, getContext() keeps returning the wrapper even without a base context
    public boolean retained;

    /** Creates the context wrapper if needed. */
    public final void initHiltContext() {
        // The base context read here is null if this runs before attach, and the wrapper is then
        // built around that.
        if (hiltManager == null) {
            Context hiltManagerContext = super.getContext();
            hiltManager = FragmentComponentManager.createContextWrapper(hiltManagerContext, this);
            retained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a base context, and unless retained is true, callers get null, just as with a
        // detached plain fragment.
        if (super.getContext() == null && !retained) {
            return null;
        }
        initHiltContext();
        return hiltManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        injectIfNeeded();
    }
}
