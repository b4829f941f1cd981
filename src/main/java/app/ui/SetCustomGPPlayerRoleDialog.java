/*
 * Lets the user give a group player a custom role name in a cancellable dialog. Attaching wraps
 * the context and injects AppUtils once. setupViews reads the group id and the player's info from
 * the shared ArgumentStore into the view model, and prefills the name when the player already has
 * one. Messages from the binding reach the user as toasts through showMessage, then showToast,
 * then AppUtils.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.Groups.GroupPlayersInfoModel;

import ViewModel.SetCustomGPPlayerRoleViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.viewmodel2.BaseBlurDialog;
import callbacks.SetCustomGPPlayerRoleCallback;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import store.ArgumentStore;
import studio.raltevio.mafiakiller.R;
import utils.AppUtils;
import utils.FragmentHelper;

public class SetCustomGPPlayerRoleDialog extends BaseBlurDialog implements SetCustomGPPlayerRoleCallback, callbacks.DialogHostSheet {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public AppUtils appUtils;
    /**
     * Set by the first injectIfNeeded; both onAttach overloads call it, and later calls return at
     * once.
     */
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (injected) return;
        injected = true;
        AppComponent2 singletonComponent =
                ((AppComponent) generatedComponent()).singletonComponent;
        FragmentHelper fragmentHelper = (FragmentHelper) singletonComponent.fragmentHelperProvider.get();
        // Kept on the field because showToast uses it, so messages can only be shown after attach.
        this.appUtils = (AppUtils) singletonComponent.appUtilsProvider.get();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.set_custom_gp_player_role_name_frg;
    }

    @Override
    public final Class getViewModelClass() {
        return SetCustomGPPlayerRoleViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final boolean allowsCancel() {
        return true;
    }

    @Override
    public final void setupViews() {
        SetCustomGPPlayerRoleViewModel model = (SetCustomGPPlayerRoleViewModel) viewModel;

        // The stored value must be a Long; a missing one unboxes null and throws
        // NullPointerException.
        long groupId = (Long) ArgumentStore.getInstance()
                .get("SetCustomGPPlayerRoleFrg");

        GroupPlayersInfoModel playerInfo = (GroupPlayersInfoModel) ArgumentStore.getInstance()
                .get("SetCustomGPPlayerRoleFrgplayerInfo");

        model.groupId = groupId;
        model.playerInfo = playerInfo;

        // Prefill needs a name that is non-blank after trimming. A name of two spaces leaves both
        // LiveData untouched. A name of " Doctor " passes, and roleLiveData receives it untrimmed
        // while saveLiveData becomes true.
        if (playerInfo != null && playerInfo.getPlayerCustomRoleName() != null && !playerInfo.getPlayerCustomRoleName().trim().equals("")) {
            model.roleLiveData.setValue(playerInfo.getPlayerCustomRoleName());
            model.saveLiveData.setValue(Boolean.TRUE);
        }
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
    public final void showToast(String message) {
        appUtils.showMediumMessage(message);
    }

    /** The binding's message (DialogHostSheet): shown as this dialog's toast. */
    @Override
    public final void showMessage(String message) {
        showToast(message);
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
