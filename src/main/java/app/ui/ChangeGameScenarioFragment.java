/*
 * Dialog that shows game scenarios for a model taken from ArgumentStore and lets the user pick one
 * or move on to a custom one. On attach it wraps its context for Hilt and injects the list adapter
 * and fragment navigator once. setupViews then seeds the view model from the stored model, sends
 * the adapter's item clicks to the view model and hooks ObserverDispatcher to the info list, the
 * loading flag and the error message. openCustomScenario replaces this dialog with
 * NewCustomScenarioFragment.
 */
package app.ui;

import app.component.AppComponent;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.ChangeGameSenarioModel;
import Models.GameSenarioModel;

import ViewModel.ChangeGameSenarioViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.adapters2.GameScenarioAdapter;
import app.tasks.ViewActionTask;
import app.ui.binding.ScenarioChangeBinding;
import app.viewmodel2.BaseBlurDialog;
import listeners.OnItemClickListener;
import contracts.GameRoomRouter;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import game.model.Scenario;
import store.ArgumentStore;
import utils.FragmentHelper;

public class ChangeGameScenarioFragment extends BaseBlurDialog implements GameRoomRouter {

    /**
     * Set on the first injection so that the second onAttach overload, which can run during the
     * same attach, does not inject again.
     */
    public boolean injected3 = false;
    public GameScenarioAdapter adapter;
    public FragmentHelper navigator;

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return 2131558525;
    }

    @Override
    public final boolean allowsCancel() {
        return true;
    }

    @Override
    public final void setupViews() {
        ChangeGameSenarioViewModel scenarioViewModel = (ChangeGameSenarioViewModel) viewModel;
        // The model comes from the process-wide ArgumentStore under this key, not from the
        // fragment arguments; it may be null, and then no type or info is preset.
        ChangeGameSenarioModel model = (ChangeGameSenarioModel) ArgumentStore.getInstance().get("ChangeGameSenarioFrg");
        scenarioViewModel.model = model;
        // Both view-model fields end up pointing at the same object.
        scenarioViewModel.scenarioModel = model;
        if (model != null) {
            var currentType = Scenario.getType(model.getSelectedSenario());
            // Scenario.getType can give null for a selection it does not match; then selectedType
            // and scenarioInfo keep whatever they held before.
            if (currentType != null) {
                scenarioViewModel.selectedType.setValue(currentType);
                scenarioViewModel.scenarioInfo.setValue(GameSenarioModel.getInfo(currentType));
            }
        }
        ((ScenarioChangeBinding) binding).toggleGroup.post(new ViewActionTask(this, 7));
        // The task posted just above runs later from the toggle group's message queue, not inside
        // setupViews. Item clicks go to the view model, and adapter is only non-null once
        // injectIfNeeded has run.
        adapter.listener = (OnItemClickListener) viewModel;
        ((ScenarioChangeBinding) binding).scenarioList.setAdapter(adapter);
        ((ChangeGameSenarioViewModel) viewModel).scenarioInfo.observe(this, new ObserverDispatcher(this, 0));
        ((ChangeGameSenarioViewModel) viewModel).loading.observe(this, new ObserverDispatcher(this, 1));
        ((ChangeGameSenarioViewModel) viewModel).errorMessage.observe(this, new ObserverDispatcher(this, 2));
    }

    public final void openCustomScenario() {
        // This dialog is removed first, then the custom-scenario fragment is shown with an empty
        // argument bundle.
        navigator.removeFragment(this);
        Bundle bundle = new Bundle();
        NewCustomScenarioFragment fragment = new NewCustomScenarioFragment();
        fragment.setArguments(bundle);
        navigator.showFragment(true, fragment);
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected3) {
            this.injected3 = true;
            AppComponent appComponent = (AppComponent) generatedComponent();
            // The list adapter is taken from the component's createPreferences call.
            this.adapter = appComponent.createPreferences();
            this.navigator = (FragmentHelper) appComponent.container.fragmentHelperProvider.get();
        }
    }

    public ContextWrapper componentManager3;

    public boolean contextAvailable;

    @Override
    public final Class getViewModelClass() {
        return ChangeGameSenarioViewModel.class;
    }

    @Override
    public final Context getContext() {
        // With no base context, null is returned unless contextAvailable is set; in that case the
        // wrapper keeps being handed out after the base context is gone.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentManager3();
        return componentManager3;
    }

    public final void ensureComponentManager3() {
        // The wrapper is built once from the first base context and reused for every later
        // getContext call.
        if (componentManager3 == null) {
            componentManager3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager3();
        injectIfNeeded();
    }

    @Override
    public final void onClick(View view) {}

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager3;
        // Throws if a wrapper already exists for a different activity, that is, when the same
        // instance is attached again to a new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager3();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater gives inflated views the wrapped context instead of the bare one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
