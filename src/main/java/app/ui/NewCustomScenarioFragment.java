/*
 * Builds a custom game scenario on a three-tab screen showing cards, roles and teams lists, each
 * with its own RoleCardAdapter and only one visible at a time. Attaching wraps the context for
 * Hilt and runs a one-time inject that fetches the helper, utilities and the three adapters.
 * initViews makes the view model the click and card-callback target of every adapter, binds the
 * lists, hooks the tab labels, shows the first tab and observes counts, card groups, the create
 * flag and errors. openDialog moves on to the saved-scenarios screen.
 */
package app.ui;

import studio.raltevio.mafiakiller.R;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.NewCustomSenarioViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.adapters2.CustomRoleCardListener;
import app.adapters2.RoleCardAdapter;
import app.component.AppComponent;
import app.component.AppComponent2;
import hosts.RoomHost;
import listeners.OnItemClickListener;
import app.ui.binding.NewCustomScenarioBinding;
import app.viewmodel2.BaseFragment;
import utils.AppUtils;
import utils.FragmentHelper;

public class NewCustomScenarioFragment extends BaseFragment implements RoomHost {
    /**
     * Tab shown first; in selectTab, 0 means cardsList is visible and timeText is highlighted.
     */
    public static final int INITIAL_INDEX = 0;
    public ContextWrapper componentContext;
    /**
     * Set from the Hilt getContext-fix flag; when true, getContext returns the cached wrapper even
     * after the host context is gone.
     */
    public boolean contextValid;
    public boolean injected = false;
    public AppUtils dataStore;
    /**
     * One adapter per list: the first drives cardsList, the second rolesList, the third teamsList.
     */
    public RoleCardAdapter firstTabAdapter;
    public RoleCardAdapter secondTabAdapter;
    public RoleCardAdapter thirdTabAdapter;

    @Override
    public final Class getViewModelClass() {
        return NewCustomSenarioViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.frg_new_custom_senario;
    }

    @Override
    public final void inject() {
        // The flag keeps the three adapters from being recreated when the second onAttach overload
        // also calls inject.
        if (!this.injected) {
            this.injected = true;
            AppComponent entryPoint = (AppComponent) (NewCustomScenarioEntryPoint) this.generatedComponent();
            ((AppComponent) entryPoint).prepare();
            AppComponent2 appComponentImpl = ((AppComponent) entryPoint).container;

            this.fragmentHelper = (FragmentHelper) appComponentImpl.fragmentHelperProvider.get();
            this.dataStore = (AppUtils) appComponentImpl.appUtilsProvider.get();
            // Called three times, one result per tab, so each list field receives its own
            // createWorker result.
            this.firstTabAdapter = entryPoint.createWorker();
            this.secondTabAdapter = entryPoint.createWorker();
            this.thirdTabAdapter = entryPoint.createWorker();
        }
    }

