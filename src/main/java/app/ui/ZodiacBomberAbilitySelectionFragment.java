/*
 * A dialog, with blur and cancelling switched off, that hands the view model the room and the two
 * seats stored for it in the shared argument store. On attach it wraps the host context for the
 * Hilt component and runs the one-time injection. Any click routed to this handler dismisses it.
 */
package app.ui;

import app.component.AppComponent;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.ZodiacBomberAbilitySelectionCodeViewModel;

import app.viewmodel2.BaseBlurDialog;
import handlers.ZodiacBomberAbilitySelectionHandler;
import store.ArgumentStore;
import utils.FragmentHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import studio.raltevio.mafiakiller.R;

public class ZodiacBomberAbilitySelectionFragment extends BaseBlurDialog implements ZodiacBomberAbilitySelectionHandler {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Set on the first injectIfNeeded call; both onAttach overloads call that method.
     */
    public boolean injected = false;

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
        return R.layout.zodiac_bomber_ability_selection_code_frg;
    }

    @Override
    public final Class getViewModelClass() {
        return ZodiacBomberAbilitySelectionCodeViewModel.class;
    }
    @Override
    public final void setupViews() {
        ZodiacBomberAbilitySelectionCodeViewModel m = (ZodiacBomberAbilitySelectionCodeViewModel) viewModel;
        // Each key is the screen tag followed by the field name; each value is unboxed to int, so
        // a null entry throws NullPointerException.
        int roomID = (Integer) ArgumentStore.getInstance().get("ZodiacBomberAbilitySelectionCodeFrgroomID");
        int fromSeat = (Integer) ArgumentStore.getInstance().get("ZodiacBomberAbilitySelectionCodeFrgfromSeat");
        int targetSeat = (Integer) ArgumentStore.getInstance().get("ZodiacBomberAbilitySelectionCodeFrgtargetSeat");
        m.roomId = roomID;
        m.fromSeat = fromSeat;
        m.targetSeat = targetSeat;
        }

     @Override
        public final void injectIfNeeded() {
            if(!injected){
                injected = true;
                FragmentHelper repository = (FragmentHelper) ((AppComponent) generatedComponent()).singletonComponent.fragmentHelperProvider.get();
            }
        }

    public final void initializeComponentContext() {
        // Only the first call creates the wrapper and reads the flag; later calls return at once.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns null before attach unless the get-context fix is disabled.
    @Override
    public final Context getContext() {
        ContextWrapper context;
        // Before attach the flag is still false, so a null host context yields null.
        if (super.getContext() == null && !disableGetContextFix) {
            context = null;
        } else {
            initializeComponentContext();
            context = componentContext;
        }
        return context;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onClick(View view) {
        // The dialog closes whichever view the click came from.
        dismiss();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated here see a context wrapped for this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // Passes on first attach since the wrapper is null; later, the wrapper must belong to the
        // activity passed in.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
