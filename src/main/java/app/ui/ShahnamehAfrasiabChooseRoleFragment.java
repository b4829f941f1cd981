/*
 * Shows a dialog for picking one seat among the alive ones, fed by four ArgumentStore entries that
 * setupViews reads. Injection runs once on attach and supplies the AppUtils used by showMessage
 * and a SeatAdapter from the component. setupViews then passes the ids to the view model, writes
 * one of two fixed prompts to its statusLiveData depending on a flag, removes the caller's own
 * seat from the alive list and binds the adapter with the view model as click listener. Seat list
 * updates reach the views through a ViewUpdater observer, and any click dismisses the dialog.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.ShahnamehAfrasiabChooseRoleViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

import app.adapters2.SeatAdapter;
import callbacks.AbilityPickerDialog;
import store.ArgumentStore;
import listeners.OnItemClickListener;
import app.ui.binding.ShahnamehAfrasiabChooseRoleBaseBinding;
import app.viewmodel2.BaseBlurDialog;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import utils.AppUtils;
import utils.FragmentHelper;

public class ShahnamehAfrasiabChooseRoleFragment extends BaseBlurDialog implements AbilityPickerDialog {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Assigned only in injectIfNeeded, and showMessage dereferences it, so messages work only
     * after attach.
     */
    public AppUtils speechHelper;
    /**
     * Taken from the component's seatAdapter(); setupViews binds it and expects it to be set
     * already.
     */
    public SeatAdapter roleAdapter;
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            // Set first, so the body runs once even though both onAttach overloads call this
            // method.
            injected = true;
            AppComponent component = (AppComponent) generatedComponent();
            AppComponent2 singletonComponent = component.singletonComponent;
            FragmentHelper helper = (FragmentHelper) singletonComponent.fragmentHelperProvider.get();
            speechHelper = (AppUtils) singletonComponent.appUtilsProvider.get();
            roleAdapter = component.seatAdapter();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558766;
    }

    @Override
    public final Class getViewModelClass() {
        return ShahnamehAfrasiabChooseRoleViewModel.class;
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
        ShahnamehAfrasiabChooseRoleViewModel viewModel = (ShahnamehAfrasiabChooseRoleViewModel) this.viewModel;
        // Unboxed to int, so a null entry throws NullPointerException; the value ends up in the
        // view model's roomId.
        int roleId = (Integer) ArgumentStore.getInstance().get("ShahnamehAfrasiabChooseArashRoleFrg");
        Integer fromSeat = (Integer) ArgumentStore.getInstance().get("ShahnamehAfrasiabChooseArashRoleFrgfromSeat");
        // The view model's fromSeat is the seat stored under the fromSeat key.
        int roomId = fromSeat;
        ArrayList aliveSeats = (ArrayList) ArgumentStore.getInstance().get("ShahnamehAfrasiabChooseArashRoleFrgaliveSeats");
        // Also unboxed, so a null entry throws here too; the flag only chooses which prompt text
        // is shown.
        boolean isForArashRole = (Boolean) ArgumentStore.getInstance().get("ShahnamehAfrasiabChooseArashRoleFrgisForArashRole");

        viewModel.roomId = roleId;
        viewModel.fromSeat = roomId;

        androidx.lifecycle.MutableLiveData seatsLiveData = viewModel.statusLiveData;
        // Both branches write a fixed text to statusLiveData; the seat list handling below is the
        // same either way.
        if (isForArashRole) {
            seatsLiveData.setValue("\u0628\u0627\u0632\u06cc\u06a9\u0646\u06cc \u06a9\u0647 \u0646\u0642\u0634 \u0622\u0631\u0634 \u06a9\u0645\u0627\u0646\u06af\u06cc\u0631 \u062f\u0627\u0631\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
        } else {
            seatsLiveData.setValue("\u0628\u0627\u0632\u06cc\u06a9\u0646\u06cc \u06a9\u0647 \u0646\u0642\u0634 \u0631\u0633\u062a\u0645 \u062f\u0627\u0631\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
        }
        // removes the seat itself, not the element at that index
        aliveSeats.remove(fromSeat);
        // The trimmed list goes to the view model, so the caller's own seat is not among the seats
        // given to it.
        viewModel.updateSelectedSeats(aliveSeats);

        // Depends on injectIfNeeded having run; the adapter gets the view model as click listener
        // before it is placed in the recycler view.
        SeatAdapter adapter = roleAdapter;
        adapter.listener = (OnItemClickListener) this.viewModel;
        ((ShahnamehAfrasiabChooseRoleBaseBinding) this.binding).recyclerView.setAdapter(adapter);

        ((ShahnamehAfrasiabChooseRoleViewModel) this.viewModel).seatsLiveData.observe(this, new ViewUpdater(this, 19));
    }

    /**
     * Creates the wrapper only once and reads the fix flag alongside it, which fixes what
     * getContext returns from then on.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void showMessage(String clue) {
        // Hands the text to AppUtils.showMediumMessage and relies on speechHelper having been
        // injected.
        speechHelper.showMediumMessage(clue);
    }

    @Override
    public final Context getContext() {
        ContextWrapper wrapper;
        // null is returned while the base context is null and the fix is active; otherwise the
        // wrapper is built if needed and returned.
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
        // Any click routed here closes the dialog.
        dismiss();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapper tied to this fragment instead of the plain inflater
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException if the fragment already holds a wrapper from a different
        // activity; a first attach always passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
