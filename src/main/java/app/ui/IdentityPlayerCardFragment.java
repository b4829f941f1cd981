/*
 * Shows a cancelable dialog with blur off that presents a player's card title and image.
 * setupViews reads an IdentityPlayerCardModel from ArgumentStore. It asks the view model's
 * cardStyler for the title and the image that match the room scenario type and the card, puts both
 * into LiveData and then observes them. On attach the host context is wrapped for Hilt. On that
 * attach, once only, a GlideImageLoader is kept and a FragmentHelper provider is resolved. onClick
 * does nothing.
 */
package app.ui;

import studio.raltevio.mafiakiller.R;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.IdentityPlayerCardModel;

import ViewModel.IdentityPlayerCardViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.host.IdentityPlayerCardDialog;
import store.ArgumentStore;
import app.viewmodel2.BaseBlurDialog;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import utils.GlideImageLoader;

public class IdentityPlayerCardFragment extends BaseBlurDialog implements IdentityPlayerCardDialog {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Set from the provider during the single injection pass and null before attach.
     */
    public GlideImageLoader imageLoader;
    /**
     * Guards injectIfNeeded so that the image loader is fetched once per instance.
     */
    public boolean injectionDone = false;

    @Override
    public void injectIfNeeded() {
        if (!injectionDone) {
            injectionDone = true;
            AppComponent2 appComponent = ((AppComponent) generatedComponent()).appComponent;
            imageLoader = (GlideImageLoader) appComponent.imageLoaderProvider.get();
            // resolved for its side effects, the instance is not kept
            appComponent.fragmentHelperProvider.get();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_identity_player_card;
    }

    @Override
    public Class<IdentityPlayerCardViewModel> getViewModelClass() {
        return IdentityPlayerCardViewModel.class;
    }

    @Override
    public boolean isBlurEnabled() {
        return false;
    }

    @Override
    public boolean allowsCancel() {
        return true;
    }

    @Override
    public void setupViews() {
        IdentityPlayerCardViewModel model = (IdentityPlayerCardViewModel) viewModel;
        // The entry must be present, because arg is dereferenced below without a null check and a
        // missing key throws NullPointerException.
        IdentityPlayerCardModel arg = (IdentityPlayerCardModel) ArgumentStore.getInstance().get("IdentityPlayerCardFrg");
        // The values are set before the observers are added. LiveData hands its current value to
        // an observer once it becomes active, so both views still receive them.
        model.cardTitle.setValue(model.cardStyler.getCardTitle(arg.getRoomSenarioType(), arg.getPlayerCard()));
        model.cardImage.setValue(model.cardStyler.getCardImage(arg.getRoomSenarioType(), arg.getPlayerCard()));
        // Observer kind 1 handles the title and kind 0 the image.
        model.cardTitle.observe(this, new ValueObserver(this, 1));
        model.cardImage.observe(this, new ValueObserver(this, 0));
    }

    public void initializeComponentContext() {
        if (componentContext == null) {
            // Only the first call creates the wrapper; later calls reuse it.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null with no host context unless the flag is set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    /**
     * Clicks routed here have no effect.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated from this clone receive the wrapped fragment context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach always passes; re-attaching to another activity fails with this
        // message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
