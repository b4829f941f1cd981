/*
 * Shows a cancelable, unblurred popup whose text is the String stored in ArgumentStore under
 * NotifyPopupMsg. setupViews puts that text into the view model and observes it for this
 * fragment's lifecycle. Both onAttach overloads build the Hilt context wrapper once and mark the
 * fragment as injected. getContext and onGetLayoutInflater return wrappers tied to the fragment's
 * component.
 */
package app.ui;

import studio.raltevio.mafiakiller.R;

import app.component.AppComponent;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.NotifyPopupMsgViewModel;

import app.viewmodel2.BaseBlurDialog;
import callbacks.NotifyPopupCallback;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import store.ArgumentStore;
import utils.FragmentHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

@SuppressWarnings("all")
public class NotifyPopupMsgFragment extends BaseBlurDialog implements NotifyPopupCallback {
    /**
     * Null until initializeComponentContext runs on attach; the attach check compares its activity
     * with the new host.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFallback;
    public boolean injected = false;

    @Override
    public final int getLayoutId() {
        return R.layout.frg_notify_popup_msg;
    }

    @Override
    public final Class<NotifyPopupMsgViewModel> getViewModelClass() {
        return NotifyPopupMsgViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final boolean allowsCancel() {
        return true;
    }

    @Override
    public final void setupViews() {
        NotifyPopupMsgViewModel viewModel = (NotifyPopupMsgViewModel) this.viewModel;
        String msg = (String) ArgumentStore.getInstance().get("NotifyPopupMsg");
        // A missing entry still sets the LiveData, to null, and the observer is registered either
        // way.
        viewModel.popupMessage.setValue(msg);
        ((NotifyPopupMsgViewModel) this.viewModel).popupMessage.observe(this, new ViewUpdater(this, 7));
    }

    @Override
    public final void onClick(View view) {

    }

    // Creates the Hilt context wrapper once the host context is available.
    public final void initializeComponentContext() {
        if (componentContext == null) {
            final Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read from the host context at the same moment, and getContext consults
            // it from then on.
            disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null instead of wrapping a missing host context.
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
        if (!injected) {
            // Marked as injected before the lookup, so repeat calls from either onAttach return at
            // once.
            injected = true;
            final FragmentHelper helper = (FragmentHelper)
                    ((AppComponent) generatedComponent()).container.fragmentHelperProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made around each inflater, so inflated views resolve through this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // Fails with IllegalStateException when the fragment is re-attached to a different
        // activity than the one its existing wrapper was made for.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
