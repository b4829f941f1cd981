/*
 * Shows a blurred, non-cancelable dialog bound to SendGiftViewModel with the send_gift_frg layout.
 * Attach builds a FragmentComponentManager context wrapper once. injectIfNeeded then pulls a
 * FragmentHelper and an AppUtils from the AppComponent container a single time. getContext and
 * onGetLayoutInflater return wrapped contexts around the host.
 */
package app.ui;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ViewModel.SendGiftViewModel;


import app.component.AppComponent;

import app.component.AppComponent2;

import app.contracts.SendGiftContract;

import app.viewmodel2.BaseBlurDialog;

import utils.AppUtils;

import utils.FragmentHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;



import studio.raltevio.mafiakiller.R;

public class SendGiftFragment extends BaseBlurDialog implements SendGiftContract {

    /**
     * Assigned by injectIfNeeded during attach, so it is null until then.
     */
    public FragmentHelper sessionTracker;
    /**
     * Filled from the container's appUtilsProvider in the same injection pass.
     */
    public AppUtils settingsStore;

    @Override
    public final int getLayoutId() {
        return R.layout.send_gift_frg;
    }

    @Override
    public final Class getViewModelClass() {
        return SendGiftViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled(){
        return true;
    }

    @Override
    public final boolean allowsCancel(){
        return false;
    }


    @Override
    public final void setupViews() {


    }


    @Override
    public final void onClick(View view) {

    }
    public ContextWrapper componentManager;

    /**
     * Starts false and guards injectIfNeeded, so the providers are asked at most once per
     * instance.
     */
    public boolean injected = false;

    /**
     * Holds the get-context-fix flag recorded when the wrapper was built, which getContext
     * consults.
     */
    public boolean contextReady;

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the lookups, so a lookup that throws is not retried.
            injected = true;

            Object entryPoint =
                    generatedComponent();
            AppComponent2 container =
                    ((AppComponent)entryPoint).container;
            sessionTracker = (FragmentHelper) container.fragmentHelperProvider.get();
            settingsStore = (AppUtils) container.appUtilsProvider.get();

        }
    }

    @Override
    public final void onAttach(Context context) {
        // Both attach overloads build the wrapper and then inject. The null check and the injected
        // flag make the second call a no-op.
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and the recorded flag is false.
        // Otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        // Built once, with contextReady recording the get-context-fix flag of the base context at
        // that moment.
        if (componentManager == null) {
            Context parentContext = super.getContext();
            componentManager =
                    FragmentComponentManager.createContextWrapper(parentContext, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a fresh ContextWrapper around the parent inflater for each call.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initComponentManager runs, so the first attach sees null.
        ContextWrapper componentManager = this.componentManager;
        // Holds on first attach or when FragmentComponentManager.findActivity(componentManager) is this activity.
        Preconditions.checkState(
                componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // Attaching to a different activity throws IllegalStateException in the check above,
        // before injection.
        initComponentManager();
        injectIfNeeded();
    }
}
