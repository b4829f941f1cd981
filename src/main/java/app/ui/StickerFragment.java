/*
 * Shows a blurred, cancelable bottom-sheet dialog for one ImageInfo stored in ArgumentStore under
 * StickerFrg. setupViews puts that value into the view model's dataLiveData and observes it for
 * this fragment's lifecycle. Either onAttach overload builds the Hilt context wrapper once and
 * fills preferences and sessionStore from the container. Until the fragment is attached, both
 * fields stay null.
 */
package app.ui;

import studio.raltevio.mafiakiller.R;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.StickerViewModel;

import app.viewmodel2.BaseBlurDialog;
import callbacks.StickerView;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import items.ImageInfo;
import store.ArgumentStore;
import utils.AppUtils;
import utils.GlideImageLoader;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

@SuppressWarnings("all")
public class StickerFragment extends BaseBlurDialog implements StickerView {
    public ContextWrapper componentContext;
    public boolean disableGetContextFallback;
    /**
     * Assigned, together with sessionStore, only inside injectIfNeeded.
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
        return R.layout.frg_sticker;
    }

    @Override
    public final Class<StickerViewModel> getViewModelClass() {
        return StickerViewModel.class;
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
        StickerViewModel viewModel = (StickerViewModel) this.viewModel;
        ImageInfo item = (ImageInfo) ArgumentStore.getInstance().get("StickerFrg");
        // Stored before observing, so the observer gets this value when the lifecycle is active;
        // with no stored entry the value is null.
        viewModel.dataLiveData.setValue(item);
        ((StickerViewModel) this.viewModel).dataLiveData.observe(this, new ViewUpdater(this, 24));
    }

    @Override
    public final void onClick(View view) {

    }

    // Creates the Hilt context wrapper once the host context is available.
    public final void initializeComponentContext() {
        if (componentContext == null) {
            final Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // The fallback flag comes from the same host context and is read only this once.
            disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the host context is missing and the flag is false, so callers get null.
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
            // The flag is set before any lookup, so a second call from the other onAttach overload
            // returns at once.
            injected = true;
            final AppComponent2 container = ((AppComponent) generatedComponent()).container;
            preferences = (AppUtils) container.appUtilsProvider.get();
            sessionStore = (GlideImageLoader) container.glideLoader.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh Hilt wrapper per inflater lets views inflated for this dialog resolve through
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // A wrapper made for one activity cannot be reused by another; checkState throws
        // IllegalStateException in that case.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
