package app.ui;

import Models.CapoMafiaBossFillGunModel;

import ViewModel.CapoMafiaBossFillGunViewModel;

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
 * A non-cancelable dialog without blur. Its model is read from the argument store under
 * "CapoMafiaBossFillGunFrg".
 */
public class CapoMafiaBossFillGunFragment extends
        BaseBlurDialog implements SheetClickListener {

    public h_2 componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        // Runs once. The provider is read, but its value is not kept.
        if (!injected) {
            injected = true;
            ((AppComponent) (CapoMafiaBossFillGunInjector) generatedComponent()).singletonComponent.fragmentHelperProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558459;
    }

    @Override
    public final Class<CapoMafiaBossFillGunViewModel> getViewModelClass() {
        return CapoMafiaBossFillGunViewModel.class;
    }

    @Override
    public final boolean allowsCancel() {
        // Both this and isBlurEnabled are fixed to false for this dialog, so onClick is the only
        // way shown here to close it.
        return false;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final void setupViews() {
        ((CapoMafiaBossFillGunViewModel) viewModel).model =
                (CapoMafiaBossFillGunModel) ArgumentStore.getInstance().get("CapoMafiaBossFillGunFrg");
    }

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

        // Any click closes the dialog, and nothing is passed back.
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