    @Override
    public final void initViews() {
        // The view model must implement both OnItemClickListener and, further down,
        // CustomRoleCardListener; otherwise these casts throw ClassCastException.
        this.firstTabAdapter.listener = (OnItemClickListener) this.viewModel;
        this.secondTabAdapter.listener = (OnItemClickListener) this.viewModel;
        this.thirdTabAdapter.listener = (OnItemClickListener) this.viewModel;

        ((NewCustomScenarioBinding)this.binding).cardsList.setAdapter(this.firstTabAdapter);
        ((NewCustomScenarioBinding)this.binding).rolesList.setAdapter(this.secondTabAdapter);
        ((NewCustomScenarioBinding)this.binding).teamsList.setAdapter(this.thirdTabAdapter);

        ((NewCustomScenarioBinding)this.binding).cardsList.setHasFixedSize(true);
        ((NewCustomScenarioBinding)this.binding).rolesList.setHasFixedSize(true);
        ((NewCustomScenarioBinding)this.binding).teamsList.setHasFixedSize(true);

        this.firstTabAdapter.callbacks = (CustomRoleCardListener) this.viewModel;
        this.secondTabAdapter.callbacks = (CustomRoleCardListener) this.viewModel;
        this.thirdTabAdapter.callbacks = (CustomRoleCardListener) this.viewModel;

        ((NewCustomScenarioBinding)this.binding).timeText.setOnClickListener(new OptionClickListener(this, 0));
        ((NewCustomScenarioBinding)this.binding).hintText.setOnClickListener(new OptionClickListener(this, 1));
        ((NewCustomScenarioBinding)this.binding).countText.setOnClickListener(new OptionClickListener(this, 2));

        // Runs after the adapters are bound and before the observers are added, so the cards tab
        // and its highlighted label show from the start.
        this.selectTab(INITIAL_INDEX);

        ((NewCustomSenarioViewModel)this.viewModel).selectedCounts.observe(this, new CountsObserver(this, 3));
        ((NewCustomSenarioViewModel)this.viewModel).mafiaCardsUi.observe(this, new CountsObserver(this, 0));
        ((NewCustomSenarioViewModel)this.viewModel).citizenCardsUi.observe(this, new CountsObserver(this, 1));
        ((NewCustomSenarioViewModel)this.viewModel).independentCardsUi.observe(this, new CountsObserver(this, 2));
        ((NewCustomSenarioViewModel)this.viewModel).canCreate.observe(this, new LoadingOrErrorObserver(this, 0));
        ((NewCustomSenarioViewModel)this.viewModel).errorMessage.observe(this, new LoadingOrErrorObserver(this, 1));
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // The null check keeps one wrapper for the fragment's lifetime.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Shows only the list whose position matches index and gives its label a shaped background,
     * while the other labels get shape_gray. For index 1, rolesList is visible, hintText gets
     * shape_top_center_gray, and timeText and countText get shape_gray. An index outside 0 to 2
     * hides all three lists and grays every label.
     */
    public final void selectTab(int index) {
        ((NewCustomScenarioBinding)this.binding).cardsList.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        ((NewCustomScenarioBinding)this.binding).rolesList.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        ((NewCustomScenarioBinding)this.binding).teamsList.setVisibility(index == 2 ? View.VISIBLE : View.GONE);

        ((NewCustomScenarioBinding)this.binding).timeText.setBackgroundResource(index == 0 ? R.drawable.shape_top_left_gray : R.drawable.shape_gray);
        ((NewCustomScenarioBinding)this.binding).hintText.setBackgroundResource(index == 1 ? R.drawable.shape_top_center_gray : R.drawable.shape_gray);
        ((NewCustomScenarioBinding)this.binding).countText.setBackgroundResource(index == 2 ? R.drawable.shape_top_right_gray : R.drawable.shape_gray);
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, and null is returned unless contextValid is
        // set.
        if (super.getContext() == null && !this.contextValid) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is prepared before injection; the injected flag makes later attaches skip
        // injection.
        this.initComponentContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a wrapped context that resolves to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException when the cached wrapper belongs to another activity than
        // the one attaching now.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.inject();
    }

    /**
     * With popBackNeeded true, popBackStackSafely runs before the new screen is shown.
     * AllMyCustomScenariosFragment gets an empty argument Bundle and is shown with addToBackStack
     * set to TRUE.
     */
    public final void openDialog(boolean popBackNeeded) {
        if (popBackNeeded) {
            this.popBackStackSafely();
        }

        FragmentHelper helper = this.fragmentHelper;
        Boolean addToBackStack = Boolean.TRUE;
        Bundle args = new Bundle();
        AllMyCustomScenariosFragment fragment = new AllMyCustomScenariosFragment();
        fragment.setArguments(args);
        // Throws NullPointerException here if fragmentHelper was never injected, before the static
        // showFragment call runs.
        helper.getClass();
        FragmentHelper.showFragment(addToBackStack, fragment);
    }
}
