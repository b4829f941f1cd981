/*
 * Non-cancelable dialog that shows the requirements for the next game level. setupViews reads a
 * LevelProgress from ArgumentStore, pushes it into the view model's requirements and renders it
 * through a ViewUpdater observer. Injection on attach supplies AppUtils, which the report and
 * message callbacks use to show short and medium messages. The rest of the class wraps the
 * fragment's context for Hilt.
 */
package app.ui;

import app.component.AppComponent;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.NextLevelOfGameRequirementsViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.viewmodel2.BaseBlurDialog;
import contracts.NextLevelDialog;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import store.ArgumentStore;
import utils.AppUtils;
import utils.FragmentHelper;
import utils.LevelProgress;

public class NextLevelRequirementsFragment extends BaseBlurDialog implements NextLevelDialog {

    /**
     * Makes sure injectIfNeeded runs its body only once per instance.
     */
    public boolean injected2 = false;
    public AppUtils logger;

    @Override
    public final boolean allowsCancel() {
        return false;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return 2131558699;
    }

    @Override
    public final void setupViews() {
        NextLevelOfGameRequirementsViewModel model = (NextLevelOfGameRequirementsViewModel) viewModel;
        // The value is set before the observer is added, and LiveData still delivers it to
        // ViewUpdater once the lifecycle is active. If the store has no entry, null is set.
        model.requirements.setValue((LevelProgress) ArgumentStore.getInstance().get("NextLevelOfGameRequirementsFrg"));
        ((NextLevelOfGameRequirementsViewModel) viewModel).requirements.observe(this, new ViewUpdater(this, 4));
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected2) {
            this.injected2 = true;
            AppComponent appComponent = (AppComponent) generatedComponent();
            FragmentHelper fragmentHelper = (FragmentHelper) appComponent.container.fragmentHelperProvider.get();
            // onReportSent and showMessage depend on logger, so they need injection to have
            // happened first.
            this.logger = (AppUtils) appComponent.container.appUtilsProvider.get();
        }
    }

    @Override
    public final Class getViewModelClass() {
        return NextLevelOfGameRequirementsViewModel.class;
    }

    @Override
    public final void onClick(View v) {

    }

    @Override
    public final void onReportSent(String desc) {
        // desc is not used; a fixed text is shown instead.
        logger.showShortMessage("گزارش بن کاربر خاطی ارسال شد !");
    }

    @Override
    public final void showMessage(String desc) {
        // The caller's text is shown as given.
        logger.showMediumMessage(desc);
    }
    public ContextWrapper componentManager2;

    public boolean contextAvailable;

    @Override
    public final Context getContext() {
        // Returns null without a base context unless contextAvailable is set.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentManager2();
        return componentManager2;
    }

    public final void ensureComponentManager2() {
        if (componentManager2 == null) {
            // Created once, then reused for the life of the fragment.
            componentManager2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager2();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager2;
        // Rejects attaching this instance to an activity other than the wrapper's.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager2();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the wrapped context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
