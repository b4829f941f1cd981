/*
 * Shows one BonaparteAwakeModel in a dialog. setupViews takes the model from ArgumentStore, puts
 * it into the view model's message LiveData and lets a ViewUpdateObserver with id 12 fill the
 * layout. Attaching wraps the context for Hilt and pulls the image loader from the singleton
 * component once; the observer later loads the avatar through that loader. Both onAttach overloads
 * and getContext share componentContext, which is built at most once, and any click dismisses the
 * dialog.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.BonaparteAwakeModel;

import ViewModel.BonaparteWakedUpViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.dialog.ClickableDialog;
import app.viewmodel2.BaseBlurDialog;
import store.ArgumentStore;
import studio.raltevio.mafiakiller.R;
import utils.FragmentHelper;
import utils.GlideImageLoader;

public class BonaparteWakedUpDialog extends BaseBlurDialog implements ClickableDialog {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public GlideImageLoader imageLoader;
    public boolean injected = false;

    public BonaparteWakedUpDialog() {
    }

    @Override
    public final void injectIfNeeded() {
        // The flag is set before the lookup so that the two onAttach overloads, which both call
        // this, inject only once.
        if (!injected) {
            injected = true;
            AppComponent2 singletonComponent = ((AppComponent) generatedComponent()).singletonComponent;
            // imageLoader stays null until this runs, and case 12 of ViewUpdateObserver loads the
            // avatar through it.
            imageLoader = (GlideImageLoader) singletonComponent.imageLoaderProvider.get();
            FragmentHelper fragmentHelper = (FragmentHelper) singletonComponent.fragmentHelperProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.bonaparte_waked_up_frg;
    }

    @Override
    public final Class getViewModelClass() {
        return BonaparteWakedUpViewModel.class;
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
        BonaparteWakedUpViewModel wakedUpViewModel = (BonaparteWakedUpViewModel) viewModel;
        // If the store holds null under this key, the observer skips the update and the layout
        // keeps its inflated state.
        BonaparteAwakeModel awakeModel = (BonaparteAwakeModel) ArgumentStore.getInstance().get("BonaparteWakedUpFrg");
        // The value is set before observing; LiveData hands the latest value to the observer once
        // the dialog's lifecycle is active, so the model still reaches the views.
        wakedUpViewModel.message.setValue(awakeModel);
        ((BonaparteWakedUpViewModel) viewModel).message.observe(this, new ViewUpdateObserver(this, 12));
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        ContextWrapper contextWrapper;
        // With no host context and the fix not disabled, null is returned and no wrapper is built;
        // otherwise the shared wrapper is built if needed and returned.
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
        injectIfNeeded();
    }

    @Override
    public final void onClick(View view) {
        dismiss();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the component wrapper as their context instead of the bare inflater
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails when a wrapper already exists for a different activity, so the fragment must not
        // be kept across activities.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

}
