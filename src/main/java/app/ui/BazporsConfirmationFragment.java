/*
 * Shows a dialog that is neither blurred nor cancelable, and whose view model receives a room id
 * and a scenario number from the shared ArgumentStore during view setup. On attach, the fragment
 * builds one component-backed context wrapper and then runs injection once. getContext and the
 * layout inflater both hand out wrappers tied to this fragment, so inflated views resolve the
 * fragment's component. Any click routed to onClick dismisses the dialog.
 */
package app.ui;

import app.component.AppComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.BazporsConfirmationOfProcessViewModel;

import app.viewmodel2.BaseBlurDialog;
import contracts.ContextHost;
import store.ArgumentStore;
import utils.FragmentHelper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class BazporsConfirmationFragment extends BaseBlurDialog
        implements ContextHost {
    /**
     * Created lazily by initializeComponentContext and reused afterwards; it stays null until the
     * first attach, or until a getContext call reaches the else branch.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Guards injectIfNeeded so the component is read only once, even though both onAttach
     * overloads call it.
     */
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // The generated component must implement BazporsConfirmationFragmentInjector and be a
            // AppComponent, or this cast throws.
            FragmentHelper fragmentHelper = (FragmentHelper) ((AppComponent) generatedComponent()).singletonComponent.fragmentHelperProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558445;
    }

    @Override
    public final Class getViewModelClass() {
        return BazporsConfirmationOfProcessViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final boolean allowsCancel() {
        return false;
    }

    @Override
    public final void setupViews() {
        BazporsConfirmationOfProcessViewModel model = (BazporsConfirmationOfProcessViewModel) viewModel;
        // Both values are unboxed straight to int, so a null from the store throws
        // NullPointerException here, and a value of another type throws ClassCastException; both
        // keys must be stored before the dialog is set up.
        int roomId = (Integer) ArgumentStore.getInstance().get("BazporsConfirmationOfProcessFrg");
        int scenario = (Integer) ArgumentStore.getInstance().get("BazporsConfirmationOfProcessFrgscenario");
        model.roomId = roomId;
        model.scenario = scenario;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read together with the wrapper, so because of the null check above,
            // later calls keep the first value.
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
        // Every click routed here closes the dialog, whichever view sent it.
        dismiss();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning keeps the base inflater's settings but swaps in a wrapper bound to this
        // fragment, so views inflated for the dialog see the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // Throws IllegalStateException when the existing wrapper belongs to a different activity,
        // so a reattached instance fails at once instead of keeping a stale context.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
