/*
 * A non-cancellable dialog on BaseBlurDialog, with blur turned off, that passes two integers from
 * ArgumentStore to its view model. The keys are "ShahnamehRostamDecisionFrg" and
 * "ShahnamehRostamDecisionFrgfromSeat". On attach it creates a Hilt component context wrapper and
 * injects toastHelper once. getContext and the layout inflater both hand out that wrapper.
 * setupViews copies the two values into the view model. A click on any view using this listener
 * dismisses the dialog, and showMessage shows a medium AppUtils message.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.ShahnamehRostamDecisionViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.viewmodel2.BaseBlurDialog;
import store.ArgumentStore;
import callbacks.AbilityPickerDialog;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import studio.raltevio.mafiakiller.R;
import utils.AppUtils;
import utils.FragmentHelper;

public class ShahnamehRostamDecisionDialogFragment extends
        BaseBlurDialog
        implements AbilityPickerDialog {

    /**
     * Created once by initializeComponentContext and returned by getContext while attached, or
     * always when the fix flag is set.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public AppUtils toastHelper;
    /**
     * Guards inject, which runs from both onAttach overloads.
     */
    public boolean injected = false;

    // Pulls the dependencies from the generated component, only once.
    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            AppComponent2 singletonComponent = ((AppComponent) generatedComponent()).singletonComponent;
            FragmentHelper fragmentHelper = (FragmentHelper) singletonComponent.fragmentHelperProvider.get();
            toastHelper = (AppUtils) singletonComponent.appUtilsProvider.get();
        }
    }

    @Override public final int  getLayoutId()      { return R.layout.shahnameh_rostam_decision_frg; }
    @Override public final Class getViewModelClass() { return ShahnamehRostamDecisionViewModel.class; }
    @Override public final boolean isBlurEnabled()  { return false; }
    @Override public final boolean allowsCancel()  { return false; }

    @Override
    public final void setupViews() {
        ShahnamehRostamDecisionViewModel viewModel1 = (ShahnamehRostamDecisionViewModel) viewModel;
        // Both values are unboxed from Integer, so a missing key throws NullPointerException here,
        // before the view model is touched.
        int newRole = (Integer) ArgumentStore.getInstance().get("ShahnamehRostamDecisionFrg");
        int fromSeat = (Integer) ArgumentStore.getInstance().get("ShahnamehRostamDecisionFrgfromSeat");
        // The first value fills both roomId and roleId, and the seat value fills both fromSeat and
        // seatNumber. For stored values 7 and 2, roomId and roleId become 7, and fromSeat and
        // seatNumber become 2.
        viewModel1.roomId = newRole;
        viewModel1.fromSeat = fromSeat;
        viewModel1.roleId = newRole;
        viewModel1.seatNumber = fromSeat;
    }

    public final void initializeComponentContext() {
        // The wrapper and the flag come from the first context seen and are not refreshed
        // afterwards.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override public final void showMessage(String message) { AppUtils.showMediumMessage(message); }

    // Hands out Hilt's context wrapper; null while detached unless the fix is disabled.
    @Override
    public final Context getContext() {
        ContextWrapper contextWrapper;
        // While the fragment is detached its base context is null, so this returns null unless the
        // fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            contextWrapper = null;
        } else {
            initializeComponentContext();
            contextWrapper = componentContext;
        }
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Any click routed to this listener closes the dialog.
     */
    @Override public final void onClick(View v) { dismiss(); }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater see the fragment's component wrapper as their
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A stored wrapper from a different activity means the fragment was retained across
        // activities, and checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
