/*
 * Shows a blurred, cancelable dialog for changing how a group can be joined. On attach, Hilt
 * context wrapping and a one-time injection run. setupViews then reads the group info and an edit
 * callback from ArgumentStore and copies them into ChangeGPJoiningViewModel. It derives three
 * boolean flags from the current RoomAccessState and observes the selected state. onClick
 * dismisses the dialog, and getContext, onGetLayoutInflater and both onAttach overloads share the
 * cached componentContext wrapper.
 */
package app.ui;

import studio.raltevio.mafiakiller.R;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.Groups.GroupInfoResModel;

import ViewModel.ChangeGPJoiningViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.host.ChangeJoiningHost;
import callbacks.ChangeGpBackLabelCallback;
import store.ArgumentStore;
import app.viewmodel2.BaseBlurDialog;
import game.model.RoomAccessState;
import utils.AppUtils;
import utils.FragmentHelper;

public class ChangeGPJoiningFragment extends BaseBlurDialog implements ChangeJoiningHost {

    public ContextWrapper componentContext;
    /**
     * Set from the Hilt getContext-fix flag; when true, getContext keeps returning the cached
     * wrapper even after the host context becomes null.
     */
    public boolean contextValid;
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        // The flag makes injection happen once even though both onAttach overloads call this
        // method.
        if (!this.injected) {
            this.injected = true;
            AppComponent entryPoint = (AppComponent) (ChangeJoiningActivity) this.generatedComponent();
            AppComponent2 appComponentImpl = ((AppComponent) entryPoint).container;

            FragmentHelper fragmentHelper = (FragmentHelper) appComponentImpl.fragmentHelperProvider.get();
            AppUtils appUtils = (AppUtils) appComponentImpl.appUtilsProvider.get();
        }
    }

    @Override
    public final void onClick(View view) {
        this.dismiss();
    }

    @Override
    public final void setupViews() {
        // The flags are set before the observer is attached below, so LiveData hands the observer
        // the current state as soon as the dialog is started.
        ChangeGPJoiningViewModel viewModel = (ChangeGPJoiningViewModel) this.viewModel;
        // Both values must be stored in ArgumentStore under these exact keys before the dialog
        // opens; a null group leaves the three flags untouched.
        GroupInfoResModel groupInfoResModel = (GroupInfoResModel) ArgumentStore.getInstance().get("ChangeGPJoiningFrg");
        viewModel.groupEditor = (ChangeGpBackLabelCallback) ArgumentStore.getInstance().get("ChangeGPJoiningFrgCallback");
        if (groupInfoResModel != null) {
            RoomAccessState selectedGroup = groupInfoResModel.getGroupJoiningStatus();
            viewModel.selectedGroup.setValue(selectedGroup);
            // Only the flag that matches the current state turns false: for CLOSED, isPublic and
            // isJoinable become true and isApproved false, and a state outside these three leaves
            // all of them true.
            viewModel.isPublic.setValue(selectedGroup != RoomAccessState.OPEN_FREE);
            viewModel.isJoinable.setValue(selectedGroup != RoomAccessState.OPEN_WITH_REQ);
            viewModel.isApproved.setValue(selectedGroup != RoomAccessState.CLOSED);
        }

        ((ChangeGPJoiningViewModel)this.viewModel).selectedGroup.observe(this, new ViewUpdateObserver(this, 14));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.change_gp_joining_frg;
    }

    @Override
    public final Class getViewModelClass() {
        return ChangeGPJoiningViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled() {
        return true;
    }

    @Override
    public final boolean allowsCancel() {
        return true;
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // The null check keeps one wrapper for the fragment's lifetime, so every getContext
            // call resolves to the same Hilt-aware context.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, and unless contextValid is set, null is
        // returned instead of a wrapper around nothing.
        if (super.getContext() == null && !this.contextValid) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        // The wrapper is set up before injection, and the injected flag stops a second onAttach
        // from injecting again.
        super.onAttach(context);
        this.initComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around the inflater, so they also resolve to this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // such as a retained fragment re-attached to a new activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.injectIfNeeded();
    }
}
