/*
 * Receives the list of custom roles and feeds it to the AllCustomRolesViewModel held by
 * viewModelHolder, and stops the loading indicator in both outcomes. A failure shows the given
 * message, or the generic server-error text when it is null, through the fragment's prefs helper.
 */
package app.room.events;

import Models.ResponseBodyModel;

import Repository.Remote.User.AllCustomRoleUserResModel;

import ViewModel.AllCustomRolesViewModel;

import callbacks.ErrorListener;
import callbacks.DirectionController;
import network.ResponseListener;
import app.ui.AllCustomRolesFragment;

import game.model.ErrorStatus;

import java.util.ArrayList;

public final class CustomRolesCallback
        implements ResponseListener,
                   ErrorListener {

    public final DirectionController viewModelHolder;
    public final RequestExecutor           owner;

    public CustomRolesCallback(
            RequestExecutor owner,
            DirectionController viewModelHolder) {

        this.owner           = owner;
        this.viewModelHolder = viewModelHolder;
    }

    @Override
    public void onSuccess(Object body) {
        ArrayList<AllCustomRoleUserResModel> roles =
                ((ResponseBodyModel) body)
                        .customRolesInfo(owner.parser);

        AllCustomRolesViewModel vm =
                (AllCustomRolesViewModel) viewModelHolder.viewModel;
        vm.isLoading.setValue(false);
        // The parsed role list is published through selectedRole, so observers of that LiveData
        // receive the whole list.
        vm.selectedRole.setValue(roles);
    }

    @Override
    public void onFailure(int code, String msg) {
        String text = msg == null
                ? owner.getErrorMessage(ErrorStatus.SERVER_ERROR)
                : msg;

        AllCustomRolesViewModel vm =
                (AllCustomRolesViewModel) viewModelHolder.viewModel;
        vm.isLoading.setValue(false);
        ((AllCustomRolesFragment) vm.owner)
                .prefs.showMediumMessage(text);
    }
}
