/*
 * Shows a dialog that cannot be cancelled and has no blur, listing game scenarios to choose from.
 * setupViews reads a TargetChoosingSenarioTypeModel from ArgumentStore under
 * TargetChoosingSenarioTypeFrg and stores it on the view model. When the model is present,
 * infoData is filled from GameSenarioModel.getInfoByPredetermined for its scenario types. infoData
 * is then observed, and each list goes to the component-supplied adapter, whose item clicks reach
 * the view model. Injection runs once on attach.
 */
package app.ui;

import app.component.AppComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.GameSenarioModel;
import Models.TargetChoosingSenarioTypeModel;

import app.ui.binding.TargetChoosingBinding;

import ViewModel.TargetChoosingSenarioTypeViewModel;

import app.adapters2.GameScenarioAdapter;
import app.viewmodel2.BaseBlurDialog;
import listeners.OnItemClickListener;
import store.ArgumentStore;
import contracts.GameRoomRouter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import studio.raltevio.mafiakiller.R;

public class TargetChoosingScenarioFragment extends BaseBlurDialog<TargetChoosingBinding, TargetChoosingSenarioTypeViewModel> implements GameRoomRouter {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public GameScenarioAdapter adapter;
    /**
     * Guards injectIfNeeded so both onAttach overloads inject only once.
     */
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) generatedComponent();
            adapter = component.gameScenarioAdapter();
            component.singletonComponent.fragmentHelperProvider.get();
        }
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
        TargetChoosingSenarioTypeModel argument = (TargetChoosingSenarioTypeModel) ArgumentStore.getInstance()
                .get("TargetChoosingSenarioTypeFrg");
        // Assigned even when null, so the view model can hold no model; then infoData is left
        // untouched below.
        viewModel.senarioModel = argument;
        if (argument != null) {
            // setValue runs before the observer is attached, and LiveData still hands the held
            // list to the new observer once the fragment is started, so the first list is shown.
            viewModel.infoData.setValue(GameSenarioModel.getInfoByPredetermined(null, argument.getSenarioTypes()));
        }
        // Item clicks go to the view model, which must implement OnItemClickListener.
        adapter.listener = (OnItemClickListener) viewModel;
        binding.targetList.setAdapter(adapter);
        viewModel.infoData.observe(this, list -> adapter.submitList((java.util.List) list));
    }

    @Override
    public final Class<TargetChoosingSenarioTypeViewModel> getViewModelClass() {
        return TargetChoosingSenarioTypeViewModel.class;
    }

    @Override
    public final void onSelectionCleared() {

    }
    @Override
    public final int getLayoutId() {
        return R.layout.target_choosing_senario_type_frg;
    }

    /**
     * Builds the Hilt wrapper once, from the first attached context.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null after detach unless the flag read at first attach turns this off.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onClick(View v) {

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a Hilt wrapper so inflated views see this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a re-attach to a different activity than the one the wrapper was built on.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
