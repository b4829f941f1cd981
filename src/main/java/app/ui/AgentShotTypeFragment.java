/*
 * Shows a dialog with the agent_shot_type_frg layout, with no blur and no cancel, and wires the
 * fragment into Hilt by hand. Attaching builds a context wrapper tied to this fragment and then
 * pulls dependencies from the singleton component once; getContext and the layout inflater hand
 * that wrapper to the view code. setupViews takes the model stored in ArgumentStore under
 * "AgentShotTypeFrg", so whoever opens the dialog must store it there first.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.AgentShotTypeModel;

import ViewModel.AgentShotTypeViewModel;

import callbacks.DamageJadoogarDialog;
import store.ArgumentStore;
import app.viewmodel2.BaseBlurDialog;

import utils.AppUtils;
import utils.FragmentHelper;
import utils.GlideImageLoader;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import studio.raltevio.mafiakiller.R;

public class AgentShotTypeFragment extends BaseBlurDialog implements DamageJadoogarDialog {

    /**
     * Created once by initHiltManager and returned from getContext from then on.
     */
    public ContextWrapper hiltManager;
    /**
     * When true, getContext keeps returning the wrapper even after the base context has become
     * null.
     */
    public boolean contextInjected;
    public boolean injected = false;
    public AppUtils walletPrefs;

    @Override
    public final void injectIfNeeded() {
        // Both onAttach overloads can run for one attach, because the framework's
        // onAttach(Context) calls onAttach(Activity); this flag keeps the second pass from
        // injecting again.
        if (!this.injected) {
            this.injected = true;
            AppComponent2 singletonComponent = ((AppComponent) generatedComponent()).singletonComponent;
            GlideImageLoader imageLoader = (GlideImageLoader) singletonComponent.imageLoaderProvider.get();
            FragmentHelper fragmentHelper = (FragmentHelper) singletonComponent.fragmentHelperProvider.get();
            this.walletPrefs = (AppUtils) singletonComponent.appUtilsProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.agent_shot_type_frg;
    }

    @Override
    public final Class getViewModelClass() {
        return AgentShotTypeViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final boolean allowsCancel() {
        return false;
    }

    /**
     * The view model gets whatever the store holds for this key.
     */
    @Override
    public final void setupViews() {
        ((AgentShotTypeViewModel) this.viewModel).shotModel = (AgentShotTypeModel) ArgumentStore.getInstance().get("AgentShotTypeFrg");
    }

    public final void initHiltManager() {
        if (this.hiltManager == null) {
            Context context = super.getContext();
            this.hiltManager = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void showMessage(String shotType) {
        AppUtils.showMediumMessage(shotType);
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach with the flag off, there is no base context, so null is
        // returned and no wrapper is built.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initHiltManager();
        return this.hiltManager;
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach runs first so that super.getContext() is set when the wrapper is built.
        super.onAttach(context);
        this.initHiltManager();
        this.injectIfNeeded();
    }

    @Override
    public final void onClick(View v) {
        dismiss();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this dialog get the Hilt wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper temp = this.hiltManager;
        // Throws IllegalStateException if a wrapper already exists for a different activity, as
        // when a retained fragment is attached to a new host.
        Preconditions.checkState(temp == null || FragmentComponentManager.findActivity(temp) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initHiltManager();
        this.injectIfNeeded();
    }
}
