/*
 * Builds lists of background scene names from BackgroundScene constants: either the full list or
 * the list that fits one scenario. Both methods build a fresh ArrayList on every call, so callers
 * may change the result freely. The scenario list starts from a shared set of scenes and then
 * appends the scene tied to the given scenario, if it has one.
 */
package Models.Room;

import game.model.BackgroundScene;
import game.model.Scenario;

import java.util.ArrayList;

public class BackScenesInfo {

    /**
     * Returns 28 names in the order written here rather than by item number.
     */
    public static ArrayList<String> getAllScenes() {
        ArrayList<String> items = new ArrayList<>();
        items.add(BackgroundScene.ITEM_1.getName());
        items.add(BackgroundScene.ITEM_2.getName());
        items.add(BackgroundScene.ITEM_3.getName());
        items.add(BackgroundScene.ITEM_4.getName());
        items.add(BackgroundScene.ITEM_5.getName());
        items.add(BackgroundScene.ITEM_6.getName());
        items.add(BackgroundScene.ITEM_7.getName());
        items.add(BackgroundScene.ITEM_8.getName());
        items.add(BackgroundScene.ITEM_9.getName());
        items.add(BackgroundScene.ITEM_10.getName());
        items.add(BackgroundScene.ITEM_11.getName());
        items.add(BackgroundScene.ITEM_12.getName());
        // ITEM_14, ITEM_16 and ITEM_30 come before ITEM_13 and ITEM_15, so a position in this list
        // does not match the item number.
        items.add(BackgroundScene.ITEM_14.getName());
        items.add(BackgroundScene.ITEM_16.getName());
        items.add(BackgroundScene.ITEM_30.getName());
        items.add(BackgroundScene.ITEM_13.getName());
        items.add(BackgroundScene.ITEM_15.getName());
        items.add(BackgroundScene.ITEM_18.getName());
        items.add(BackgroundScene.ITEM_19.getName());
        items.add(BackgroundScene.ITEM_20.getName());
        items.add(BackgroundScene.ITEM_21.getName());
        items.add(BackgroundScene.ITEM_22.getName());
        items.add(BackgroundScene.ITEM_23.getName());
        items.add(BackgroundScene.ITEM_24.getName());
        items.add(BackgroundScene.ITEM_25.getName());
        items.add(BackgroundScene.ITEM_27.getName());
        items.add(BackgroundScene.ITEM_28.getName());
        items.add(BackgroundScene.ITEM_29.getName());
        return items;
    }

    /**
     * Returns the 17 shared names, then appends the scenario's own scene last; a scenario with no
     * branch below, or null, gets only the 17 shared names, since every == check is then false.
     */
    public static ArrayList<String> getScenesByCurrentSenario(Scenario currentScenario) {
        ArrayList<String> items = new ArrayList<>();
        items.add(BackgroundScene.ITEM_1.getName());
        items.add(BackgroundScene.ITEM_2.getName());
        items.add(BackgroundScene.ITEM_3.getName());
        items.add(BackgroundScene.ITEM_4.getName());
        items.add(BackgroundScene.ITEM_5.getName());
        items.add(BackgroundScene.ITEM_6.getName());
        items.add(BackgroundScene.ITEM_7.getName());
        items.add(BackgroundScene.ITEM_8.getName());
        items.add(BackgroundScene.ITEM_9.getName());
        items.add(BackgroundScene.ITEM_10.getName());
        items.add(BackgroundScene.ITEM_11.getName());
        items.add(BackgroundScene.ITEM_12.getName());
        items.add(BackgroundScene.ITEM_14.getName());
        items.add(BackgroundScene.ITEM_16.getName());
        // Unlike in getAllScenes, ITEM_24 and ITEM_25 belong to the shared set here and come
        // before ITEM_30.
        items.add(BackgroundScene.ITEM_24.getName());
        items.add(BackgroundScene.ITEM_25.getName());
        items.add(BackgroundScene.ITEM_30.getName());
        // Each check compares by reference with ==, and CAPO and CAPO_V2 share ITEM_13. Example:
        // CAPO gives 18 names with ITEM_13's name last.
        if (currentScenario == Scenario.CAPO || currentScenario == Scenario.CAPO_V2) {
            items.add(BackgroundScene.ITEM_13.getName());
        }
        if (currentScenario == Scenario.ELCLASICO) {
            items.add(BackgroundScene.ITEM_15.getName());
        }
        if (currentScenario == Scenario.GOD_FATHER) {
            items.add(BackgroundScene.ITEM_18.getName());
        }
        if (currentScenario == Scenario.FACT) {
            items.add(BackgroundScene.ITEM_19.getName());
        }
        if (currentScenario == Scenario.SHERLOCK) {
            items.add(BackgroundScene.ITEM_20.getName());
        }
        if (currentScenario == Scenario.RIFLEMAN) {
            items.add(BackgroundScene.ITEM_21.getName());
        }
        // BAZPORS_V2 and BAZPORS_V3 both append ITEM_22's name.
        if (currentScenario == Scenario.BAZPORS_V2 || currentScenario == Scenario.BAZPORS_V3) {
            items.add(BackgroundScene.ITEM_22.getName());
        }
        if (currentScenario == Scenario.NEGOTIATOR) {
            items.add(BackgroundScene.ITEM_23.getName());
        }
        if (currentScenario == Scenario.AGENT) {
            items.add(BackgroundScene.ITEM_26.getName());
        }
        if (currentScenario == Scenario.DAMAGE) {
            items.add(BackgroundScene.ITEM_27.getName());
        }
        if (currentScenario == Scenario.ZODIAC) {
            items.add(BackgroundScene.ITEM_28.getName());
        }
        if (currentScenario == Scenario.SHAHNAMEH) {
            items.add(BackgroundScene.ITEM_29.getName());
        }
        // The checks are separate ifs, not else-ifs, so a new branch that reuses an already listed
        // scenario would append a second scene for it.
        return items;
    }
}
