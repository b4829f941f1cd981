/*
 * Asks a player to choose a mafia partner from the available seats, in a dialog that reports
 * allowsCancel false. Attaching wraps the context and injects once, taking a NumberAdapter from
 * the fragment component and the image loader from the singleton component. setupViews takes the
 * ChooseMafiaPartnerModel from the shared ArgumentStore and pushes its available seats into
 * statusData. It shows the seats through the adapter and ViewUpdater 26, then fills the prompt
 * text and avatar from the scenario type and the role to choose. Any click dismisses the dialog.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.Game.ChooseMafiaPartnerModel;

import ViewModel.TargetChooseMafiaPartnerViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.adapters2.NumberAdapter;
import app.viewmodel2.BaseBlurDialog;
import callbacks.TargetChooseMafiaPartnerCallback;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.ui.binding.RecyclerBindingBase;
import game.model.Scenario;
import listeners.OnItemClickListener;
import store.ArgumentStore;
import studio.raltevio.mafiakiller.R;
import utils.FragmentHelper;
import utils.GlideImageLoader;
import utils.RoleEventHelper;

public class TargetChooseMafiaPartnerDialog extends BaseBlurDialog implements TargetChooseMafiaPartnerCallback {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Comes from the fragment component in injectIfNeeded and must be set before setupViews
     * attaches it to the recycler.
     */
    public NumberAdapter partnerAdapter;
    public GlideImageLoader imageLoader;
    /**
     * Both onAttach overloads call injectIfNeeded for one attach; this flag makes the second call
     * return at once.
     */
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (injected) return;
        injected = true;
        AppComponent fragmentComponent = (AppComponent) generatedComponent();
        this.partnerAdapter = fragmentComponent.numberAdapter();
        AppComponent2 singletonComponent = fragmentComponent.singletonComponent;
        this.imageLoader = (GlideImageLoader) singletonComponent.imageLoaderProvider.get();
        FragmentHelper fragmentHelper = (FragmentHelper) singletonComponent.fragmentHelperProvider.get();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.target_choose_mafia_partner_frg;
    }

    @Override
    public final Class getViewModelClass() {
        return TargetChooseMafiaPartnerViewModel.class;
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
        TargetChooseMafiaPartnerViewModel model = (TargetChooseMafiaPartnerViewModel) viewModel;

        ChooseMafiaPartnerModel choosePartnerModel =
                (ChooseMafiaPartnerModel) ArgumentStore.getInstance().get("TargetChooseMafiaPartnerFrg");

        model.choosePartnerModel = choosePartnerModel;

        // With no stored model, statusData is left as it was, and the prompt and image fall back
        // to their defaults below.
        if (choosePartnerModel != null) {
            model.statusData.setValue(choosePartnerModel.getInfo().getAvailableSeats());
        }

        // Seats set above are still delivered, because LiveData passes its latest value to
        // ViewUpdater 26 once this fragment's lifecycle is active.
        partnerAdapter.listener = (OnItemClickListener) viewModel;
        ((RecyclerBindingBase) binding).recyclerView.setAdapter(partnerAdapter);

        ((TargetChooseMafiaPartnerViewModel) viewModel).statusData.observe(this, new ViewUpdater(this, 26));

        // Name of the role the player has to pick, empty when the scenario is unknown
        String roleName = "";
        ChooseMafiaPartnerModel partnerInfo = ((TargetChooseMafiaPartnerViewModel) viewModel).choosePartnerModel;
        if (partnerInfo != null) {
            Scenario type = Scenario.getType(partnerInfo.getInfo().getSenarioType());
            // A null type leaves roleName empty, so the prompt starts directly with its fixed
            // suffix.
            if (type != null) {
                roleName = RoleEventHelper.getRoleName(type, partnerInfo.getInfo().getRoleShouldChoose());
            }
        }
        ((RecyclerBindingBase) binding).emptyText.setText(roleName + " را انتخاب کنید ... ");

        // Declared as Object so either this default integer or whatever getRoleImage returns can
        // go to imageLoader.load. The default stays when there is no model or the scenario type
        // comes back null.
        Object roleImage = 2131231154;
        ChooseMafiaPartnerModel imageInfo = ((TargetChooseMafiaPartnerViewModel) viewModel).choosePartnerModel;
        if (imageInfo != null) {
            // Repeats the scenario lookup done for the prompt, reading the model again from the
            // view model.
            Scenario type = Scenario.getType(imageInfo.getInfo().getSenarioType());
            if (type != null) {
                roleImage = RoleEventHelper.getRoleImage(type, imageInfo.getInfo().getRoleShouldChoose());
            }
        }
        imageLoader.load(roleImage, ((RecyclerBindingBase) binding).avatarImage);
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper from super.getContext(), so it needs an attached
        // fragment.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null once detached unless the fix is disabled; otherwise the wrapped context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onClick(View v) {
        // Every click routed here dismisses the dialog.
        dismiss();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped for this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching to another activity than the wrapper's throws IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
