/*
 * Shows a non-cancelable seat-picking dialog. Its seat list and two numbers arrive through
 * ArgumentStore under keys that start with "DamageRoletManSelectSeatsFrg". Attach builds a Hilt
 * context wrapper and injects the seat adapter and the message helper. setupViews then passes the
 * numbers and the seats to the view model, makes the view model the adapter's click listener and
 * observes seatsData so the list is refreshed.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import ViewModel.DamageRoletManSelectSeatsViewModel;

import app.adapters2.SeatAdapter;

import callbacks.DamageJadoogarDialog;




import listeners.OnItemClickListener;

import store.ArgumentStore;

import app.ui.binding.DamageSelectSeatsBinding;

import app.viewmodel2.BaseBlurDialog;



import utils.AppUtils;

import utils.FragmentHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

public class DamageRoletManSelectSeatsDialog extends BaseBlurDialog implements DamageJadoogarDialog {
    /**
     * Built once by ensureComponentContext. getContext returns it whenever a base context exists
     * or the fix flag is set.
     */
    public ContextWrapper componentContext;
    public AppUtils messageHelper;
    public SeatAdapter seatAdapter;
    public boolean injected = false;
    /**
     * True when the get-context fix is disabled, in which case getContext keeps returning the
     * wrapper even without a base context.
     */
    public boolean directBootAware;

    @Override
    public final void injectIfNeeded() {
        // Runs once per instance; the seat adapter comes from component.seatAdapter().
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) generatedComponent();
            AppComponent2 appComponent2 = (AppComponent2) component.container;
            FragmentHelper fragmentHelper = (FragmentHelper) appComponent2.fragmentHelperProvider.get();
            this.messageHelper = (AppUtils) appComponent2.appUtilsProvider.get();
            // setupViews needs this adapter, which is null until the first attach.
            this.seatAdapter = component.seatAdapter();
        }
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
        return 2131558532;
    }

    @Override
    public final Class getViewModelClass() {
        return DamageRoletManSelectSeatsViewModel.class;
    }

    @Override
    public final void setupViews() {
        DamageRoletManSelectSeatsViewModel model = (DamageRoletManSelectSeatsViewModel) viewModel;
        // All three values must be stored before the dialog opens. The (int) casts unbox Integer
        // entries, so a missing key throws NullPointerException and a value of another type throws
        // ClassCastException.
        ArrayList seats = (ArrayList) ArgumentStore.getInstance().get("DamageRoletManSelectSeatsFrg");
        int roomId = (int) ArgumentStore.getInstance().get("DamageRoletManSelectSeatsFrgroomID");
        int fromSeat = (int) ArgumentStore.getInstance().get("DamageRoletManSelectSeatsFrgfromSeat");
        model.seatIndex = roomId;
        model.seatCount = fromSeat;
        // Seats are loaded before the observer is added, so any seatsData value set by
        // refreshSeats reaches the observer once the dialog is active.
        model.refreshSeats(seats);
        // This throws ClassCastException unless the view model implements OnItemClickListener.
        seatAdapter.listener = (OnItemClickListener) viewModel;
        ((DamageSelectSeatsBinding) binding).recyclerView.setAdapter(seatAdapter);
        ((DamageRoletManSelectSeatsViewModel) viewModel).seatsData.observe(this, new ViewUpdateObserver(this, 22));
    }

    /**
     * Creates the wrapper once and records the get-context-fix flag used by getContext.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            directBootAware = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void showMessage(String str) {
        // Throws NullPointerException before the static call if the dialog was never attached.
        messageHelper.getClass();
        AppUtils.showMediumMessage(str);
    }

    @Override
    public final Context getContext() {
        // Returns null rather than a wrapper over a missing base context, unless the flag asks
        // otherwise.
        if (super.getContext() == null && !directBootAware) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onClick(View view) {
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflating through a clone bound to a wrapper lets views in the layout look up this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The first attach, with no wrapper yet, always passes; a later attach from another
        // activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }
}
