/*
 * Shows a dialog for changing a seat in a room, with no blur and no cancel. setupViews takes the
 * chair index stored under the ArgumentStore key ChangeChairRoomFrg and binds observers for the
 * chair's name and number. On attach it builds a context wrapper once and fills the image loader
 * and preferences from the app component. A flag makes that injection happen a single time.
 */
package app.ui;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import ViewModel.ChangeChairRoomViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;



import studio.raltevio.mafiakiller.R;

import app.component.AppComponent;
import app.viewmodel2.BaseBlurDialog;
import hosts.DialogHostBase;
import store.ArgumentStore;
import utils.AppUtils;
import utils.FragmentHelper;
import utils.GlideImageLoader;

public class ChangeChairRoomFragment extends BaseBlurDialog
        implements DialogHostBase {
    public ContextWrapper componentManager;
    public GlideImageLoader imageLoader;
    public AppUtils prefs;

    public boolean contextCheckDisabled;
    public boolean injected = false;

    @Override
    public final int getLayoutId() {
        return R.layout.change_chair_room_frg;
    }

    @Override
    public final Class getViewModelClass() {
        return ChangeChairRoomViewModel.class;
    }

    /**
     * setupViews requires the chair index to have been stored as an Integer under the key.
     * TextAndNumberObserver index 0 handles chairName and index 1 handles chairNumber, both tied
     * to this fragment's lifecycle.
     */
    @Override
    public final void setupViews() {
        ((ChangeChairRoomViewModel) viewModel)
                .chairIndex = (Integer)
                ArgumentStore.getInstance().get("ChangeChairRoomFrg");
        ((ChangeChairRoomViewModel) viewModel)
                .chairName.observe(this, new TextAndNumberObserver(this, 0));
        ((ChangeChairRoomViewModel) viewModel)
                .chairNumber.observe(this, new TextAndNumberObserver(this, 1));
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
    public final void onClick(View v) {

    }

    // Creates the Hilt context wrapper once.
    public final void initComponentManager() {
        // Only the first call builds the wrapper; later attaches reuse it.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCheckDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Until the wrapper exists the flag is false, so a detached fragment returns null.
        if (super.getContext() == null && !contextCheckDisabled) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Reached from both attach overloads; the injected flag keeps injection to one pass.
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when the existing wrapper belongs to a different activity.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,

                        "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            // Set before the work, so a repeated attach does nothing.
            injected = true;
            Object obj = generatedComponent();
            AppComponent component = (AppComponent) obj;
            FragmentHelper v = component.container.fragmentHelperProvider.get();

            imageLoader =
                    component.container.imageLoader.get();

            prefs = component.container.appUtilsProvider.get();

        }
    }
}
