/*
 * Shows a cancelable dialog without blur that offers numbered cards, taking the count from a
 * LastMoveCardChooseStateModel read from ArgumentStore under "LastMoveCardsChooseFrg". setupViews
 * stores that model on LastMoveCardsChooseViewModel and fills its selectedCards LiveData with the
 * numbers. It then binds a CardNumberAdapter to cardList with the view model as click listener.
 * The selectedCards observer feeds every later list into that adapter. injectIfNeeded builds the
 * adapter itself from the shared DIFF_CALLBACK and the container's GlideImageLoader, and it runs
 * only after attach has built the Hilt context wrapper.
 */
package app.ui;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import Models.LastMoveCard.LastMoveCardChooseStateModel;

import ViewModel.LastMoveCardsChooseViewModel;


import app.adapters2.CardNumberAdapter;

import app.adapters2.ItemDiffCallback;

import app.component.AppComponent;

import app.component.AppComponent2;

import app.contracts.DialogHost4;

import listeners.OnItemClickListener;

import store.ArgumentStore;

import app.ui.binding.LastMoveCardsBinding;

import app.viewmodel2.BaseBlurDialog;

import utils.AppUtils;

import utils.FragmentHelper;

import utils.GlideImageLoader;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;



import java.util.ArrayList;

import studio.raltevio.mafiakiller.R;

public class LastMoveCardsChooseFragment extends BaseBlurDialog implements DialogHost4 {
    /**
     * The FragmentComponentManager wrapper, created once in initComponentManager and handed out by
     * getContext.
     */
    public ContextWrapper componentManager;
    /**
     * Holds the get-context-fix flag read when the wrapper was built. getContext uses it to decide
     * whether a missing base context means returning null.
     */
    public boolean contextReady;
    /**
     * Built in injectIfNeeded, so it is non-null only after attach.
     */
    public CardNumberAdapter adapter;
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set first, so repeat attach calls build no second adapter.
            injected = true;

            Object entryPoint =
                    generatedComponent();
            AppComponent2 container =
                    ((AppComponent) entryPoint).container;

            GlideImageLoader imageLoader = (GlideImageLoader) container.imageLoaderProvider.get();
            AppUtils settingsStore = (AppUtils) container.appUtilsProvider.get();
            ItemDiffCallback diffCallback = CardNumberAdapter.DIFF_CALLBACK;
            // Creates a new adapter for each fragment instance, sharing only the static diff
            // callback. The image loader is assigned afterwards as a field.
            CardNumberAdapter cardNumberAdapter = new CardNumberAdapter(diffCallback);
            cardNumberAdapter.imageLoader = imageLoader;
            adapter = cardNumberAdapter;
            FragmentHelper sessionTracker = (FragmentHelper) container.fragmentHelperProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.frg_last_move_cards;
    }

    @Override
    public final Class getViewModelClass() {
        return LastMoveCardsChooseViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled(){
        return false;
    }

    @Override
    public final boolean allowsCancel(){
        return true;
    }

    @Override
    public final void setupViews() {

        LastMoveCardsChooseViewModel lastMoveCardsChooseViewModel =
                (LastMoveCardsChooseViewModel) viewModel;

        // A chained assignment stores the model on the view model and keeps it in a local variable
        // in the same step.
        LastMoveCardChooseStateModel chooseStateModel = lastMoveCardsChooseViewModel
                .chooseStateModel =
                (LastMoveCardChooseStateModel) ArgumentStore.getInstance().get("LastMoveCardsChooseFrg");

        // card numbers run from 1 to the count of remaining cards
        ArrayList<Integer> items = new ArrayList<>();

        // Example: a getRemainCards() of 3 gives [1, 2, 3], while 0 or a negative count gives an
        // empty list.
        for (int i = 0; i < chooseStateModel.getRemainCards(); i++) {

            items.add(i + 1);

        }

        // selectedCards already holds this value when the observer below registers, so the
        // observer receives it once the fragment is active.
        lastMoveCardsChooseViewModel.selectedCards.setValue(items);

        // The view model must implement OnItemClickListener, or this cast throws
        // ClassCastException.
        adapter.listener = (OnItemClickListener) viewModel;

        ((LastMoveCardsBinding) binding).cardList.setAdapter(adapter);

        ((LastMoveCardsChooseViewModel) viewModel).selectedCards.observe(LastMoveCardsChooseFragment.this, integers -> {

            // The raw cast hands the list to submitList without a type check.
            adapter.submitList((java.util.List) integers);

        });
    }

    public final void initComponentManager() {
        // Built once. contextReady stores the get-context-fix flag of the base context as it was at that moment.
        if (componentManager == null) {
            Context parentContext = super.getContext();
            componentManager =
                    FragmentComponentManager.createContextWrapper(parentContext, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and the recorded flag is false.
        // Otherwise it returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both attach overloads build the wrapper and then inject. The null check and the injected
        // flag make the second call a no-op.
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onClick(View view) {

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the parent inflater around a new ContextWrapper instead of using the parent
        // inflater directly.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initComponentManager runs, so the first attach sees null.
        ContextWrapper componentManager = this.componentManager;
        // The condition holds on the first attach, or when FragmentComponentManager.findActivity(componentManager) is this same
        // activity. The message covers a repeated attach with a different Context.
        Preconditions.checkState(
                componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // Attaching to a different activity throws IllegalStateException in the check above,
        // before injection.
        initComponentManager();
        injectIfNeeded();
    }
}
