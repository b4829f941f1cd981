package app.room.events;

import Models.Game.GameInfoResModel;
import Models.ResponseBodyModel;

import game.model.ErrorStatus;

import callbacks.ErrorListener;

import network.ResponseListener;

/**
 * Passes the parsed game info, or an error message, to the view.
 */
public final class GameInfoCallback implements ResponseListener, ErrorListener {

    public final RequestExecutor   presenter;
    public final GameInfoListener      view;

    public GameInfoCallback(RequestExecutor presenter, GameInfoListener view) {
        this.presenter = presenter;
        this.view      = view;
    }

    @Override
    public final void onSuccess(Object response) {
        // response must be a ResponseBodyModel. presenter.parser is passed to read the game info.
        GameInfoResModel info = ((ResponseBodyModel) response).getGameInfo(presenter.parser);
        view.onGameInfo(info);
    }

    @Override
    public final void onFailure(int errorCode, String errorMsg) {
        // errorCode is ignored. A null message falls back to the server-error text.
        String message = errorMsg != null ? errorMsg
                : presenter.getErrorMessage(ErrorStatus.SERVER_ERROR);
        view.onFailure(message);
    }
}
