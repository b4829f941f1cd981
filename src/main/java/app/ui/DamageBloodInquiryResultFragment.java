/*
 * Shows a cancelable, non-blurred dialog that lists blood inquiry results. Injection runs once on
 * attach and builds a BloodInquiryAdapter with its shared diff callback, giving it the injected
 * AppUtils. setupViews then copies the list stored under this screen's ArgumentStore key into the
 * view model's LiveData, attaches the adapter to the recycler view, and observes the data so each
 * change reaches the view through ViewUpdateObserver. getContext and onGetLayoutInflater return
 * wrappers bound to this fragment.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.DamageBloodInquiryResultViewModel;

import app.adapters2.BloodInquiryAdapter;
import app.adapters2.ItemDiffCallback;
import app.viewmodel2.BaseBlurDialog;
import callbacks.DecisionActionHandler;
import app.ui.binding.DamageBloodInquiryBaseBinding;
import store.ArgumentStore;
import utils.AppUtils;
import utils.FragmentHelper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import java.util.ArrayList;

public class DamageBloodInquiryResultFragment extends BaseBlurDialog implements DecisionActionHandler {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Stays null until injectIfNeeded runs; setupViews hands it to the recycler view, so injection
     * during onAttach has to happen before the views are set up.
     */
    public BloodInquiryAdapter adapter;
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // The generated component must implement DamageBloodInquiryResultFragmentInjector and
            // be a AppComponent, or the casts throw.
            AppComponent2 singletonComponent = ((AppComponent) generatedComponent()).singletonComponent;
            FragmentHelper fragmentHelper = (FragmentHelper) singletonComponent.fragmentHelperProvider.get();
            AppUtils appUtils = (AppUtils) singletonComponent.appUtilsProvider.get();
            ItemDiffCallback diffCallback = BloodInquiryAdapter.DIFF_CALLBACK;
            BloodInquiryAdapter bloodInquiryAdapter = new BloodInquiryAdapter(diffCallback);
            // The helper is assigned through a field after construction, and only then is the
            // adapter published to the fragment.
            bloodInquiryAdapter.calculator = appUtils;
            adapter = bloodInquiryAdapter;
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558528;
    }

    @Override
    public final Class getViewModelClass() {
        return DamageBloodInquiryResultViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final boolean allowsCancel() {
        // Returning true lets the base dialog allow the user to cancel this dialog.
        return true;
    }

    @Override
    public final void setupViews() {
        DamageBloodInquiryResultViewModel model = (DamageBloodInquiryResultViewModel) viewModel;
        // The raw ArrayList is taken as stored: a value of another type under this key throws
        // ClassCastException, and a null is passed on to the LiveData unchanged.
        ArrayList data = (ArrayList) ArgumentStore.getInstance().get("DamageBloodInquiryResultFrg");
        // setValue must run on the main thread; the observer added just below still receives this
        // value once the lifecycle is active, because LiveData delivers the latest value to new
        // active observers.
        model.resultData.setValue(data);
        ((DamageBloodInquiryBaseBinding) binding).recyclerView.setAdapter(adapter);
        ((DamageBloodInquiryResultViewModel) viewModel).resultData.observe(this, new ViewUpdateObserver(this, 19));
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            // Built only on the first call; later attaches reuse this wrapper, which is what
            // onAttach(Activity) checks against the new activity.
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        ContextWrapper context;
        // Stays null before attach unless the get-context fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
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
        injectIfNeeded();
    }

    @Override
    public final void onClick(View v) {
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone wraps the inflater in a context bound to this fragment, so views inflated here
        // resolve the fragment's component instead of only the activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // If a wrapper already exists for another activity, checkState throws
        // IllegalStateException before anything is injected again.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
