package app.room.events;

import ViewModel.NewCustomRoleViewModel;

import api.ApiCallback;

import app.ui.NewCustomRoleFragment;

import callback.EmptyCallback;

import network.ResponseListener;

/**
 * A new custom role ("customRoles/new"): when the request ends the screen leaves its waiting
 * state, and once the server accepted the role the screen closes.
 */
public final class NewCustomRoleCallback implements ResponseListener, EmptyCallback {
    public final ApiCallback listener;

    public NewCustomRoleCallback(ApiCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onComplete() {
        ((NewCustomRoleViewModel) listener.viewModel).visibleFlag.setValue(Boolean.FALSE);
    }

    @Override
    public final void onSuccess(Object response) {
        ((NewCustomRoleFragment) ((NewCustomRoleViewModel) listener.viewModel).owner).dismiss();
    }
}
