/*
 * Shows a dialog that is neither blurred nor cancelable, for a room password; setupViews gives the
 * view model the LoginRoomPasswordModel stored under this screen's ArgumentStore key. On attach,
 * the fragment creates its component context wrapper once and runs the one-time injection.
 * getContext and onGetLayoutInflater then expose wrappers tied to this fragment.
 */
package app.ui;

import app.component.AppComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.LoginRoomPasswordModel;

import ViewModel.LoginRoomPasswordViewModel;

import app.viewmodel2.BaseBlurDialog;
import contracts.LoginRoomPasswordNavigator;
import store.ArgumentStore;
import utils.FragmentHelper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class LoginRoomPasswordFragment extends BaseBlurDialog implements LoginRoomPasswordNavigator {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Set on the first injection; both onAttach overloads call injectIfNeeded, so the flag stops a
     * second pass.
     */
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // The generated component must implement LoginRoomPasswordFragmentInjector and be a
            // AppComponent, or this cast throws.
            FragmentHelper fragmentHelper = (FragmentHelper) ((AppComponent) generatedComponent()).singletonComponent.fragmentHelperProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558649;
    }

    @Override
    public final Class getViewModelClass() {
        return LoginRoomPasswordViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final boolean allowsCancel() {
        return false;
    }

    /**
     * Copies the stored model reference into the view model; a value of another type under the key
     * throws ClassCastException, and a null is assigned as it is.
     */
    @Override
    public final void setupViews() {
        ((LoginRoomPasswordViewModel) viewModel).passwordModel = (LoginRoomPasswordModel) ArgumentStore.getInstance().get("LoginRoomPasswordFrg");
    }

    public final void initializeComponentContext() {
        // Builds the wrapper from the base context only once; later attaches reuse it, which is
        // why onAttach(Activity) compares its activity.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        ContextWrapper context;
        // Stays null before attach unless the get-context fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            context = null;
        } else {
            initializeComponentContext();
            context = componentContext;
        }
        return context;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onClick(View v) {

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Returns a clone whose context is a wrapper bound to this fragment, so inflated views
        // resolve the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // Throws IllegalStateException if the existing wrapper was made for a different activity
        // than the one now attaching.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
