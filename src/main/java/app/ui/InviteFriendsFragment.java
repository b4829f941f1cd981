/*
 * Defines a blurred dialog over the invite_friends_frg layout that cannot be cancelled and does no
 * view setup or click handling of its own. Everything else connects the fragment to Hilt: attach
 * builds one context wrapper and performs a one-time provider lookup, and getContext and
 * onGetLayoutInflater return contexts built from that wrapper.
 */
package app.ui;

import app.component.AppComponent;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.InviteFriendsViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.contracts.DialogHolder;
import app.viewmodel2.BaseBlurDialog;

import studio.raltevio.mafiakiller.R;

import utils.FragmentHelper;

public class InviteFriendsFragment extends BaseBlurDialog implements DialogHolder{
    @Override
    public final void setupViews() {
    }

    @Override
    public final void onClick(View v) {

    }

    @Override
    public final boolean isBlurEnabled() {
        return true;
    }

    @Override
    public final boolean allowsCancel() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.invite_friends_frg;
    }

    @Override
    public final Class<InviteFriendsViewModel> getViewModelClass() {
        return InviteFriendsViewModel.class;
    }
    public ContextWrapper componentManager;
    public boolean contextChecked;
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        // Runs its body once; later calls from the second onAttach overload or a reattach return
        // at once.
        if (!injected) {
            injected = true;
            FragmentHelper fragmentHelper = (FragmentHelper) ((AppComponent) generatedComponent()).container.fragmentHelperProvider.get();
        }
    }

    public final void createComponentManager() {
        // Creation and the flag read happen together, so the flag always reflects the context the
        // wrapper was built from.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the fragment has no base context and the flag is false, callers get null instead of
        // the wrapper.
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            createComponentManager();
            return componentManager;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater afresh, so inflated views resolve this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Keeps one instance from moving between activities; a mismatch raises
        // IllegalStateException with this message.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        createComponentManager();
        injectIfNeeded();
    }
}
