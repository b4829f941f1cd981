/*
 * Shows a custom scenario's roles in five lists, three of which are switched as tabs by three
 * labels. On attach it wraps the context for Hilt, and injection fills the fragment helper, the
 * message helper and five adapters. Three are RoleCardAdapters from the component, and two are
 * CustomRoleAdapters built here with image loaders. initViews reads the scenario key from the
 * ArgumentStore and queues a fetch of that scenario through the view model's repository. It then
 * points every adapter's clicks at the view model, binds each adapter to a list, and picks the
 * first tab. Last, it starts observing the view model's role, count, card, loading, ready and
 * error data.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import Repository.Remote.CustomSenario.GetCustomScenarioByIdReqModel;

import ViewModel.MyCustomScenarioViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.adapters2.CustomRoleAdapter;
import app.adapters2.CustomRoleCardListener;
import app.adapters2.DiffCallback;
import app.adapters2.RoleCardAdapter;
import app.room.events.RequestExecutor;
import app.room.events.ApiRequestJob;
import app.ui.binding.MyCustomScenarioBaseBinding;
import app.viewmodel2.BaseFragment;
import store.ArgumentStore;
import callbacks.ComponentHolder;
import listeners.OnItemClickListener;
import studio.raltevio.mafiakiller.App;
import utils.AppUtils;
import utils.FragmentHelper;
import utils.GlideImageLoader;

public class MyCustomScenarioFragment extends BaseFragment implements ComponentHolder {
    /**
     * Tab index shown when the views are first set up; 0 selects thirdList and gives labelThree
     * its selected background.
     */
    public static final int DEFAULT_TAB = 0;

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public AppUtils messageHelper;

    public RoleCardAdapter pageAdapterOne;
    public CustomRoleAdapter pageAdapterFour;
    public RoleCardAdapter pageAdapterTwo;
    public CustomRoleAdapter pageAdapterFive;
    public RoleCardAdapter pageAdapterThree;
    /**
     * Makes inject run its body only once, even though both onAttach overloads call it.
     */
    public boolean injected = false;

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) generatedComponent();
            component.prepare();
            AppComponent2 singleton = component.singletonComponent;
            // fragmentHelper is not declared in this class, so this fills the field inherited from
            // BaseFragment.
            fragmentHelper = (FragmentHelper) singleton.fragmentHelperProvider.get();
            messageHelper = (AppUtils) singleton.appUtilsProvider.get();
            pageAdapterOne = component.createWorker();
            GlideImageLoader imageLoader = (GlideImageLoader) singleton.imageLoaderProvider.get();
            singleton.appUtilsProvider.get();
            // Both hand-built adapters share this one static diff callback, and each gets its own
            // image loader fetched from the provider.
            DiffCallback diffCallback = CustomRoleAdapter.diffCallback;
            CustomRoleAdapter fourthAdapter = new CustomRoleAdapter(diffCallback);
            fourthAdapter.imageLoader = imageLoader;
            pageAdapterFour = fourthAdapter;
            pageAdapterTwo = component.createWorker();
            GlideImageLoader secondImageLoader = (GlideImageLoader) singleton.imageLoaderProvider.get();
            singleton.appUtilsProvider.get();
            CustomRoleAdapter fifthAdapter = new CustomRoleAdapter(diffCallback);
            fifthAdapter.imageLoader = secondImageLoader;
            pageAdapterFive = fifthAdapter;
            pageAdapterThree = component.createWorker();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558559;
    }

    @Override
    public final Class<MyCustomScenarioViewModel> getViewModelClass() {
        return MyCustomScenarioViewModel.class;
    }

    @Override
    public final void initViews() {
        MyCustomScenarioViewModel model = (MyCustomScenarioViewModel) viewModel;
        // The cast expects the stored entry to be a String. The same string becomes both
        // scenarioName and scenarioId and is sent as the scenario identifier in the request.
        model.scenarioName = (String) ArgumentStore.getInstance().get("MyCustomScenarioFrg");
        model.scenarioId = model.scenarioName;
        GetCustomScenarioByIdReqModel req = new GetCustomScenarioByIdReqModel(model.session.getToken(), model.scenarioName,
                App.mafiaSecUser(App.appContext));
        RequestExecutor repo = model.repository;
        // Each initViews call queues a new job, so the scenario is fetched again every time the
        // views are set up.
        ApiRequestJob runner = new ApiRequestJob(repo, req, model, 6);
        repo.enqueue(runner);

        // All five adapters report item clicks to the view model, so it must implement
        // OnItemClickListener.
        OnItemClickListener listener = (OnItemClickListener) viewModel;
        pageAdapterOne.listener = listener;
        pageAdapterTwo.listener = listener;
        pageAdapterThree.listener = listener;
        pageAdapterFour.listener = listener;
        // Adapters are bound crosswise to the lists: One to thirdList, Two to firstList, Three to
        // secondList, Four to fifthList and Five to fourthList. setHasFixedSize then tells each
        // RecyclerView that adapter changes do not alter its own size.
        pageAdapterFive.listener = listener;

        ((MyCustomScenarioBaseBinding) binding).thirdList.setAdapter(pageAdapterOne);
        ((MyCustomScenarioBaseBinding) binding).firstList.setAdapter(pageAdapterTwo);
        ((MyCustomScenarioBaseBinding) binding).secondList.setAdapter(pageAdapterThree);
        ((MyCustomScenarioBaseBinding) binding).fifthList.setAdapter(pageAdapterFour);
        ((MyCustomScenarioBaseBinding) binding).fourthList.setAdapter(pageAdapterFive);

        ((MyCustomScenarioBaseBinding) binding).thirdList.setHasFixedSize(true);
        ((MyCustomScenarioBaseBinding) binding).firstList.setHasFixedSize(true);
        ((MyCustomScenarioBaseBinding) binding).secondList.setHasFixedSize(true);
        ((MyCustomScenarioBaseBinding) binding).fifthList.setHasFixedSize(true);
        ((MyCustomScenarioBaseBinding) binding).fourthList.setHasFixedSize(true);

        // Card callbacks go only to the three RoleCardAdapters, and the view model must also
        // implement CustomRoleCardListener. After that, labelThree opens tab 0, labelOne tab 1 and
        // labelTwo tab 2, matching the list order in showTab.
        CustomRoleCardListener cardListener = (CustomRoleCardListener) viewModel;
        pageAdapterOne.callbacks = cardListener;
        pageAdapterTwo.callbacks = cardListener;
        pageAdapterThree.callbacks = cardListener;

        ((MyCustomScenarioBaseBinding) binding).labelThree.setOnClickListener(v -> showTab(0));
        ((MyCustomScenarioBaseBinding) binding).labelOne.setOnClickListener(v -> showTab(1));
        ((MyCustomScenarioBaseBinding) binding).labelTwo.setOnClickListener(v -> showTab(2));

        // default tab
        showTab(DEFAULT_TAB);

        ((MyCustomScenarioViewModel) viewModel).selectedRole.observe(this, new CustomScenarioObserver(this, 0));
        ((MyCustomScenarioViewModel) viewModel).selectedCounts.observe(this, new SeatCountsObserver(this, 5));
        ((MyCustomScenarioViewModel) viewModel).mafiaCardsUi.observe(this, new SeatCountsObserver(this, 0));
        ((MyCustomScenarioViewModel) viewModel).selectedMafiaCards.observe(this, new SeatCountsObserver(this, 1));
        ((MyCustomScenarioViewModel) viewModel).citizenCardsUi.observe(this, new SeatCountsObserver(this, 2));
        ((MyCustomScenarioViewModel) viewModel).selectedCitizenCards.observe(this, new SeatCountsObserver(this, 3));
        ((MyCustomScenarioViewModel) viewModel).independentCardsUi.observe(this, new SeatCountsObserver(this, 4));
        ((MyCustomScenarioViewModel) viewModel).loading.observe(this, new CustomScenarioObserver(this, 1));
        ((MyCustomScenarioViewModel) viewModel).ready.observe(this, new CustomScenarioObserver(this, 2));
        ((MyCustomScenarioViewModel) viewModel).errorMessage.observe(this, new CustomScenarioObserver(this, 3));
    }

    /**
     * Runs its body only while no wrapper exists, so the base context seen by the first caller
     * decides the wrapper.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Shows exactly one of thirdList, firstList and secondList and gives the matching label its
     * own selected background, while the other labels share one unselected background. Example:
     * showTab(2) hides thirdList and firstList, shows secondList and switches only labelTwo to its
     * selected drawable. An index outside 0 to 2 hides all three lists and leaves every label
     * unselected. fourthList and fifthList are never touched here.
     */
    public final void showTab(int index) {
        ((MyCustomScenarioBaseBinding) binding).thirdList.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        ((MyCustomScenarioBaseBinding) binding).firstList.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        ((MyCustomScenarioBaseBinding) binding).secondList.setVisibility(index == 2 ? View.VISIBLE : View.GONE);

        ((MyCustomScenarioBaseBinding) binding).labelThree.setBackgroundResource(index == 0 ? 2131230957 : 2131230959);
        ((MyCustomScenarioBaseBinding) binding).labelOne.setBackgroundResource(index == 1 ? 2131230956 : 2131230959);
        ((MyCustomScenarioBaseBinding) binding).labelTwo.setBackgroundResource(index == 2 ? 2131230958 : 2131230959);

    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null; then only the wrapper is handed out if the fix is disabled
        ContextWrapper wrapper;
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
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a Hilt wrapper around the inflater's own context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails if a cached wrapper belongs to another activity; on the first attach the wrapper
        // is still null and the check passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
