package app.room.events;

import Models.ResponseBodyModel;

import ViewModel.HistoryGemsTransferredViewModel;
import ViewModel.HistoryTransferUpdater;

import android.os.Handler;
import android.os.Looper;

import game.model.ErrorStatus;

import network.ResponseListener;

import callbacks.ErrorListener;

/**
 * The sent-gems history ("user/transferedCoinsAsSender"): the page is parsed and appended to the
 * view model's sent list (historyItems) on the main looper; a failure ends the load and shows
 * the error text.
 */
public final class GemsHistoryCallback implements ResponseListener, ErrorListener {
    public final RequestExecutor repository;
    public final GemsHistoryListener listener;

    public GemsHistoryCallback(RequestExecutor repository, GemsHistoryListener listener) {
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object obj) {
        java.util.ArrayList items = ((ResponseBodyModel) obj).getSenderGemsHistory(repository.parser);
        new Handler(Looper.getMainLooper()).post(new HistoryTransferUpdater((HistoryGemsTransferredViewModel) listener, items, 0));
    }

    @Override
    public final void onFailure(int errorCode, String errorBody) {
        if (errorBody == null) {
            errorBody = repository.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        HistoryGemsTransferredViewModel viewModel = (HistoryGemsTransferredViewModel) listener;
        viewModel.isLoading.setValue(Boolean.FALSE);
        viewModel.searchText.setValue(errorBody);
    }
}
