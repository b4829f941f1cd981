/*
 * Handles the result of the ban-history request. On success the raw body goes to a new background
 * thread running DeferredTask kind 2, which parses the list and posts it to the main thread. On
 * failure the view model is updated directly.
 */
package app.room.events;

import Models.ResponseBodyModel;

import ViewModel.BanUserHistoryViewModel;

import network.ResponseListener;

import callbacks.ErrorListener;

import game.model.ErrorStatus;

public final class BanHistoryCallback implements ResponseListener, ErrorListener {
    public final RequestExecutor repository;
    public final BanUserHistoryViewModel viewModel;

    public BanHistoryCallback(RequestExecutor requestExecutor, BanUserHistoryViewModel viewModel) {
        this.repository = requestExecutor;
        this.viewModel = viewModel;
    }

    @Override // w2.ResponseListener
    public final void onSuccess(Object obj) {
        ResponseBodyModel responseBodyModel = (ResponseBodyModel) obj;
        RequestExecutor repository2 = this.repository;
        // Parsing runs off the calling thread. The view model travels as the task's third value,
        // where the ResponseDispatcher posted with code 9 can reach it.
        new Thread(new DeferredTask(2, repository2, responseBodyModel, viewModel)).start();
    }

    @Override // Y7.ErrorListener
    public final void onFailure(int errorCode, String errorBody) {
        RequestExecutor repo = this.repository;
        repo.getClass();
        // A null error body is replaced by the executor's SERVER_ERROR message before it is put
        // into searchText.
        if (errorBody == null) {
            errorBody = repo.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        BanUserHistoryViewModel viewModel2 = this.viewModel;
        viewModel2.isFirstPage.setValue(Boolean.FALSE);
        viewModel2.searchText.setValue(errorBody);
    }
}
