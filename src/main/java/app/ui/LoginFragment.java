/*
 * Hosts the login screen as a full fragment. initViews passes the ErrorMsgModel stored under
 * "LoginFrg" to the view model's showError and observes loadingData with ViewUpdater kind 0. It
 * also puts an EditorHolder touch listener on the root view. The logo plays a zoom-in animation on
 * every resume and has it cleared on stop. As in the dialogs, both onAttach overloads build the
 * component context wrapper once before running inject.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.ErrorMsgModel;

import ViewModel.LoginViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;

import app.anim.EditorHolder;
import app.hosts.ViewModelHost;
import store.ArgumentStore;
import app.ui.binding.LoginBaseBinding;
import app.viewmodel2.BaseFragment;
import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;
import utils.FragmentHelper;

public class LoginFragment extends BaseFragment implements ViewModelHost {
    public static final int INITIAL_INDEX = 0;

    @Override
    public final int getLayoutId() {
        return 2131558555;
    }

    @Override
    public final Class getViewModelClass() {
        return LoginViewModel.class;
    }

    /**
     * The error model is read from ArgumentStore rather than from the fragment's arguments, so it
     * must be stored under this key before the views are set up.
     */
    @Override
    public final void initViews() {
        // Retrieve the argument from ArgumentStore
        ErrorMsgModel msgModel = (ErrorMsgModel)
                ArgumentStore.getInstance().get("LoginFrg");
        ((LoginViewModel) viewModel).showError(msgModel);

        ((LoginViewModel) viewModel).loadingData.observe(this,
                new ViewUpdater(this, 0));
        ((LoginBaseBinding) binding).getRoot().setOnTouchListener(new EditorHolder(this, 1));
    }

    // --- Dialog Support ---
    public final void showErrorDialog(String str, String str2) {
        // Passes both strings to ErrorSheetFragment.newInstance in the same order and shows the
        // resulting sheet through fragmentHelper.
        FragmentHelper helper = fragmentHelper;
        ErrorSheetFragment errorFragment = ErrorSheetFragment.newInstance(str, str2);
        helper.showDialog(errorFragment);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same sequence as the Activity overload below; the injected flag stops the second call
        // from injecting again.
        initComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A first attach passes; a repeat attach from an activity other than the wrapper's throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    public ContextWrapper componentContext;
    public boolean getContextFixDisabled;
    public boolean injected = false;

    /**
     * Builds the wrapper only while componentContext is null, reading getContextFixDisabled from
     * the same host context.
     */
    public final void initComponentManager() {
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // One run per instance. Unlike the others, this inject assigns fragmentHelper, and
        // showErrorDialog needs that field.
        if (!this.injected) {
            this.injected = true;
            AppComponent component = (AppComponent) generatedComponent();
            component.prepare();
            AppComponent2 appComponent = component.appComponent;

            this.fragmentHelper = (FragmentHelper) appComponent.fragmentHelperProvider.get();

            appComponent.appUtilsProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no host context, unless getContextFixDisabled is true;
        // otherwise it returns the wrapper, creating it on first use.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        initComponentManager();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a component wrapper as their context.
        return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
    /**
     * Handle the logo animation
     */
    @Override
    public final void onResume() {
        // Restarts zoom_in on the logo each time the fragment resumes, loading the animation
        // through the application context.
        super.onResume();
        ((LoginBaseBinding) binding).logoImage
                .startAnimation(AnimationUtils.loadAnimation(App.appContext,
                        R.anim.zoom_in));
    }

    @Override
    public final void onStop() {
        // Clearing the animation on stop makes the next onResume start the zoom from the
        // beginning.
        super.onStop();
        ((LoginBaseBinding) binding).logoImage.clearAnimation();
    }
}
