/*
 * Shows a confirmation dialog whose model travels through the ArgumentStore singleton rather than
 * the fragment arguments. newInstance stores the model under "ConfirmActionFrg", and setupViews
 * reads it back to fill the view model's model and message text. On attach, the context is wrapped
 * for Hilt and a one-time injection runs.
 */
package app.ui;

import app.component.AppComponent;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.ConfirmActionModel;

import ViewModel.ConfirmActionViewModel;



import app.contract.ConfirmActionClickHandler;

import store.ArgumentStore;

import app.viewmodel2.BaseBlurDialog;

import utils.FragmentHelper;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import studio.raltevio.mafiakiller.R;

public class ConfirmActionDialogFragment extends BaseBlurDialog implements ConfirmActionClickHandler
{
    /**
     * The Bundle set as arguments stays empty. The model lives only in ArgumentStore, under a key
     * shared by every instance of this dialog.
     */
    public static ConfirmActionDialogFragment newInstance(ConfirmActionModel model1)
    {
        ArgumentStore.getInstance().put("ConfirmActionFrg", model1);
        Bundle args = new Bundle();
        ConfirmActionDialogFragment fragment = new ConfirmActionDialogFragment();

        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public final int getLayoutId()
    {
        return R.layout.confirm_action_frg;
    }

    @Override
    public final Class getViewModelClass()
    {
        return ConfirmActionViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled()
    {
        return false;
    }

    @Override
    public final boolean allowsCancel()
    {
        return false;
    }

    @Override
    public final void setupViews()
    {
        ConfirmActionViewModel model = (ConfirmActionViewModel) viewModel;
        // This must use the same key as newInstance. When nothing is stored, action is null and
        // the view model keeps its own model and message.
        ConfirmActionModel action = (ConfirmActionModel) ArgumentStore.getInstance().get("ConfirmActionFrg");

        if (action != null)
        {
            model.model = action;
            // Observers of messageText receive the model's question text as soon as setupViews
            // runs.
            model.messageText.setValue(action.getQuestionConfirm());

        }
    }


    /**
     * Set on the first injectIfNeeded call. Both onAttach overloads call it, and later calls do
     * nothing.
     */
    public boolean injected = false;


    @Override
    public final void injectIfNeeded()
    {
        if (!injected)
        {
            injected = true;
            FragmentHelper repository = (FragmentHelper) ((AppComponent) generatedComponent()).appComponent.fragmentHelperProvider.get();
        }
    }

    @Override
    public final void onClick(View v)
    {

    }

    @Override
    public final Context getContext()
    {
        // Returns null once detached, unless contextReady6, read from
        // isFragmentGetContextFixDisabled, is true; otherwise the single cached wrapper is
        // returned.
        if (super.getContext() == null && !contextReady6)
        {
            return null;
        }
        initComponentManager();
        return componentManager39;
    }

    public boolean contextReady6;


    @Override
    public final void onAttach(android.content.Context context)
    {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    public ContextWrapper componentManager39;

    /**
     * Builds the wrapper only on the first call, from the context present then, and reads the
     * get-context flag alongside it.
     */
    public final void initComponentManager()
    {
        if (componentManager39 == null)
        {
            componentManager39 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady6 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so that inflated views get the ContextWrapper wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }


    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Fails with IllegalStateException if an existing wrapper was built for a different
        // activity.
        Preconditions.checkState(componentManager39 == null || FragmentComponentManager.findActivity(componentManager39) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }
}
