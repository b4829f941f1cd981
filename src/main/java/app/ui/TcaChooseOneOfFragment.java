/*
 * Shows a dialog listing the available seats from the ChoosingOneOfTCADefendedPlayerModel stored
 * under "TCAChooseOneOfReqsFrg" in ArgumentStore. setupViews feeds those seats into the view model
 * and binds a NumberAdapter whose clicks go to the view model. It also sets a title whose colored
 * prefix depends on the model's TCA type. Injection, run once from the attach callbacks, takes the
 * adapter straight from the component, and onClick dismisses the dialog.
 */
package app.ui;

import app.component.AppComponent;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Custom.ColorableEdiText.ColorSpannableEditText;

import Models.ChoosingOneOfTCADefendedPlayerModel;

import app.adapters2.NumberAdapter;



import contracts.ContextHost;

import listeners.OnItemClickListener;

import store.ArgumentStore;

import app.ui.binding.RecyclerTextBinding;

import ViewModel.TCAChooseOneOfReqsViewModel;

import app.viewmodel2.BaseBlurDialog;

import utils.FragmentHelper;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public class TcaChooseOneOfFragment extends BaseBlurDialog implements ContextHost
{
    @Override
    public final int getLayoutId()
    {
        return R.layout.tca_choose_one_of_reqs_frg;
    }

    @Override
    public final Class getViewModelClass()
    {
        return TCAChooseOneOfReqsViewModel.class;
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
        TCAChooseOneOfReqsViewModel model = (TCAChooseOneOfReqsViewModel) viewModel;
        ChoosingOneOfTCADefendedPlayerModel choosingModel = (ChoosingOneOfTCADefendedPlayerModel) ArgumentStore.getInstance()
                .get("TCAChooseOneOfReqsFrg");
        // Stored even when null; defendedPlayerData is seeded with the available seats only for a
        // non-null model.
        model.choosingModel = choosingModel;
        if (choosingModel != null)
        {
            model.defendedPlayerData.setValue(choosingModel.getAvailableSeats());
        }

        NumberAdapter numberAdapter = adapter;
        // This cast makes the view model handle number clicks, and throws ClassCastException if
        // the view model does not implement OnItemClickListener. Once the adapter is bound,
        // defendedPlayerData is observed through ViewUpdater with kind 25.
        numberAdapter.listener = (OnItemClickListener) viewModel;
        ((RecyclerTextBinding) binding).recyclerView.setAdapter(numberAdapter);

        ((TCAChooseOneOfReqsViewModel) viewModel).defendedPlayerData.observe(this, new ViewUpdater(this, 25));

        TextView titleText = ((RecyclerTextBinding) binding).titleText;
        Context appContext = App.appContext;
        // Read back from the view model, which now holds the same object as choosingModel above.
        ChoosingOneOfTCADefendedPlayerModel current = ((TCAChooseOneOfReqsViewModel) viewModel).choosingModel;
        String title;
        // With no model, the title is left empty and the switch is skipped.
        if (current == null)
        {
            title = "";
        }
        else
        {
            // prefix colored by the kind of card being given
            String prefix;
            // A switch on an enum throws NullPointerException if getTcaType returns null. ABOUT,
            // TARGET and COVER each wrap one word in a [c=#rrggbb]...[/c] span with its own color.
            // Any other type uses the plain prefix with no span.
            switch (current.getTcaType())
            {
                case ABOUT:
                    prefix = "\u0628\u0631\u0627\u06cc \u0627\u0639\u0637\u0627\u06cc [c=#00cc99]\u062f\u0631\u0628\u0627\u0631\u0647[/c]";
                    break;
                case TARGET:
                    prefix = "\u0628\u0631\u0627\u06cc \u0627\u0639\u0637\u0627\u06cc [c=#D9192C]\u062a\u0627\u0631\u06af\u062a[/c]";
                    break;
                case COVER:
                    prefix = "\u0628\u0631\u0627\u06cc \u0627\u0639\u0637\u0627\u06cc [c=#99CC00]\u06a9\u0627\u0648\u0631[/c]";
                    break;
                default:
                    prefix = "\u0628\u0631\u0627\u06cc \u0627\u0639\u0637\u0627\u06cc ";
                    break;
            }
            // For example, for COVER the title is the prefix with its [c=#99CC00] span, followed
            // by the one fixed suffix that every type shares.
            title = prefix.concat(" \u062e\u0648\u062f \u060c \u06cc\u06a9\u06cc \u0627\u0632 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u06a9\u0646\u0646\u062f\u0647 \u0647\u0627\u06cc \u0632\u06cc\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f ...  ");
        }
        // buildSpannedText receives -1, the application context from App, and the tagged title,
        // and its result becomes the title text.
        titleText.setText(ColorSpannableEditText.buildSpannedText(-1, appContext, title));
    }

    public NumberAdapter adapter;


    /**
     * Lets injectIfNeeded run its body once, even though both onAttach overloads call it.
     */
    public boolean injected = false;


    @Override
    public final void injectIfNeeded()
    {
        if (!injected)
        {
            injected = true;
            AppComponent dai = (AppComponent) generatedComponent();
            // The adapter comes from the component's numberAdapter() method. setupViews reads it,
            // so injection must come before setupViews.
            adapter = dai.numberAdapter();
            FragmentHelper helper = (FragmentHelper) dai.appComponent.fragmentHelperProvider.get();
        }
    }

    @Override
    public final void onClick(View v)
    {
        dismiss();
    }

    @Override
    public final Context getContext()
    {
        // Once detached, null is returned unless contextReady4, read from
        // isFragmentGetContextFixDisabled, is true; otherwise the cached wrapper is returned.
        if (super.getContext() == null && !contextReady4)
        {
            return null;
        }
        initComponentManager();
        return componentManager37;
    }

    public boolean contextReady4;


    @Override
    public final void onAttach(android.content.Context context)
    {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    public ContextWrapper componentManager37;

    public final void initComponentManager()
    {
        // Builds the wrapper once, from the context present at the first call, and reads the
        // get-context flag with it.
        if (componentManager37 == null)
        {
            componentManager37 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady4 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        // Throws IllegalStateException if an existing wrapper was built for a different activity.
        Preconditions.checkState(componentManager37 == null || FragmentComponentManager.findActivity(componentManager37) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }
}
