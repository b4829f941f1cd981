package app.ui;

import ViewModel.DamageJadoogarDecisionViewModel;

import app.callbacks.DecisionDialogHost;
import app.checks.StateCheck;
import app.component.AppComponent;
import app.store.ArgumentStore;
import app.viewmodel2.BaseBlurDialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Non-cancellable dialog whose setup only stores the selected box on the view model.
 */
public class DamageJadoogarDecisionFragment
        extends BaseBlurDialog
        implements DecisionDialogHost {

    public dagger.hilt.android.internal.managers.h_2 componentContext;
    public boolean disableGetContextFix;
    public boolean injected84 = false;

    @Override
    public final void injectIfNeeded() {
        // Runs once; injection only touches the fragment helper provider.
        if (!injected84) {
            injected84 = true;
            ((AppComponent) (DamageJadoogarDecisionFragmentEntryPoint) generatedComponent())
                    .singletonComponent.fragmentHelperProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558486;
    }

    @Override
    public final Class<DamageJadoogarDecisionViewModel> getViewModelClass() {
        return DamageJadoogarDecisionViewModel.class;
    }

    @Override
    public final boolean allowsCancel() {
        return false;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    /**
     * A missing value stays null after the Integer cast, so selectedBox may be null. A stored
     * value of another type throws ClassCastException.
     */
    @Override
    public final void setupViews() {
        ((DamageJadoogarDecisionViewModel) viewModel).selectedBox = (Integer) ArgumentStore.getInstance().get("DamageJadoogarDecisionFrg");
    }

    /**
     * Runs only while componentContext is null, so the first base context decides both fields.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new dagger.hilt.android.internal.managers.h_2(context, this);
            disableGetContextFix = com.bumptech.glide.c_2.q(super.getContext());
        }
    }

    /**
     * Returns null before attach unless disableGetContextFix is set.
     */
    @Override
    public final Context getContext() {
        dagger.hilt.android.internal.managers.h_2 context;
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
        // Any click routed here closes the dialog.
        dismiss();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.h_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.h_2 context = componentContext;
        // Fails if the cached wrapper was built for a different activity.
        StateCheck.require(context == null || dagger.hilt.android.internal.managers.f_2.b(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }


}
