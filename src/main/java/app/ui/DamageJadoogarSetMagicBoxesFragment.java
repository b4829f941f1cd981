/*
 * A non-blurred, non-cancellable Hilt dialog that fills two lists: seats taken from a model passed
 * through ArgumentStore, and three fixed magic boxes. Injection runs once on attach and builds
 * both adapters. setupViews then seeds the view model, points both adapters' clicks at the view
 * model and attaches one DamageBoxListObserver per LiveData: mode 0 for seats and mode 1 for
 * boxes. Injection has to come before setupViews, because setupViews dereferences both adapters.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.Damage.DamageJadoogarSetMagicBoxesModel;
import Models.Damage.DamageMagicSetBoxesModel;

import ViewModel.DamageJadoogarSetMagicBoxesViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

import app.adapters2.DamageMagicBoxAdapter;
import app.adapters2.ItemDiffCallback;
import app.adapters2.SeatAdapter;
import app.ui.binding.DamageJadoogarBinding;
import app.viewmodel2.BaseBlurDialog;
import callbacks.DamageJadoogarDialog;
import listeners.OnItemClickListener;
import store.ArgumentStore;
import utils.AppUtils;
import utils.FragmentHelper;

public class DamageJadoogarSetMagicBoxesFragment extends BaseBlurDialog implements DamageJadoogarDialog {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public AppUtils appUtils;
    public SeatAdapter adapter;
    public DamageMagicBoxAdapter secondAdapter;
    /**
     * Set on the first injection so that later onAttach calls keep the adapters already built.
     */
    public boolean injected = false;

    @Override public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) generatedComponent();
            AppComponent2 appComponent = component.appComponent;
            // The fragment helper is resolved from the component but not kept
            FragmentHelper fragmentHelper = (FragmentHelper) appComponent.fragmentHelperProvider.get();
            appUtils = (AppUtils) appComponent.appUtilsProvider.get();
            // The seat adapter comes ready-made from the component, while the box adapter is
            // constructed here around its shared diff callback.
            adapter = component.seatAdapter();
            AppUtils boxAppUtils = (AppUtils) appComponent.appUtilsProvider.get();
            ItemDiffCallback diffCallback = DamageMagicBoxAdapter.DIFF_CALLBACK;
            secondAdapter = new DamageMagicBoxAdapter(diffCallback);
        }
    }

    @Override public final int getLayoutId() {
        return 2131558530;
    }

    @Override public final Class getViewModelClass() {
        return DamageJadoogarSetMagicBoxesViewModel.class;
    }

    @Override public final boolean isBlurEnabled() {
        return false;
    }

    @Override public final boolean allowsCancel() {
        return false;
    }

    @Override public final void setupViews() {
        DamageJadoogarSetMagicBoxesViewModel boxesViewModel = (DamageJadoogarSetMagicBoxesViewModel) viewModel;
        DamageJadoogarSetMagicBoxesModel model = (DamageJadoogarSetMagicBoxesModel) ArgumentStore.getInstance().get("DamageJadoogarSetMagicBoxesFrg");
        // Without a stored model the view model gets no seats or boxes, but the adapters and
        // observers below are still wired up.
        if (model != null) {
            boxesViewModel.chooseBoxModel = model;
            boxesViewModel.refreshSeats((ArrayList) model.getDefPlayerSeats());

            // Three fixed entries numbered 1 to 3, each created with -1 and false as its last two
            // arguments; their labels are literal strings.
            ArrayList<DamageMagicSetBoxesModel> boxes = new ArrayList<>();

            boxes.add(new DamageMagicSetBoxesModel(1, "\u062e\u0631\u0648\u062c \u0627\u0632 \u062f\u0627\u062f\u06af\u0627\u0647", -1, false));
            boxes.add(new DamageMagicSetBoxesModel(2, "\u0645\u0646\u0641\u06cc \u06f5\u06f0 \u062f\u0645\u06cc\u062c", -1, false));
            boxes.add(new DamageMagicSetBoxesModel(3, "\u067e\u0648\u0686", -1, false));

            boxesViewModel.refreshBoxes((ArrayList) boxes);
        }

        // The view model must implement OnItemClickListener, or this cast throws
        // ClassCastException. The mode 0 observer sends seat lists to adapter, and a list holding
        // one seat hides the root layout. Any value seatsData already holds reaches the observer
        // once the dialog is started.
        adapter.listener = (OnItemClickListener) viewModel;
        ((DamageJadoogarBinding) binding).magicBoxList.setAdapter(adapter);
        ((DamageJadoogarSetMagicBoxesViewModel) viewModel).seatsData.observe(this, new DamageBoxListObserver(this, 0));

        // Same wiring for the boxes: clicks go to the view model, and the mode 1 observer sends
        // box lists to secondAdapter.
        secondAdapter.listener = (OnItemClickListener) viewModel;
        ((DamageJadoogarBinding) binding).selectedBoxList.setAdapter(secondAdapter);
        ((DamageJadoogarSetMagicBoxesViewModel) viewModel).boxesData.observe(this, new DamageBoxListObserver(this, 1));

    }

    /**
     * Builds the wrapper only once; later calls keep the first wrapper and the flag read with it.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void showMessage(String error) {
        // appUtils is null until injection has run, so messages can be shown only after attach.
        appUtils.showMediumMessage(error);
    }

    // Hands out the Hilt-wrapped context; null while detached unless the fix is disabled
    @Override
    public final Context getContext() {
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
        // Whichever onAttach overload runs first sets up the wrapper and both adapters; the guards
        // make the other call a no-op.
        injectIfNeeded();
    }

    @Override public final void onClick(View v) {

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's context lets inflated views resolve through this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException if the wrapper was built for a different activity than the
        // one attaching now.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
