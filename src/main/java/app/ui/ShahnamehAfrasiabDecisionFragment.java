/*
 * A non-blurred, non-cancellable Hilt dialog that shows one of two fixed prompts. newInstance
 * stores a role id, a seat and a flag in ArgumentStore. setupViews reads them back, writes each
 * one into two view-model fields and posts one of two literal strings to resultLiveData, chosen by
 * the flag. Attach wraps the context once and injects AppUtils, which showMessage needs; any click
 * dismisses the dialog.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.ShahnamehAfrasiabDecisionViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.viewmodel2.BaseBlurDialog;
import callbacks.AbilityPickerDialog;
import store.ArgumentStore;
import utils.AppUtils;
import utils.FragmentHelper;

public class ShahnamehAfrasiabDecisionFragment extends BaseBlurDialog implements AbilityPickerDialog {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public AppUtils appUtils;
    /**
     * Keeps injection to a single run across both onAttach overloads.
     */
    public boolean injected = false;

    @Override public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            AppComponent2 appComponent = ((AppComponent) generatedComponent()).appComponent;
            // The fragment helper is resolved from the component but not kept
            FragmentHelper fragmentHelper = (FragmentHelper) appComponent.fragmentHelperProvider.get();
            appUtils = (AppUtils) appComponent.appUtilsProvider.get();
        }
    }

    @Override public final int getLayoutId() {
        return 2131558767;
    }

    @Override public final Class getViewModelClass() {
        return ShahnamehAfrasiabDecisionViewModel.class;
    }

    @Override public final boolean isBlurEnabled() {
        return false;
    }

    @Override public final boolean allowsCancel() {
        return false;
    }

    @Override public final void setupViews() {
        ShahnamehAfrasiabDecisionViewModel model = (ShahnamehAfrasiabDecisionViewModel) viewModel;
        // These casts unbox, so each key must hold a value or setupViews throws
        // NullPointerException; newInstance writes all three.
        int roleId = (Integer) ArgumentStore.getInstance().get("ShahnamehAfrasiabDecisionFroGunFrg");
        int fromSeat = (Integer) ArgumentStore.getInstance().get("ShahnamehAfrasiabDecisionFroGunFrgfromSeat");
        boolean isForArashGun = (Boolean) ArgumentStore.getInstance().get("ShahnamehAfrasiabDecisionFroGunFrgisForArashGun");
        // Each argument goes into two fields: roleId into roomId and gameId, fromSeat into
        // fromSeat and targetId, and the flag into confirmed and isGunTarget.
        model.roomId = roleId;
        model.fromSeat = fromSeat;
        model.confirmed = isForArashGun;
        model.gameId = roleId;
        model.targetId = fromSeat;
        model.isGunTarget = isForArashGun;
        androidx.lifecycle.MutableLiveData decisionLiveData = model.resultLiveData;
        // The flag picks between two literal prompts: true selects the first, false the second.
        if (isForArashGun) {
            decisionLiveData.setValue("\u0633\u067e\u0631 \u0622\u0631\u0634 \u06a9\u0645\u0627\u0646\u06af\u06cc\u0631 \u062f\u0631 \u0627\u062e\u062a\u06cc\u0627\u0631 \u0634\u0645\u0627\u0633\u062a !  \u0622\u06cc\u0627 \u062a\u06cc\u0631 \u0631\u0647\u0627 \u0634\u062f\u0647 \u0627\u0632 \u06a9\u0645\u0627\u0646 \u0631\u0627 \u062a\u0627\u06cc\u06cc\u062f \u0645\u06cc\u06a9\u0646\u06cc \u061f");
        } else {
            decisionLiveData.setValue("\u067e\u062a\u06a9 \u0631\u0633\u062a\u0645 \u062f\u0631 \u0627\u062e\u062a\u06cc\u0627\u0631 \u0634\u0645\u0627\u0633\u062a !  \u0622\u06cc\u0627 \u067e\u062a\u06a9 \u0631\u0627 \u0645\u06cc\u0632\u0646\u06cc \u061f");
        }
    }

    @Override
    public final void showMessage(String error) {
        // appUtils is set by injection, so this works only after the dialog has attached.
        appUtils.showMediumMessage(error);
    }
    /**
     * The Bundle stays empty and all three arguments live only in the store under fixed keys. A
     * second newInstance call made before this dialog is set up therefore replaces its values.
     */
    public static ShahnamehAfrasiabDecisionFragment newInstance(int roleId,int fromSeat, boolean isForArashGun) {
        ArgumentStore.getInstance().put("ShahnamehAfrasiabDecisionFroGunFrg",roleId);
        ArgumentStore.getInstance().put("ShahnamehAfrasiabDecisionFroGunFrgfromSeat",fromSeat);
        ArgumentStore.getInstance().put("ShahnamehAfrasiabDecisionFroGunFrgisForArashGun",isForArashGun);
        Bundle args = new Bundle();
        ShahnamehAfrasiabDecisionFragment fragment = new ShahnamehAfrasiabDecisionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the wrapper and reads the fix flag only on the first call; before that, getContext
     * returns null while detached.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Hands out the Hilt-wrapped context; null while detached unless the fix is disabled
    @Override
    public final Context getContext() {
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
        // Whichever onAttach overload runs first does the setup; the guard makes the other call a
        // no-op.
        injectIfNeeded();
    }

    @Override
    public final void onClick(View view) {
        // Any click routed here closes the dialog.
        dismiss();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context that resolves through this dialog's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException if the existing wrapper belongs to a different activity
        // than the one attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

}
