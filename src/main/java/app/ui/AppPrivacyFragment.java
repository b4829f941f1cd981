/*
 * Shows a dialog with a list of privacy policies. setupViews asks the view model to load them,
 * attaches the adapter to the recycler view and observes the policies LiveData. Dependencies come
 * in through the Hilt pattern that each fragment in this package repeats: attaching creates a
 * context wrapper once, then injectIfNeeded reads from the generated component once and builds the
 * adapter. setupViews expects that to have happened already, or it attaches a null adapter.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.AppPrivacyViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.adapters2.PrivacyAdapter;
import app.ui.binding.AppPrivacyListBinding;
import app.viewmodel2.BaseBlurDialog;
import navigator.PrivacyNavigator;
import studio.raltevio.mafiakiller.R;
import utils.AppUtils;
import utils.FragmentHelper;

public class AppPrivacyFragment extends BaseBlurDialog
        implements PrivacyNavigator {

    private static final boolean blurEnabled = false;
    private static final boolean canceledOnTouchOutside = true;

    public PrivacyAdapter adapter;

    @Override
    public final int getThemeResId() {
        // The slide-animation transparent style resource supplies the dialog theme.
        return R.style.DialogSlideAnimTransparent;
    }

    @Override
    public final int getLayoutId() { return R.layout.app_privacy_frg; }

    @Override
    public final Class<AppPrivacyViewModel> getViewModelClass() { return AppPrivacyViewModel.class; }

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
        AppPrivacyViewModel vm = (AppPrivacyViewModel) viewModel;
        // Loading starts before the observer is added. LiveData hands its latest value to an
        // observer once that observer becomes active, so a value set in between is not lost.
        vm.loadPolicies();

        AppPrivacyListBinding fragmentRoomsListBinding = (AppPrivacyListBinding) binding;
        fragmentRoomsListBinding.recyclerView.setAdapter(adapter);

        // With this fragment as the lifecycle owner, the observer is removed automatically when
        // the fragment is destroyed.
        vm.policies.observe(this, new ViewUpdateObserver(this, 6));
    }

    @Override
    public final void onClick(View v) {
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the component manager's wrapper means every view inflated
        // through it sees the Hilt context instead of the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltManager = this.hiltManager;
        // A wrapper left from an earlier attach must belong to this same activity. Reattaching to
        // a different activity throws IllegalStateException instead of keeping a stale context.
        Preconditions.checkState(hiltManager == null || FragmentComponentManager.findActivity(hiltManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        this.injectIfNeeded();
    }

    @Override
    public final void injectIfNeeded() {
        // In androidx, onAttach(Context) also calls onAttach(Activity) when a host activity
        // exists, so this method runs more than once per attach. The flag turns the later calls
        // into no-ops and keeps the first adapter.
        if (injected){
            return;
        }
        injected = true;
        AppComponent2 appComponent = ((AppComponent) generatedComponent()).appComponent;

        AppUtils appUtils = (AppUtils) appComponent.appUtilsProvider.get();

        // The adapter is built here at attach time, so it already exists when setupViews hands it
        // to the recycler view.
        adapter = new PrivacyAdapter(PrivacyAdapter.factory);

        FragmentHelper fragmentHelper = (FragmentHelper) appComponent.fragmentHelperProvider.get();
    }

    /** Context wrapper returned by getContext() once attached. */
    public ContextWrapper hiltManager;
    // When true, getContext() keeps returning the wrapper even without a base context
    public boolean retained;

    public boolean injected = false;

    /** Creates the context wrapper if needed. */
    public final void initHiltContext() {
        // Only the first call builds the wrapper. Later calls keep it even if the base context has
        // changed since.
        if (hiltManager == null) {
            Context hiltManagerContext = super.getContext();
            hiltManager = FragmentComponentManager.createContextWrapper(hiltManagerContext, this);
            retained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, and after detach while retained is false, the base context is null, so
        // null is returned instead of the wrapper.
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
}
