/*
 * A full-screen, cancellable user-options dialog on BaseBlurDialog, with blur off and dependencies
 * from Hilt. On attach it builds a component context wrapper and injects dialogManager and
 * toastHelper once. setupViews copies the UserOptionsModel from ArgumentStore into the view model
 * and pushes its user info into liveData. It registers a UserOptionsObserver on that liveData even
 * when no model was stored. showConfirmDialog opens a confirmation dialog carrying a kick action,
 * and the show methods report results as an icon toast or a short message.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.ConfirmActionModel;
import Models.UserOptionsModel;

import ViewModel.KickAction;
import ViewModel.UserOptionsViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;
import app.callback.Dispatcher;
import app.anim.IconToast;
import app.viewmodel2.BaseBlurDialog;
import store.ArgumentStore;
import contracts.ConfirmDialogContract;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import utils.AppUtils;
import utils.FragmentHelper;

public class UserOptionsFragment extends BaseBlurDialog
implements ConfirmDialogContract {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Built once by initializeComponentContext, and kept so onAttach(Activity) can compare its
     * activity with a new one.
     */
    public ContextWrapper componentContext;
    /**
     * Captured with the wrapper. When true, getContext returns the wrapper even while detached.
     */
    public boolean disableGetContextFix;
    /**
     * Injected but not used by showConfirmDialog, which calls the static FragmentHelper.showDialog
     * instead.
     */
    public FragmentHelper dialogManager;
    public AppUtils toastHelper;
    /**
     * Both onAttach overloads call injectIfNeeded, and this flag makes only the first call fetch
     * providers.
     */
    public boolean injected = false;

    // Pulls the dependencies from the generated component, only once.
    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            AppComponent2 singletonComponent = ((AppComponent) generatedComponent()).singletonComponent;
            dialogManager = (FragmentHelper) singletonComponent.fragmentHelperProvider.get();
            toastHelper = (AppUtils) singletonComponent.appUtilsProvider.get();
        }
    }

    /**
     * The full-screen theme and cancelling being allowed are read by the base dialog.
     */
    @Override public final int   getThemeResId()    { return R.style.FullScreenDialogTheme; }
    @Override public final int    getLayoutId()      { return R.layout.frg_user_options; }
    @Override public final Class
    getViewModelClass()                         { return UserOptionsViewModel.class; }
    @Override public final boolean isBlurEnabled()  { return false; }
    @Override public final boolean allowsCancel()   { return true; }

    @Override
    public final void setupViews() {
        UserOptionsViewModel userOptionsViewModel = (UserOptionsViewModel) viewModel;
        UserOptionsModel model = (UserOptionsModel) ArgumentStore.getInstance().get("UserOptionsFrg");
        // When no model is stored, the copy is skipped, but the observer below is still registered
        // and fires only if liveData gets a value some other way.
        if (model != null) {
            userOptionsViewModel.userOptions = model;
            // The same model object serves as both userOptions and roomInfo in the view model.
            userOptionsViewModel.roomInfo = model;
            userOptionsViewModel.liveData.setValue(model.getUserInfo());
        }
        ((UserOptionsViewModel) viewModel).liveData.observe(this, new UserOptionsObserver(this));
    }

    public final void initializeComponentContext() {
        // The wrapper and the fix flag are computed together once and are not refreshed on later
        // calls.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void showConfirmDialog(KickAction kickAction, String gameId) {
        // The confirmation receives gameId and a Dispatcher that holds this fragment, the kick
        // action and the selector 3.
        ConfirmActionDialogFragment dialog = ConfirmActionDialogFragment.newInstance(
                new ConfirmActionModel(gameId, new Dispatcher(this, kickAction, 3)));
        FragmentHelper.showDialog(dialog);
    }

    public final void showToast(String message) {
        // Uses the application context held in App, not this fragment's context.
        IconToast.makeText(App.appContext, message, Toast.LENGTH_SHORT).show();
    }

    public final void showMessage(String message) {
        // Shows a short message, where the other dialogs here use medium messages.
        AppUtils.showShortMessage(message);
    }

    // Hands out Hilt's context wrapper; null while detached unless the fix is disabled.
    @Override
    public final Context getContext() {
        ContextWrapper contextWrapper;
        // A detached fragment has a null base context, and null is returned then unless the fix
        // flag is set.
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
    public final void onClick(View v) { }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the fragment's component wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A stored wrapper tied to another activity makes checkState throw IllegalStateException
        // when the fragment re-attaches.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
