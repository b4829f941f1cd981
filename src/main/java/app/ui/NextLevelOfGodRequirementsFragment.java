/*
 * Shows an unblurred, non-cancelable dialog with the requirements for the next level. setupViews
 * takes a SoundConfigPair from ArgumentStore under "NextLevelOfGodRequirementsFrg", puts it into
 * the view model's requirements LiveData and observes that LiveData. Attaching builds the Hilt
 * wrapper once and then injects once, keeping the AppUtils in reportStore. The onReportSent and
 * showMessage callbacks both go through reportStore, so they work only after attach.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.NextLevelOfGodRequirementsViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.viewmodel2.BaseBlurDialog;
import contracts.NextLevelDialog;
import store.ArgumentStore;
import studio.raltevio.mafiakiller.R;
import utils.AppUtils;
import utils.FragmentHelper;
import utils.SoundConfigPair;

public class NextLevelOfGodRequirementsFragment extends BaseBlurDialog
        implements NextLevelDialog {

    private static final boolean blurEnabled = false;
    private static final boolean canceledOnTouchOutside = false;

    @Override
    public final int getLayoutId() { return R.layout.next_level_of_god_requirements; }

    @Override
    public final Class<NextLevelOfGodRequirementsViewModel> getViewModelClass() { return NextLevelOfGodRequirementsViewModel.class; }

    @Override
    public final boolean isBlurEnabled() {
        return blurEnabled;
    }

    @Override
    public final boolean allowsCancel() {
        return canceledOnTouchOutside;
    }

    @Override
    public final void setupViews() {
        NextLevelOfGodRequirementsViewModel vm = (NextLevelOfGodRequirementsViewModel) viewModel;
        SoundConfigPair config = (SoundConfigPair) ArgumentStore.getInstance().get("NextLevelOfGodRequirementsFrg");
        // setValue must run on the main thread. Setting the value before observing still lets the
        // new observer receive it once it becomes active.
        vm.requirements.setValue(config);
        vm.requirements.observe(this, new ViewUpdater(this, 5));
    }

    @Override
    public final void onClick(View v) {
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapper gives inflated views the Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltManager = this.hiltManager;
        // Reattaching to a different activity than the existing wrapper's throws
        // IllegalStateException.
        Preconditions.checkState(hiltManager == null || FragmentComponentManager.findActivity(hiltManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        this.injectIfNeeded();
    }

    @Override
    public final void injectIfNeeded() {
        // onAttach(Context) and onAttach(Activity) both call this method, and the flag keeps
        // injection to one pass.
        if (injected){
            return;
        }
        injected = true;
        AppComponent2 appComponent = ((AppComponent) generatedComponent()).appComponent;

        FragmentHelper fragmentHelper = (FragmentHelper) appComponent.fragmentHelperProvider.get();

        // reportStore stays null until this line runs, and both callbacks at the end of the class
        // depend on it.
        reportStore = (AppUtils) appComponent.appUtilsProvider.get();
    }

    /**
     * The context wrapper that getContext returns once it has been created.
     */
    public ContextWrapper hiltManager;
    /**
     * When true, getContext keeps returning the wrapper after the base context becomes null.
     */
    public boolean retained;

    public boolean injected = false;
    public AppUtils reportStore;

    /**
     * Creates the wrapper on the first call only, and sets retained from the same base context.
     */
    public final void initHiltContext() {
        if (hiltManager == null) {
            Context hiltManagerContext = super.getContext();
            hiltManager = FragmentComponentManager.createContextWrapper(hiltManagerContext, this);
            retained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, and retained false, the fragment reports no context.
        if (super.getContext() == null && !retained) {
            return null;
        }
        initHiltContext();
        return hiltManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        injectIfNeeded();
    }

    @Override
    public final void onReportSent(String reportType) {
        // The reportType argument is ignored; every report produces the same fixed toast text.
        reportStore.showToast("\u06af\u0632\u0627\u0631\u0634 \u0628\u0646 \u06a9\u0627\u0631\u0628\u0631 \u062e\u0627\u0637\u06cc \u0627\u0631\u0633\u0627\u0644 \u0634\u062f !");
    }

    @Override
    public final void showMessage(String message) {
        // Forwards the message unchanged to reportStore as a short message.
        reportStore.showShortMessage(message);
    }
}
