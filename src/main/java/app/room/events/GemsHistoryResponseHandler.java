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
 * The received-gems history ("user/transferedCoinsAsReceiver"): the page is parsed and appended to
 * selectedItem (the received list) on the main looper; a failure ends the load and shows the error text.
 */
public final class GemsHistoryResponseHandler implements ResponseListener, ErrorListener {
    public final RequestExecutor repository;
    public final HistoryGemsTransferredViewModel viewModel;

    public GemsHistoryResponseHandler(RequestExecutor repository, HistoryGemsTransferredViewModel viewModel) {
        this.repository = repository;
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        java.util.ArrayList items = ((ResponseBodyModel) obj).getRecieverGemsHistory(repository.parser);
        new Handler(Looper.getMainLooper()).post(new HistoryTransferUpdater(viewModel, items, 1));
    }

    @Override
    public final void onFailure(int errorCode, String errorBody) {
        if (errorBody == null) {
            errorBody = repository.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        viewModel.isLoading.setValue(Boolean.FALSE);
        viewModel.searchText.setValue(errorBody);
    }
}
