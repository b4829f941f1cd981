/*
 * Shows a non-cancellable dialog that lists seats for the player to pick from, built on the shared
 * blur-dialog base. On attach it wraps the base context for Dagger Hilt and takes a number adapter
 * and a message helper from the app component, once. setupViews then reads the pending action
 * model from the ArgumentStore, seeds the view model's selection with that model's available
 * seats, and wires the adapter so item clicks reach the view model. A click on any view wired to
 * this class closes the dialog.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import app.component.AppComponent;
import app.component.AppComponent2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import Models.Game.ChooseOneSeatToActionModel;

import ViewModel.AgentSelectionAsDevotedOfMineViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.adapters2.NumberAdapter;
import app.ui.binding.ListBinding3;
import app.viewmodel2.BaseBlurDialog;
import store.ArgumentStore;
import callbacks.DamageJadoogarDialog;
import listeners.OnItemClickListener;
import utils.AppUtils;

public class AgentSelectionAsDevotedOfMineFragment extends BaseBlurDialog implements DamageJadoogarDialog {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public NumberAdapter adapter;
    public AppUtils messageHelper;
    /**
     * Both onAttach overloads run during attach, and this flag turns the second injectIfNeeded
     * call into a no-op, so the adapter is not replaced after setupViews has bound it.
     */
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) generatedComponent();
            adapter = component.numberAdapter();
            AppComponent2 singleton = component.singletonComponent;
            singleton.imageLoaderProvider.get();
            singleton.fragmentHelperProvider.get();
            // messageHelper stays null until this runs, so showMessage works only after the first
            // attach.
            this.messageHelper = (AppUtils) singleton.appUtilsProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558432;
    }

    @Override
    public final Class<AgentSelectionAsDevotedOfMineViewModel> getViewModelClass() {
        return AgentSelectionAsDevotedOfMineViewModel.class;
    }

    @Override
    public final boolean allowsCancel() {
        return false;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final void setupViews() {
        AgentSelectionAsDevotedOfMineViewModel model = (AgentSelectionAsDevotedOfMineViewModel) viewModel;
        // The key must match the one the opening screen stored under, and the cast expects a
        // ChooseOneSeatToActionModel there; any other type throws ClassCastException.
        ChooseOneSeatToActionModel actionModel = (ChooseOneSeatToActionModel) ArgumentStore.getInstance()
                .get("AgentSelectionAsDevotedOfMineFrg");
        model.actionModel = actionModel;
        // With no stored model, this method does not seed the seats. When it does seed them,
        // LiveData hands this latest value to the observer added at the end of the method once the
        // dialog is started.
        if (actionModel != null) {
            ((MutableLiveData) model.selection).setValue(actionModel.getAvailableSeats());
        }
        NumberAdapter numberAdapter = adapter;
        // Routes adapter item clicks to the view model, which therefore has to implement
        // OnItemClickListener or this cast fails.
        numberAdapter.listener = (OnItemClickListener) viewModel;

        ((ListBinding3) binding).recyclerView.setAdapter(numberAdapter);

        ((AgentSelectionAsDevotedOfMineViewModel) viewModel).selection.observe(this, new ViewUpdateObserver(this, 2));
    }

    /**
     * Only the first call builds the wrapper and reads the flag. Later calls keep both even if the
     * base context changes, which onAttach(Activity) checks against.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void showMessage(String text) {
        messageHelper.showShortMessage(text);
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null; then only the wrapper is handed out if the fix is disabled
        ContextWrapper wrapper;
        if (super.getContext() == null && !disableGetContextFix) {
            wrapper = null;
        } else {
            initializeComponentContext();
            wrapper = componentContext;
        }
        return wrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onClick(View view) {

        // Every click routed here closes the dialog; there is no branching on which view was
        // clicked.
        this.dismiss();

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this dialog get a context wrapped for this fragment rather than the
        // inflater's bare context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails with the given message when the fragment was already wrapped for a different
        // activity, such as an instance re-attached after recreation. On a first attach the
        // wrapper is still null and the check passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
