/*
 * Callbacks for a game-info load: start, failure with a message, or the loaded model.
 */
package app.room.events;

import Models.Game.GameInfoResModel;

public interface GameInfoListener {

    void onFailure(String errorMessage);

    void onStart();

    void onGameInfo(GameInfoResModel gameInfo);
}
