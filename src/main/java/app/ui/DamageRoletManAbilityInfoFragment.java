/*
 * A dialog that the user cannot cancel, showing one player's ability damage info as a list. On
 * attach it wraps its context through Hilt, then builds its own DamageRoletManAdapter with
 * AppUtils as value formatter. setupViews reads the ability info, a room id and a fromSeat value
 * from ArgumentStore and pushes the info into the view model's abilityData LiveData. It then
 * attaches the adapter and redraws through ViewUpdateObserver mode 21 whenever abilityData
 * changes.
 */
package app.ui;

import app.component.AppComponent;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.Damage.DamageRoletManAbilityInfoModel;

import ViewModel.DamageRoletManAbilityInfoViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.adapters2.DamageRoletManAdapter;
import app.adapters2.ItemDiffCallback;
import store.ArgumentStore;
import app.handler.DamageInfoCallback;
import app.ui.binding.DamageAbilityInfoBaseBinding;
import app.viewmodel2.BaseBlurDialog;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import utils.AppUtils;
import utils.FragmentHelper;

public class DamageRoletManAbilityInfoFragment extends BaseBlurDialog implements DamageInfoCallback {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Taken from the app-level provider on the first attach.
     */
    public FragmentHelper sessionHelper;
    public DamageRoletManAdapter adapter;
    public boolean injected = false;

    // Field injection from the fragment component, done only once.
    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            AppComponent fragmentComponent = (AppComponent) generatedComponent();
            sessionHelper = (FragmentHelper) fragmentComponent.appComponent.fragmentHelperProvider.get();
            AppUtils appUtils = (AppUtils) fragmentComponent.appComponent.appUtilsProvider.get();
            // The adapter is built here rather than taken from the component. It reuses the
            // adapter class's shared diff callback to compare list items.
            ItemDiffCallback diffCallback = DamageRoletManAdapter.diffCallback;
            DamageRoletManAdapter damageAdapter = new DamageRoletManAdapter(diffCallback);
            // AppUtils is handed to the adapter as its value formatter, and is not kept as a field
            // of this fragment.
            damageAdapter.valueFormatter = appUtils;
            adapter = damageAdapter;
        }
    }

    @Override
    public final int getLayoutId() {
        // This is a layout resource id. setupViews casts binding to DamageAbilityInfoBaseBinding,
        // so the layout must produce that type.
        return 2131558531;
    }


    @Override
    public final Class getViewModelClass() {
        return DamageRoletManAbilityInfoViewModel.class;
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
        DamageRoletManAbilityInfoViewModel model = (DamageRoletManAbilityInfoViewModel) viewModel;
        // This cast lets a null entry through, but the two integer reads below throw
        // NullPointerException on unboxing if their keys are missing.
        DamageRoletManAbilityInfoModel abilityInfo = (DamageRoletManAbilityInfoModel) ArgumentStore.getInstance()
                .get("DamageRoletManAbilityInfoFrg");
        int roomId = (Integer) ArgumentStore.getInstance().get("DamageRoletManAbilityInfoFrgroomID");
        // The entry stored under the fromSeat key becomes the view model's abilityId.
        int abilityID = (Integer) ArgumentStore.getInstance().get("DamageRoletManAbilityInfoFrgfromSeat");
        // setValue must run on the main thread. It runs before the observer below is registered,
        // and LiveData still delivers this latest value once the observer becomes active.
        model.abilityData.setValue(abilityInfo);
        model.roomId = roomId;
        model.abilityId = abilityID;
        ((DamageAbilityInfoBaseBinding) binding).listView.setAdapter(adapter);
        ((DamageRoletManAbilityInfoViewModel) viewModel).abilityData.observe(this, new ViewUpdateObserver(this, 21));
    }

    /**
     * Builds the wrapper once. The flag is read from the same base context, at the same moment.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns the wrapped context, or null while the fragment is not attached.
    @Override
    public final Context getContext() {
        ContextWrapper wrapper;
        // With the flag disabled, a detached fragment still gets the cached wrapper instead of
        // null.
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
    public final void onClick(View v) {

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
        // Attaching again to another activity throws IllegalStateException, because the wrapper
        // stays tied to the first activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Runs after either onAttach overload. The injected flag keeps injection to the first
        // call.
        injectIfNeeded();
    }

}
