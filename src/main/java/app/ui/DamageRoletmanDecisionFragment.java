package app.ui;

import Models.Damage.DamageRoletmanConfirmedToUseAbilityModel;

import ViewModel.DamageRoletmanDecisionViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.component.AppComponent;
import app.viewmodel2.BaseBlurDialog;
import arguments.ArgumentStore;
import bindings.TextBindingAdapter;
import callbacks.SheetClickListener;
import com.bumptech.glide.c_2;
import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.h_2;

/**
 * A non-cancelable, unblurred dialog that holds a confirmation model from the argument store. Any
 * click closes it.
 */
public class DamageRoletmanDecisionFragment extends
        BaseBlurDialog
        implements SheetClickListener {

    public h_2 componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        // Runs once. Only the fragment helper provider is read, and its value is not stored.
        if (!injected) {
            injected = true;
            ((AppComponent) (DamageRoletmanDecisionInjector) generatedComponent()).singletonComponent.fragmentHelperProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558487;
    }

    @Override
    public final Class<DamageRoletmanDecisionViewModel> getViewModelClass() {
        return DamageRoletmanDecisionViewModel.class;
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
        ((DamageRoletmanDecisionViewModel) viewModel).confirmedAbility =
                (DamageRoletmanConfirmedToUseAbilityModel) ArgumentStore.getInstance().get("DamageRoletmanDecisionFrg");
    }

    /**
     * The flag is computed only once, from the base context present at the first call.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new h_2(context, this);
            disableGetContextFix = c_2.q(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null; then only the wrapper is handed out if the fix is disabled
        h_2 wrapper;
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

        // Closes the dialog without passing anything back.
        this.dismiss();

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        h_2 wrapper = componentContext;
        // Fails when a reused instance is attached to a different activity.
        TextBindingAdapter.checkState(wrapper == null || f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
