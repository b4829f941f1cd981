/*
 * Handles the result of the registration request. On success the body is parsed on a new thread by
 * DeferredTask kind 16, which posts the registration result to the main thread with code 14. On
 * failure loading is turned off, and when the error text yields a title it is logged through the
 * owning RegisterFragment.
 */
package app.room.events;

import Models.ErrorMsgModel;
import Models.ResponseBodyModel;

import ViewModel.RegisterViewModel;

import contracts.ActivityHost;

import app.ui.RegisterFragment;

import game.model.ErrorStatus;

import network.ResponseListener;

import callbacks.ErrorListener;

public final class RegisterResponseCallback implements ResponseListener, ErrorListener {
    public final RequestExecutor repository;
    public final RegisterViewModelHolder viewModel;

    public RegisterResponseCallback(RequestExecutor requestExecutor, RegisterViewModelHolder viewModel) {
        this.repository = requestExecutor;
        this.viewModel = viewModel;
    }

    @Override // w2.ResponseListener
    public final void onSuccess(Object obj) {
        ResponseBodyModel responseBodyModel = (ResponseBodyModel) obj;
        RequestExecutor repository2 = this.repository;
        new Thread(new DeferredTask(16, repository2, responseBodyModel, viewModel)).start();
    }

    @Override // Y7.ErrorListener
    public final void onFailure(int errorCode, String errorBody) {
        RequestExecutor repo = this.repository;
        repo.getClass();
        if (errorBody == null) {
            errorBody = repo.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        // The holder must be a RegisterViewModel at runtime, or this cast throws
        // ClassCastException.
        RegisterViewModel viewModel2 = (RegisterViewModel) this.viewModel;
        viewModel2.loadingLive.setValue(Boolean.FALSE);
        ErrorMsgModel errorMsg = new ErrorMsgModel(errorBody, null);
        // ErrorMsgModel is built from the error text with a null second argument. loadingLive is
        // cleared on every failure, but the owner is cast to ActivityHost and RegisterFragment,
        // and logEvent is called, only when a title comes back non-null.
        if (errorMsg.getTitle() != null) {
            RegisterFragment fragment = (RegisterFragment) ((ActivityHost) viewModel2.owner);
            fragment.logEvent(errorMsg.getTitle(), errorMsg.getDescription());
        }
    }
}
