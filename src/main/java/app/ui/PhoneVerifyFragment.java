/*
 * Shows a blurred, non-cancelable dialog with a code input. setupViews copies the phone number
 * stored in ArgumentStore under "PhoneVerifyFrg" onto PhoneVerifyViewModel. It then registers that
 * view model as the code input's CompleteListener, so finishing the input hands control to the
 * view model. Attach callbacks build the Hilt context wrapper once and then inject the
 * FragmentHelper.
 */
package app.ui;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ViewModel.PhoneVerifyViewModel;

import dagger.hilt.internal.Preconditions;

import app.anim.CompleteListener;

import app.component.AppComponent;

import app.component.AppComponent2;

import app.contracts.DialogHost5;

import store.ArgumentStore;

import app.ui.binding.PhoneVerifyBinding;

import app.viewmodel2.BaseBlurDialog;

import utils.FragmentHelper;

import utils.GlideImageLoader;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;



import studio.raltevio.mafiakiller.R;

public class PhoneVerifyFragment extends BaseBlurDialog implements DialogHost5 {
    /**
     * Assigned only by injectIfNeeded during attach, so it is null until then.
     */
    public FragmentHelper sessionTracker;

    @Override
    public final int getLayoutId() {
        return R.layout.frg_phone_verify;
    }

    @Override
    public final Class getViewModelClass() {
        return PhoneVerifyViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled(){
        return true;
    }

    @Override
    public final boolean allowsCancel(){
        return false;
    }

    /**
     * The String cast accepts null, so a null entry leaves phoneNumber null here. The view model
     * must implement CompleteListener, or the second cast throws ClassCastException.
     */
    @Override
    public final void setupViews() {

        ((PhoneVerifyViewModel)viewModel)
                .phoneNumber = (String) ArgumentStore.getInstance().get("PhoneVerifyFrg");

        ((PhoneVerifyBinding)binding)
                .codeInput
                .setCompleteListener((CompleteListener) viewModel);

    }

    @Override
    public final void onClick(View view) {

    }

    public ContextWrapper componentManager;

    /**
     * Starts false and guards injectIfNeeded, so each instance runs the lookups at most once.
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

            AppComponent component =
                    (AppComponent) generatedComponent();
            AppComponent2 container =
                    component.container;
            sessionTracker = (FragmentHelper) container.fragmentHelperProvider.get();
            GlideImageLoader imageLoader = (GlideImageLoader) container.imageLoaderProvider.get();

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
        // A new ContextWrapper wraps the parent inflater on every call.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initComponentManager runs, so the first attach sees null.
        ContextWrapper componentManager = this.componentManager;
        // Passes only on first attach or when FragmentComponentManager.findActivity(componentManager) matches this activity.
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
