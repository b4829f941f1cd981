/*
 * Shows details of one role in a blurred, cancellable dialog. setupViews takes the RoleType stored
 * under "CustomRoleInfoFrg" in ArgumentStore and puts it into the view model's roleInfo LiveData.
 * It then observes that LiveData with ViewUpdateObserver kind 18. The onAttach overloads build the
 * component context wrapper once and run injectIfNeeded once per instance; that call keeps the
 * image loader in helper.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.CustomRoleInfoViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.hosts.DialogHolder2;
import store.ArgumentStore;
import app.viewmodel2.BaseBlurDialog;
import game.model.RoleType;
import utils.GlideImageLoader;

public class CustomRoleInfoFragment extends BaseBlurDialog implements DialogHolder2 {
    /** The request code the custom scenario screens open this info dialog with. */
    public static int REQUEST_CODE;
    public static final int INITIAL_INDEX = 0;

    public ContextWrapper componentContext;
    public boolean getContextFixDisabled;
    public GlideImageLoader helper;
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        // Guarded by injected, so both onAttach overloads can call it while only the first does
        // the work.
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) generatedComponent();
            component.prepare();
            component.prepare();
            AppComponent2 appComponent = component.appComponent;
            appComponent.fragmentHelperProvider.get();
            // helper is the only injected value this class keeps.
            helper = (GlideImageLoader) appComponent.imageLoaderProvider.get();
            appComponent.appUtilsProvider.get();
        }
    }

    @Override
    public final int getThemeResId() { return 2131886317; }

    @Override
    public final int getLayoutId() { return 2131558527; }
    
    @Override
    public final Class getViewModelClass() { return CustomRoleInfoViewModel.class; }

    @Override
    public final boolean isBlurEnabled() { return true; }

    @Override
    public final boolean allowsCancel() { return true; }

    @Override
    public final void setupViews() {
        CustomRoleInfoViewModel viewModel = (CustomRoleInfoViewModel) this.viewModel;
        
        // The cast assumes that whatever sits under this key is a RoleType; any other stored type
        // throws ClassCastException here.
        RoleType roleTypeModel = (RoleType) ArgumentStore.getInstance().get("CustomRoleInfoFrg");
        // The value is set before observe is called, so the observer receives it as soon as it
        // becomes active.
        viewModel.roleInfo.setValue(roleTypeModel);
        
        ((CustomRoleInfoViewModel) this.viewModel).roleInfo.observe(this, new ViewUpdateObserver(this, 18));
    }

    public final void initComponentManager() {
        // Built only on the first call; later calls reuse the same wrapper.
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no host context, unless getContextFixDisabled is true;
        // otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initComponentManager();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onClick(View v) {}

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this dialog get a component wrapper as their context.
        return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Passes on the first attach; a repeat attach from an activity other than the wrapper's
        // makes checkState throw.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }
}
