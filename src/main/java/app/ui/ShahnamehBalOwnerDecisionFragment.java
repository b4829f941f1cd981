/*
 * A dialog that the user cannot cancel, where one of the alive seats other than fromSeat is
 * picked. On attach it wraps its context through Hilt and takes a message helper and a seat
 * adapter from the fragment component. setupViews reads an id, fromSeat and the alive seats list
 * from ArgumentStore, removes fromSeat from that list and pushes the rest to the view model. It
 * then connects the adapter's clicks to the view model and redraws through ViewUpdater mode 20
 * when seatsLiveData changes. Any click routed to onClick dismisses the dialog.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.ShahnamehBalOwnerDecisionViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.adapters2.SeatAdapter;
import store.ArgumentStore;
import callbacks.AbilityPickerDialog;
import listeners.OnItemClickListener;
import app.ui.binding.ShahnamehBalOwnerDecisionBinding;
import app.viewmodel2.BaseBlurDialog;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import utils.AppUtils;
import utils.FragmentHelper;

import java.util.ArrayList;

public class ShahnamehBalOwnerDecisionFragment extends BaseBlurDialog implements AbilityPickerDialog {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public AppUtils dialogHelper;
    public SeatAdapter adapter;
    public boolean injected = false;

    // Field injection from the fragment component, done only once.
    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            AppComponent fragmentComponent = (AppComponent) generatedComponent();
            AppComponent2 appComponent = fragmentComponent.appComponent;
            FragmentHelper fragmentHelper = (FragmentHelper) appComponent.fragmentHelperProvider.get();
            dialogHelper = (AppUtils) appComponent.appUtilsProvider.get();
            // The seat adapter comes from the fragment component, which must be AppComponent for
            // the cast above.
            adapter = fragmentComponent.seatAdapter();
        }
    }

    @Override
    public final int getLayoutId() {
        // This is a layout resource id. setupViews casts binding to
        // ShahnamehBalOwnerDecisionBinding, so the layout must produce that type.
        return 2131558769;
    }

    @Override
    public final Class getViewModelClass() {
        return ShahnamehBalOwnerDecisionViewModel.class;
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
        ShahnamehBalOwnerDecisionViewModel model = (ShahnamehBalOwnerDecisionViewModel) viewModel;
        // This one stored value fills both roomId and roleId below.
        int roleId = (Integer) ArgumentStore.getInstance().get("ShahnamehBalOwnerDecisionFrg");
        // Kept boxed, because the remove call below needs the Integer object.
        Integer fromSeat = (Integer) ArgumentStore.getInstance().get("ShahnamehBalOwnerDecisionFrgfromSeat");
        // Unboxing throws NullPointerException if the fromSeat entry is missing.
        int seatId = fromSeat;
        // The list taken from the store is edited in place by the remove below.
        ArrayList seats = (ArrayList) ArgumentStore.getInstance().get("ShahnamehBalOwnerDecisionFrgaliveSeats");
        model.roomId = roleId;
        model.roleId = roleId;
        model.fromSeat = seatId;
        // Removes the seat itself (by value), not an index.
        seats.remove(fromSeat);
        model.updateSelectedSeats(seats);
        SeatAdapter seatAdapter = adapter;
        // Seat clicks go to the view model, which must implement OnItemClickListener or this cast
        // throws.
        seatAdapter.listener = (OnItemClickListener) viewModel;
        ((ShahnamehBalOwnerDecisionBinding) binding).recyclerView.setAdapter(seatAdapter);
        ((ShahnamehBalOwnerDecisionViewModel) viewModel).seatsLiveData.observe(this, new ViewUpdater(this, 20));
    }

    /**
     * Creates the wrapper once, and reads the flag from the same base context at the same moment.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void showMessage(String message) {
        // Uses the helper injected on attach, so it only works after onAttach.
        dialogHelper.showMediumMessage(message);
    }

    // Returns the wrapped context, or null while the fragment is not attached.
    @Override
    public final Context getContext() {
        ContextWrapper wrapper;
        // With the flag disabled, the cached wrapper is still returned after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            wrapper = null;
        } else {
            initializeComponentContext();
            wrapper = contextWrapper;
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
    public final void onClick(View v){
        // Any click routed here closes the dialog.
        dismiss();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt context wrapper so inflated views use this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Attaching again to a different activity throws IllegalStateException, because the
        // wrapper stays bound to the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Runs for both onAttach overloads. The injected flag keeps injection to a single time.
        injectIfNeeded();
    }
}
