/*
 * Shows a non-cancelable question about a fight between the two players named in a
 * ShahnamehResultOfFightModel. Its three inputs, a role ID, a seat number and the fight model,
 * come from ArgumentStore and are copied into the view model. The view model also gets the
 * question text in decisionLiveData. Attach builds a Hilt context wrapper and injects the message
 * helper used by showMessage, and onClick dismisses the dialog.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import Models.Shahnameh.ShahnamehResultOfFightModel;

import ViewModel.ShahnamehHiddenCommunityDecisionViewModel;

import callbacks.AbilityPickerDialog;




import store.ArgumentStore;

import app.viewmodel2.BaseBlurDialog;



import utils.AppUtils;

import utils.FragmentHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class HiddenCommunityDecisionDialog extends BaseBlurDialog implements AbilityPickerDialog {
    /**
     * Get-context-fix flag, stored when the wrapper is built; when true, getContext returns the
     * wrapper even if the base context is null.
     */
    public boolean directBootAware;
    /**
     * Set on the first injectIfNeeded call. Both onAttach overloads make that call, and every
     * later call does nothing.
     */
    public boolean injected = false;
    public ContextWrapper componentContext;
    public AppUtils messageHelper;

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) generatedComponent();
            AppComponent2 appComponent2 = (AppComponent2) component.container;
            FragmentHelper fragmentHelper = (FragmentHelper) appComponent2.fragmentHelperProvider.get();
            // The only field kept from injection; showMessage throws NullPointerException if
            // attach has not run.
            this.messageHelper = (AppUtils) appComponent2.appUtilsProvider.get();
        }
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
    public final int getLayoutId() {
        return 2131558770;
    }

    @Override
    public final Class getViewModelClass() {
        return ShahnamehHiddenCommunityDecisionViewModel.class;
    }

    @Override
    public final void setupViews() {
        ShahnamehHiddenCommunityDecisionViewModel model = (ShahnamehHiddenCommunityDecisionViewModel) viewModel;
        // All three keys must be filled before the dialog opens. A missing int throws
        // NullPointerException when unboxed, and a null fight model throws when the text below is
        // built.
        int roleId = (int) ArgumentStore.getInstance().get("ShahnamehHiddenCommunityDecisionFrg");
        int fromSeat = (int) ArgumentStore.getInstance().get("ShahnamehHiddenCommunityDecisionFrgfromSeat");
        ShahnamehResultOfFightModel shahnamehResultOfFightModel = (ShahnamehResultOfFightModel) ArgumentStore.getInstance().get("ShahnamehHiddenCommunityDecisionFrgfightInfo");
        model.roleId = roleId;
        model.seatNumber = fromSeat;
        model.fightResult = shahnamehResultOfFightModel;
        // The text places getFighter() before getFightWith() around the question, so fighter 3 and
        // fightWith 7 appear as 3 then 7. setValue must run on the main thread.
        model.decisionLiveData.setValue("با نبرد میان بازیکنان " + shahnamehResultOfFightModel.getFighter() + " و "
                + shahnamehResultOfFightModel.getFightWith() + " موافق هستید ؟ ");
    }

    /**
     * Builds the wrapper once, from the base context at first call, and records the get-context-fix flag
     * that getContext checks.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            directBootAware = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void showMessage(String str) {
        messageHelper.getClass();
        AppUtils.showMediumMessage(str);
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, so this returns null unless the stored flag is
        // true.
        if (super.getContext() == null && !directBootAware) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper first and then injects, in the same order as the Activity overload.
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onClick(View view) {
        dismiss();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone get a context wrapped for this fragment's Hilt
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Passes on the first attach, when no wrapper exists; it throws IllegalStateException if a
        // later attach brings an activity other than the wrapper's.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }
}
