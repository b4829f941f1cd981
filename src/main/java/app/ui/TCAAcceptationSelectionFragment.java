/*
 * Shows a non-cancellable dialog without blur with one of three fixed messages, chosen by the
 * selection model stored in ArgumentStore under "TCAAcceptationSelectionFrg", and closes on any
 * click. setupViews copies that model into the view model and then picks the message for
 * messageText. The other methods attach Hilt by hand: one context wrapper is built on attach and
 * served by getContext and the layout inflater, and a single provider lookup is guarded by the
 * injected flag.
 */
package app.ui;

import app.component.AppComponent;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.TCAAcceptationSelectionModel;

import ViewModel.TCAAcceptationSelectionViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import store.ArgumentStore;
import callbacks.BottomSheetDialog;
import app.ui.binding.TcaAcceptationSelectionBinding;
import app.viewmodel2.BaseBlurDialog;

import studio.raltevio.mafiakiller.R;

import utils.FragmentHelper;

public class TCAAcceptationSelectionFragment extends BaseBlurDialog implements BottomSheetDialog {
    @Override
    public final void setupViews() {
        ((TCAAcceptationSelectionViewModel) viewModel).selectionModel = (TCAAcceptationSelectionModel) ArgumentStore.getInstance().get("TCAAcceptationSelectionFrg");
        // Read back from the view model, so the message depends on whatever the store held for the
        // key.
        TCAAcceptationSelectionModel model = ((TCAAcceptationSelectionViewModel) viewModel).selectionModel;
        // With no stored model the message text keeps the layout's default.
        if (model != null) {
            // The checks run in order: a model that is both for cover and for about gets the cover
            // message, and one that is neither gets the third.
            if (model.isForCover()) {
                ((TcaAcceptationSelectionBinding) binding).messageText.setText("\u0622\u06cc\u0627 \u06a9\u0627\u0648\u0631 \u062e\u0648\u062f\u062a \u0631\u0648 \u0628\u0647 \u06a9\u0633\u06cc \u0645\u06cc\u062f\u06cc \u061f");
            } else if (model.isForAbout()) {
                ((TcaAcceptationSelectionBinding) binding).messageText.setText("\u0622\u06cc\u0627 \u062f\u0631\u0628\u0627\u0631\u0647 \u062e\u0648\u062f\u062a \u0631\u0648 \u0628\u0647 \u06a9\u0633\u06cc \u0645\u06cc\u062f\u06cc \u061f");
            } else {
                ((TcaAcceptationSelectionBinding) binding).messageText.setText("\u0622\u06cc\u0627 \u062a\u0627\u0631\u06af\u062a \u0648 \u06a9\u0627\u0648\u0631 \u062e\u0648\u062f\u062a \u0631\u0648 \u0628\u0647 \u06a9\u0633\u06cc \u0645\u06cc\u062f\u06cc \u061f");
            }
        }
    }

    @Override
    public final void onClick(View v) {
        // Any click routed to this listener dismisses the dialog.
        dismiss();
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
    public final int getLayoutId() {
        return R.layout.tca_acceptation_selection_frg;
    }

    @Override
    public final Class<TCAAcceptationSelectionViewModel> getViewModelClass() {
        return TCAAcceptationSelectionViewModel.class;
    }
    public ContextWrapper componentManager;
    public boolean contextChecked;
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        // The flag is set first, so the lookup runs once across both onAttach overloads.
        if (!injected) {
            injected = true;
            FragmentHelper fragmentHelper = (FragmentHelper) ((AppComponent) generatedComponent()).container.fragmentHelperProvider.get();
        }
    }

    public final void createComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only while the base context is absent and the flag is false; otherwise the wrapper
        // is created if needed and returned.
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            createComponentManager();
            return componentManager;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this dialog receive a context wrapper linked to the fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Throws IllegalStateException if an existing wrapper was built for another activity.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        createComponentManager();
        injectIfNeeded();
    }
}
