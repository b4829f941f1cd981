/*
 * A dialog on BaseBlurDialog, with blur turned off and cancelling disallowed, that passes an agent
 * shot-type model to its view model. On attach it builds a Hilt component context wrapper and
 * fills toastHelper once. setupViews then takes the model stored under "MythicShotTypeFrg" in
 * ArgumentStore and puts it in the view model's _data field. A click on any view wired to this
 * listener dismisses the dialog, and messages are shown as medium AppUtils messages.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.AgentShotTypeModel;

import ViewModel.MythicShotTypeViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.viewmodel2.BaseBlurDialog;
import store.ArgumentStore;
import callbacks.DamageJadoogarDialog;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import studio.raltevio.mafiakiller.R;
import utils.AppUtils;
import utils.FragmentHelper;
import utils.GlideImageLoader;

public class MythicShotTypeDialogFragment extends BaseBlurDialog
implements DamageJadoogarDialog {

    /**
     * Created by initializeComponentContext on the first attach or getContext call, then reused
     * for the life of the fragment.
     */
    public ContextWrapper componentContext;
    /**
     * Set together with the wrapper. When true, getContext keeps returning the wrapper even after
     * the base context has gone.
     */
    public boolean disableGetContextFix;
    public AppUtils toastHelper;
    /**
     * Both onAttach overloads call injectIfNeeded, and this flag makes the second call a no-op.
     */
    public boolean injected = false;

    // Pulls the dependencies from the generated component, only once.
    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            AppComponent2 singletonComponent = ((AppComponent) generatedComponent()).singletonComponent;
            GlideImageLoader glideImageLoader = (GlideImageLoader) singletonComponent.imageLoaderProvider.get();
            FragmentHelper fragmentHelper = (FragmentHelper) singletonComponent.fragmentHelperProvider.get();
            toastHelper = (AppUtils) singletonComponent.appUtilsProvider.get();
        }
    }

    @Override public final int  getLayoutId()      { return R.layout.mythic_shot_type_frg; }
    @Override public final Class getViewModelClass()                         { return MythicShotTypeViewModel.class; }
    /**
     * Both flags are reported to the base dialog: no blur behind the dialog, and no cancelling, so
     * onClick is the way it closes.
     */
    @Override public final boolean   isBlurEnabled()  { return false; }
    @Override public final boolean allowsCancel()   { return false; }

    /**
     * A null lookup passes the cast and leaves _data null. A stored value of another type throws
     * ClassCastException.
     */
    @Override
    public final void setupViews() {
        ((MythicShotTypeViewModel) viewModel)._data =
                (AgentShotTypeModel) ArgumentStore.getInstance().get("MythicShotTypeFrg");
    }

    public final void initializeComponentContext() {
        // The null check means the wrapper and the flag are computed only once, from the context
        // present at that moment.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override public final void showMessage(String message) { AppUtils.showMediumMessage(message); }

    // Hands out Hilt's context wrapper; null while detached unless the fix is disabled.
    @Override
    public final Context getContext() {
        ContextWrapper contextWrapper;
        // A null base context means the fragment is detached, so null is returned unless the flag
        // says to keep the wrapper.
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
    public final void onClick(View v) { dismiss(); }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflating through a component wrapper lets the dialog's views reach its Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Re-attaching to a different activity than the stored wrapper's makes checkState throw
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
