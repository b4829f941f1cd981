/*
 * Shows a non-cancellable decision dialog about a gun for a given role and seat. Attaching wraps
 * the context for Hilt and injects once, resolving the fragment helper and keeping the message
 * helper that showMessage uses. setupViews reads two integers from the ArgumentStore, under this
 * screen's key and its fromSeat variant, and copies them onto the view model. Clicking any view
 * wired to this class dismisses the dialog.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import ViewModel.ShahnamehOwnerOfGunDecisionViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.viewmodel2.BaseBlurDialog;
import store.ArgumentStore;
import callbacks.AbilityPickerDialog;
import utils.AppUtils;

public class ShahnamehOwnerOfGunDecisionFragment extends
        BaseBlurDialog
        implements AbilityPickerDialog {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public AppUtils messageHelper;
    /**
     * Keeps injection to the first of the two onAttach overloads.
     */
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            AppComponent2 singleton =
                    ((AppComponent) generatedComponent()).singletonComponent;
            singleton.fragmentHelperProvider.get();
            this.messageHelper = (AppUtils) singleton.appUtilsProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558771;
    }

    @Override
    public final Class<ShahnamehOwnerOfGunDecisionViewModel> getViewModelClass() {
        return ShahnamehOwnerOfGunDecisionViewModel.class;
    }

    @Override
    public final boolean allowsCancel() {
        return false;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final void setupViews() {
        ShahnamehOwnerOfGunDecisionViewModel model = (ShahnamehOwnerOfGunDecisionViewModel) viewModel;
        // Both entries must be Integers. A null entry makes the unboxing to int throw
        // NullPointerException, and another type makes the cast throw ClassCastException.
        int roleId = (Integer) ArgumentStore.getInstance().get("ShahnamehOwnerOfGunDecisionFrg");
        int seat = (Integer) ArgumentStore.getInstance().get("ShahnamehOwnerOfGunDecisionFrgfromSeat");
        // The first value is written to both roomId and roleId, the second to both fromSeat and
        // seatNumber.
        model.roomId = roleId;
        model.fromSeat = seat;
        model.roleId = roleId;
        model.seatNumber = seat;
    }

    /**
     * Builds the wrapper and reads the get-context flag on the first call; later calls return at
     * once.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void showMessage(String text) {
        // Depends on messageHelper being set during injection; before the first attach it is null
        // and this call throws NullPointerException.
        messageHelper.showShortMessage(text);
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null; then only the wrapper is handed out if the fix is disabled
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
        injectIfNeeded();
    }

    @Override
    public final void onClick(View view) {

        // Closes the dialog whichever view was clicked.
        this.dismiss();

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a fragment wrapper so inflated views see this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException with this message when a cached wrapper was made for
        // another activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
