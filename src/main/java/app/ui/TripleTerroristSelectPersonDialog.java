/*
 * Shows the available seats of a ChooseOneSeatToActionModel as a list whose item clicks go to the
 * view model. Attaching wraps the context for Hilt and, once, takes a NumberAdapter from the
 * fragment component. setupViews stores the model from ArgumentStore on the view model, pushes its
 * seats into the availableSeats LiveData, binds the adapter to the recycler view, and resubmits
 * every non-null seat list the LiveData emits. componentContext is shared by getContext and both
 * onAttach overloads and built at most once; any click dismisses the dialog.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.Game.ChooseOneSeatToActionModel;

import ViewModel.TripleTerroristSelectPersonViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

import app.adapters2.NumberAdapter;
import app.dialog.SeatPickerDialog;
import listeners.OnItemClickListener;
import app.ui.binding.RecyclerOnlyBinding;
import app.viewmodel2.BaseBlurDialog;
import store.ArgumentStore;
import studio.raltevio.mafiakiller.R;
import utils.FragmentHelper;
import utils.GlideImageLoader;

public class TripleTerroristSelectPersonDialog extends BaseBlurDialog implements SeatPickerDialog {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Provided by the fragment component's numberAdapter() during injection and null before
     * attach.
     */
    public NumberAdapter adapter;
    public boolean injected = false;

    public TripleTerroristSelectPersonDialog() {
    }

    @Override
    public final void injectIfNeeded() {
        // Set first so the second onAttach overload does not fetch a second adapter and replace
        // the first.
        if (!injected) {
            injected = true;
            AppComponent fragmentComponent = (AppComponent) generatedComponent();
            adapter = fragmentComponent.numberAdapter();
            AppComponent2 singletonComponent = fragmentComponent.singletonComponent;
            GlideImageLoader imageLoader = (GlideImageLoader) singletonComponent.imageLoaderProvider.get();
            FragmentHelper fragmentHelper = (FragmentHelper) singletonComponent.fragmentHelperProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.triple_terrorist_one_person_frg;
    }

    @Override
    public final Class getViewModelClass() {
        return TripleTerroristSelectPersonViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final boolean allowsCancel() {
        return false;
    }

    @Override
    public final void setupViews() {
        TripleTerroristSelectPersonViewModel selectViewModel = (TripleTerroristSelectPersonViewModel) viewModel;
        ChooseOneSeatToActionModel seatModel = (ChooseOneSeatToActionModel) ArgumentStore.getInstance().get("TripleTerroristSelectPersonFrg");
        selectViewModel.chooseSeatModel = seatModel;
        // With a null model, chooseSeatModel is null and availableSeats is left as it was.
        if (seatModel != null) {
            selectViewModel.availableSeats.setValue(seatModel.getAvailableSeats());
        }
        NumberAdapter numberAdapter = adapter;
        // The cast requires the view model to implement OnItemClickListener, or setupViews throws
        // ClassCastException; item clicks are then handled by the view model.
        numberAdapter.listener = (OnItemClickListener) viewModel;
        ((RecyclerOnlyBinding) binding).recyclerView.setAdapter(numberAdapter);

        ((TripleTerroristSelectPersonViewModel) viewModel).availableSeats.observe(this, seats -> {
            // Null seat lists are skipped, so the adapter keeps its last list.
            if (seats != null) {
                adapter.submitList((ArrayList) seats);
            }
        });
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        ContextWrapper contextWrapper;
        // With no host context and the fix not disabled, null is returned and no wrapper is built;
        // otherwise the shared wrapper is built if needed and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            contextWrapper = null;
        } else {
            initializeComponentContext();
            contextWrapper = componentContext;
        }
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onClick(View view) {
        dismiss();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails when a wrapper already exists for a different activity, so the fragment must not
        // be kept across activities.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

}
