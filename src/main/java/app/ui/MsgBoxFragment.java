/*
 * A non-blurred, cancellable Hilt dialog that hands a SendMsgModel from ArgumentStore to its view
 * model in setupViews. On attach it wraps the context once and runs the one-shot injection.
 * getContext and onGetLayoutInflater then expose that wrapper.
 */
package app.ui;

import app.component.AppComponent;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.RoomMessage.SendMsgModel;

import ViewModel.MsgBoxViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.viewmodel2.BaseBlurDialog;
import app.host.ChangeJoiningHost;
import store.ArgumentStore;
import utils.FragmentHelper;

public class MsgBoxFragment extends BaseBlurDialog implements ChangeJoiningHost {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Keeps the two onAttach overloads from injecting twice.
     */
    public boolean injected = false;

    @Override public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // The fragment helper is resolved from the component but not kept
            FragmentHelper fragmentHelper = (FragmentHelper) ((AppComponent) generatedComponent()).appComponent.fragmentHelperProvider.get();
        }
    }

    @Override public final int getLayoutId() {
        return 2131558558;
    }

    @Override public final Class getViewModelClass() {
        return MsgBoxViewModel.class;
    }

    @Override public final boolean isBlurEnabled() {
        return false;
    }

    @Override public final boolean allowsCancel() {
        return true;
    }

    /**
     * The model has to be stored under this key before setup; the view model receives whatever the
     * store holds.
     */
    @Override public final void setupViews() {
        ((MsgBoxViewModel) viewModel).sendMsgModel = (SendMsgModel) ArgumentStore.getInstance().get("MsgBoxFrg");
    }

    /**
     * Creates the wrapper and reads the fix flag on the first call only. The flag stays false
     * until then, so getContext returns null while detached before that call.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Hands out the Hilt-wrapped context; null while detached unless the fix is disabled
    @Override
    public final Context getContext() {
        ContextWrapper wrapper;
        if (super.getContext() == null && !disableGetContextFix) {
            wrapper = null;
        } else {
            initializeComponentContext();
            wrapper = componentContext;
        }
        return wrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Whichever onAttach overload runs first does the setup; the guard turns the other call
        // into a no-op.
        injectIfNeeded();
    }

    @Override
    public final void onClick(View v) {

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this dialog get a context that resolves through its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException if a wrapper exists for a different activity than the one
        // attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
