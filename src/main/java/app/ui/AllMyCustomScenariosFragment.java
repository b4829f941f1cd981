/*
 * Shows the user's saved custom scenarios in a list backed by AllMyCustomScenariosViewModel, with
 * Hilt dependencies wired in by hand. On attach, initializeComponentContext wraps the host context
 * once and inject builds the SavedScenarioAdapter with the Glide image loader. initViews reads
 * that adapter, so it relies on attach having run first. The view model also acts as the adapter's
 * click listener, and three lifecycle-bound observers react to selection, loading and error
 * changes. getContext and onGetLayoutInflater hand out the component-wrapped context, so anything
 * built from them reaches the same component.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.AllMyCustomScenariosViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.adapters2.SavedScenarioAdapter;
import app.ui.binding.AllMyCustomScenariosBinding;
import app.viewmodel2.BaseFragment;
import contracts.ComponentHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import listeners.OnItemClickListener;
import utils.FragmentHelper;
import utils.GlideImageLoader;

public class AllMyCustomScenariosFragment extends BaseFragment<AllMyCustomScenariosBinding, AllMyCustomScenariosViewModel> implements ComponentHolder {

    public ContextWrapper componentContext;
    public boolean getContextFixDisabled;
    public SavedScenarioAdapter adapter;
    public boolean injected = false;

    @Override
    public final void inject() {
        // The injected flag makes this run once per instance, so the second onAttach overload or a
        // reattach does not rebuild the adapter or replace fragmentHelper.
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) generatedComponent();
            component.prepare();
            AppComponent2 singletonComponent = component.singletonComponent;
            fragmentHelper = (FragmentHelper) singletonComponent.fragmentHelperProvider.get();
            singletonComponent.appUtilsProvider.get();
            GlideImageLoader imageLoader = (GlideImageLoader) singletonComponent.imageLoaderProvider.get();
            singletonComponent.appUtilsProvider.get();
            SavedScenarioAdapter savedScenarioAdapter = new SavedScenarioAdapter(SavedScenarioAdapter.DIFF_CALLBACK);
            savedScenarioAdapter.imageLoader = imageLoader;
            adapter = savedScenarioAdapter;
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558521;
    }

    @Override
    public final Class getViewModelClass() {
        return AllMyCustomScenariosViewModel.class;
    }

    @Override
    public final void initViews() {
        // The cast requires the view model to implement OnItemClickListener; row clicks go
        // straight to it.
        adapter.listener = (OnItemClickListener) viewModel;
        binding.scenariosList.setAdapter(adapter);
        binding.scenariosList.setHasFixedSize(true);

        // Each LiveData gets its own ScenarioStateObserver, told apart only by the index 0, 1 or
        // 2. Passing this as owner ends delivery once the fragment's lifecycle is destroyed.
        viewModel.selectedScenario.observe(this, new ScenarioStateObserver(this, 0));
        viewModel.isLoading.observe(this, new ScenarioStateObserver(this, 1));
        viewModel.errorText.observe(this, new ScenarioStateObserver(this, 2));
    }

    public final void initializeComponentContext() {
        // The wrapper is made only once; later calls do nothing while componentContext is set. The
        // fix flag is read at the same moment from the base context.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns the component-aware context, or null while detached unless the fix is disabled.
    @Override
    public final Context getContext() {
        ContextWrapper context;
        if (super.getContext() == null && !getContextFixDisabled) {
            context = null;
        } else {
            initializeComponentContext();
            context = componentContext;
        }
        return context;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // Passes when nothing has been wrapped yet or the wrapped context belongs to this same
        // activity; attaching to a different activity throws IllegalStateException with the
        // message below.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

}
