/*
 * Shows a blurred, cancelable bottom-sheet dialog for one PlayerInfo stored in ArgumentStore under
 * RoundFrameFrg. setupViews places that value in the view model's frameLiveData and observes it
 * for this fragment's lifecycle. Attaching builds the Hilt context wrapper once and fills
 * preferences and sessionStore from the container, so those fields are null until the fragment is
 * attached.
 */
package app.ui;

import studio.raltevio.mafiakiller.R;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.RoundFrameViewModel;

import app.viewmodel2.BaseBlurDialog;
import callbacks.RoundFrameCallback;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import items.PlayerInfo;
import store.ArgumentStore;
import utils.AppUtils;
import utils.GlideImageLoader;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

@SuppressWarnings("all")
public class RoundFrameFragment extends BaseBlurDialog implements RoundFrameCallback {
    public ContextWrapper componentContext;
    public boolean disableGetContextFallback;
    /**
     * This field and sessionStore are set only by injectIfNeeded, on the first attach.
     */
    public AppUtils preferences;
    public GlideImageLoader sessionStore;
    public boolean injected = false;

    @Override
    public final int getThemeResId() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.frg_round_frame;
    }

    @Override
    public final Class<RoundFrameViewModel> getViewModelClass() {
        return RoundFrameViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled() {
        return true;
    }

    @Override
    public final boolean allowsCancel() {
        return true;
    }

    @Override
    public final void setupViews() {
        RoundFrameViewModel viewModel = (RoundFrameViewModel) this.viewModel;
        PlayerInfo playerInfo = (PlayerInfo) ArgumentStore.getInstance().get("RoundFrameFrg");
        // The value is set before observing, so the observer receives it once the lifecycle is
        // active; a missing entry sets null.
        viewModel.frameLiveData.setValue(playerInfo);
        ((RoundFrameViewModel) this.viewModel).frameLiveData.observe(this, new ViewUpdater(this, 15));
    }

    @Override
    public final void onClick(View view) {

    }

    // Creates the Hilt context wrapper once the host context is available.
    public final void initializeComponentContext() {
        if (componentContext == null) {
            final Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Reads the fallback flag from the host context once, together with creating the
            // wrapper.
            disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before the first attach, since there is no host context and the flag is
        // still false.
        if (super.getContext() == null && !disableGetContextFallback) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            // Setting the flag first means the other onAttach overload finds it set and skips the
            // container.
            injected = true;
            final AppComponent2 container = ((AppComponent) generatedComponent()).container;
            preferences = (AppUtils) container.appUtilsProvider.get();
            sessionStore = (GlideImageLoader) container.glideLoader.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a new Hilt wrapper on every call, so views inflated here use
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // If a wrapper already exists it must belong to this activity; otherwise checkState throws
        // IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
