package app.room.events;

import Models.ResponseBodyModel;

import game.model.ErrorStatus;

import network.ResponseListener;

import callbacks.ErrorListener;

/**
 * The approved-groups list ("groups/approved"): the parsed list goes to the view's showList, a
 * failure to showError. The variant tells the builder's two slots apart (0 answers, 1 reports
 * errors); both behave the same.
 */
public final class GroupsResponseHandler implements ResponseListener, ErrorListener {
    public final RequestExecutor repository;
    public final ScenarioListView view;
    public final int variant;

    public GroupsResponseHandler(RequestExecutor repository, ScenarioListView view, int variant) {
        this.repository = repository;
        this.view = view;
        this.variant = variant;
    }

    @Override
    public final void onSuccess(Object obj) {
        view.showList(((ResponseBodyModel) obj).getGroupsListInfo(repository.parser));
    }

    @Override
    public final void onFailure(int errorCode, String errorBody) {
        if (errorBody == null) {
            errorBody = repository.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        view.showError(errorBody);
    }
}
