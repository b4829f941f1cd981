/*
 * Shows a blurred update dialog that cannot be cancelled. Its text comes from an update model left
 * in ArgumentStore under the key AppUpdateFrg. On attach, the Hilt plumbing builds a component
 * context wrapper once and marks the fragment as injected. setupViews then copies the model's
 * change logs and force-update flag into the view model and observes the message. getContext and
 * onGetLayoutInflater hand out Hilt wrappers, so anything inflated or resolved through them sees
 * the fragment's component.
 */
package app.ui;

import app.component.AppComponent;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.SoftwareUpdateModel;

import ViewModel.AppUpdateViewModel;

import app.viewmodel2.BaseBlurDialog;
import callbacks.AppUpdateCallback;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import store.ArgumentStore;
import studio.raltevio.mafiakiller.R;
import utils.FragmentHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

@SuppressWarnings("all")
public class AppUpdateFragment extends BaseBlurDialog implements AppUpdateCallback {
    /**
     * Created lazily by initializeComponentContext and null until the first attach; both
     * getContext and the activity check in onAttach(Activity) depend on that.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFallback;
    public boolean injected = false;

    @Override
    public final int getLayoutId() {
        return R.layout.app_update_frg;
    }

    @Override
    public final Class<AppUpdateViewModel> getViewModelClass() {
        return AppUpdateViewModel.class;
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
    public final void setupViews() {
        AppUpdateViewModel viewModel = (AppUpdateViewModel) this.viewModel;
        SoftwareUpdateModel updateModel = (SoftwareUpdateModel) ArgumentStore.getInstance().get("AppUpdateFrg");
        // With no stored model the view model keeps its existing values, but the message observer
        // below is still registered.
        if (updateModel != null) {
            viewModel.updateModel = updateModel;
            viewModel.message.setValue(updateModel.getChangeLogs());
            // isUpdating is taken from the model's force-update flag, not from any download state.
            viewModel.isUpdating.setValue(updateModel.isForceUpdate());
        }
        ((AppUpdateViewModel) this.viewModel).message.observe(this, new ViewUpdateObserver(this, 7));
    }

    @Override
    public final void onClick(View view) {

    }

    // Creates the Hilt context wrapper once the host context is available.
    public final void initializeComponentContext() {
        if (componentContext == null) {
            final Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach both super.getContext() and the fallback flag are unset, so this
        // returns null instead of wrapping a missing context.
        if (super.getContext() == null && !disableGetContextFallback) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void injectIfNeeded() {
        // The flag is set before the provider lookup, so when the other onAttach overload calls
        // this again it does nothing.
        if (!injected) {
            injected = true;
            final FragmentHelper helper = (FragmentHelper)
                    ((AppComponent) generatedComponent()).container.fragmentHelperProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        // Each call wraps the inflater's context anew, so views inflated for this dialog resolve
        // through the fragment's Hilt component.
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
