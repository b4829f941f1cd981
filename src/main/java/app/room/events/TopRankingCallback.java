/*
 * Handles the top-ranking response: success is handed to DeferredTask with code 14 on a new
 * thread, while failure updates loadingData and errorData on the view model.
 */
package app.room.events;

import Models.ResponseBodyModel;

import ViewModel.TopRankingTabViewModel;

import game.model.ErrorStatus;

public final class TopRankingCallback implements network.ResponseListener, callbacks.ErrorListener {
    public final RequestExecutor repository;
    public final TopRankingTabViewModel target;

    public TopRankingCallback(RequestExecutor repository, TopRankingTabViewModel target) {
        this.repository = repository;
        this.target = target;
    }

    @Override
    public void onSuccess(Object obj) {
        ResponseBodyModel res = (ResponseBodyModel) obj;
        // Starts a fresh Thread for every response; nothing here joins or limits these threads.
        new Thread(new DeferredTask(14, repository, res, target)).start();
    }

    @Override
    public void onFailure(int errorCode, String errorBody) {
        // A null body falls back to the SERVER_ERROR text.
        String errorText = errorBody == null ? repository.getErrorMessage(ErrorStatus.SERVER_ERROR) : errorBody;
        TopRankingTabViewModel topRankingTabViewModel = (TopRankingTabViewModel) target;
        topRankingTabViewModel.loadingData.setValue(Boolean.FALSE);
        topRankingTabViewModel.errorData.setValue(errorText);
    }
}
