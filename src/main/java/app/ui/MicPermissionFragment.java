/*
 * Shows a blurred dialog whose view model receives a MicPermissionListener taken from
 * ArgumentStore in setupViews. On attach, the host context is wrapped for Hilt, and then
 * injectIfNeeded runs once, guarded by the injected flag. allowsCancel returns false, and clicks
 * that reach onClick are ignored.
 */
package app.ui;

import app.component.AppComponent;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.MicPermissionListener;
import ViewModel.MicPermissionViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.callbacks.MicPermissionCallback;
import store.ArgumentStore;
import app.viewmodel2.BaseBlurDialog;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import utils.AppUtils;

public class MicPermissionFragment extends BaseBlurDialog implements MicPermissionCallback {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Set on the first injectIfNeeded call, so the component lookup runs once even though both
     * onAttach overloads call it.
     */
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            AppUtils appUtils = (AppUtils) ((AppComponent) generatedComponent()).singletonComponent.appUtilsProvider.get();
        }
    }

    @Override
    public final int getThemeResId() {
        return 2131886317;
    }

    @Override
    public final int getLayoutId() {
        return 2131558557;
    }

    @Override
    public final Class getViewModelClass() {
        return MicPermissionViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled() {
        // Blur is on for this dialog, unlike the role and judge dialogs in this package, which
        // return false.
        return true;
    }

    @Override
    public final boolean allowsCancel() {
        return false;
    }

    @Override
    public final void setupViews() {
        // Whatever is stored under this key is cast without a type check and becomes the view
        // model's permissionHelper.
        MicPermissionListener permissionListener = (MicPermissionListener) ArgumentStore.getInstance().get("MicPermissionFrg");
        ((MicPermissionViewModel) viewModel).permissionHelper = permissionListener;
    }

    /**
     * Creates the wrapper only once and reads the fix flag at the same time, so getContext sees
     * the flag as false until this has run.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        ContextWrapper wrapper;
        // null is returned while the base context is null and the fix is active; otherwise the
        // wrapper is built if needed and returned.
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
        // The wrapper is prepared before injection, and both steps are idempotent, so a second
        // onAttach overload for the same attach changes nothing.
        initializeComponentContext();
        injectIfNeeded();
    }

    /**
     * Clicks are received but do nothing, so this dialog never closes itself from a click.
     */
    @Override
    public final void onClick(View view) {
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapper tied to this fragment instead of the plain inflater
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException if the fragment already holds a wrapper from a different
        // activity; a first attach always passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
