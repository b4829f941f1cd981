/*
 * Bundles a room ID, the current back scene as a string and the current Scenario; the constructor
 * stores all three as given, null references included, and the getters return them unchanged.
 */
package Models;

import game.model.Scenario;

public class ChangeBackSceneModel {
    private static final String TAG = "ChangeBackSceneModel";

    private int roomID;
    private String currentBackScene;
    private Scenario currentSenario;

    public ChangeBackSceneModel(int roomID, String currentBackScene, Scenario currentSenario) {
        this.roomID = roomID;
        this.currentBackScene = currentBackScene;
        this.currentSenario = currentSenario;
    }

    public String getCurrentBackScene() {
        return currentBackScene;
    }

    public Scenario getCurrentSenario() {
        return currentSenario;
    }

    public int getRoomID() {
        return roomID;
    }
}
