/*
 * Builds and carries the rows of a scenario picker: each GameSenarioModel holds a display name, an
 * icon resource id, a Scenario value, a checked flag, a choosable flag, an optional
 * custom-scenario id and a counter. The static factories each produce a whole list, in a fixed
 * order or in an order the caller gives. They mark as checked the rows that match a given scenario
 * code or, for custom rows, a given id. Every factory passes true for the choosable flag and
 * leaves the counter at 0. Only the checked flag and the counter change after construction, and
 * the checked flag feeds equals and hashCode.
 */
package Models;

import Models.CustomSenario.SavedCustomScenarioModel;

import game.model.Scenario;

import java.util.ArrayList;
import java.util.Objects;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public class GameSenarioModel {

    private String name;
    /**
     * Id of a saved custom scenario; it stays null for every row made with the five-argument
     * constructor, which all built-in factories use.
     */
    private String customScenarioID;
    private int icon;
    private Scenario type;
    private boolean isChecked, isCanChoose;
    /**
     * Neither constructor sets it, so it starts at 0 and changes only through setCounter; nothing
     * else in this class reads it.
     */
    private int counter;

    /**
     * Builds a row for a built-in scenario and leaves customScenarioID null.
     */
    public GameSenarioModel(String name, int icon, Scenario type, boolean isChecked, boolean isCanChoose) {
        this.name = name;
        this.icon = icon;
        this.type = type;
        this.isChecked = isChecked;
        this.isCanChoose = isCanChoose;
    }

    /**
     * Used by getCustomInfo; the extra id keeps custom rows whose titles coincide apart when
     * equals compares them.
     */
    public GameSenarioModel(String name, String customScenarioID, int icon, Scenario type, boolean isChecked, boolean isCanChoose) {
        this.name = name;
        this.customScenarioID = customScenarioID;
        this.icon = icon;
        this.type = type;
        this.isChecked = isChecked;
        this.isCanChoose = isCanChoose;
    }

    /**
     * Maps each saved custom scenario, in list order, to a row with its title and id, the shared
     * custom icon and Scenario.CUSTOM; an empty input gives an empty list. selectedID must not be
     * null because equals is called on it. A row is checked only when its id equals selectedID, so
     * if saved ids repeat, several rows are checked.
     */
    public static ArrayList<GameSenarioModel> getCustomInfo(ArrayList<SavedCustomScenarioModel> scenarios, String selectedID) {
        ArrayList<GameSenarioModel> list = new ArrayList<>();
        for (SavedCustomScenarioModel scenario : scenarios) {
            list.add(new GameSenarioModel(scenario.getTitle(), scenario.getId(),
                    R.drawable.ic_custom_scenario, Scenario.CUSTOM, selectedID.equals(scenario.getId()), true));
        }
        return list;
    }

    /**
     * Returns sixteen built-in rows in a fixed order, each label fetched through App.stringOf with
     * its string resource id. A row is checked when its Scenario's code equals type's code, so the
     * match is by code, not by reference. For example, with type ZODIAC the twelfth row, built
     * from Scenario.ZODIAC, gets true. If type's code matches none of the sixteen, no row is
     * checked.
     */
    public static ArrayList<GameSenarioModel> getInfo(Scenario type) {
        ArrayList<GameSenarioModel> list = new ArrayList<>();
        // A null type yields an empty list rather than an unchecked one, because every row below
        // reads type.getCode().
        if (type == null)
            return list;
        GameSenarioModel agentsSenario = new GameSenarioModel(App.stringOf(R.string.agents), R.drawable.ic_agent, Scenario.AGENT, type.getCode() == Scenario.AGENT.getCode(), true);
        list.add(agentsSenario);
        GameSenarioModel shahnamehSenario = new GameSenarioModel(App.stringOf(R.string.shahnameh_senario), R.drawable.ic_shahnameh_scenario, Scenario.SHAHNAMEH, type.getCode() == Scenario.SHAHNAMEH.getCode(), true);
        list.add(shahnamehSenario);
        GameSenarioModel capoSenario = new GameSenarioModel(App.stringOf(R.string.capo_senario_v2), R.drawable.ic_senario_capo_v2, Scenario.CAPO_V2, type.getCode() == Scenario.CAPO_V2.getCode(), true);
        list.add(capoSenario);
        GameSenarioModel riflemanSenario = new GameSenarioModel(App.stringOf(R.string.rifleman_senario), R.drawable.ic_scenario_rifleman, Scenario.RIFLEMAN, type.getCode() == Scenario.RIFLEMAN.getCode(), true);
        list.add(riflemanSenario);
        GameSenarioModel bazporsScenario = new GameSenarioModel(App.stringOf(R.string.bazpors_senario_v3), R.drawable.ic_bazpors_scenario_v3, Scenario.BAZPORS_V3, type.getCode() == Scenario.BAZPORS_V3.getCode(), true);
        list.add(bazporsScenario);
        GameSenarioModel negotiatorSenario = new GameSenarioModel(App.stringOf(R.string.negotiator_senario), R.drawable.ic_negotiator_senario, Scenario.NEGOTIATOR, type.getCode() == Scenario.NEGOTIATOR.getCode(), true);
        list.add(negotiatorSenario);
        GameSenarioModel tripleSenario = new GameSenarioModel(App.stringOf(R.string.labyrinth_senario), R.drawable.ic_triple_senario, Scenario.TRIPLE, type.getCode() == Scenario.TRIPLE.getCode(), true);
        list.add(tripleSenario);
        GameSenarioModel hanibalSenario = new GameSenarioModel(App.stringOf(R.string.hanibal_senario), R.drawable.ic_hanibal_senario, Scenario.HONIBAL, type.getCode() == Scenario.HONIBAL.getCode(), true);
        list.add(hanibalSenario);
        GameSenarioModel targetUnknownSenario = new GameSenarioModel(App.stringOf(R.string.target_unknown_senario_v2), R.drawable.ic_senario_target_unknown_v2, Scenario.TARGET_UNKNOWN_V2, type.getCode() == Scenario.TARGET_UNKNOWN_V2.getCode(), true);
        list.add(targetUnknownSenario);
        GameSenarioModel coverSenario = new GameSenarioModel(App.stringOf(R.string.cover_senario_v3), R.drawable.ic_cover_senario_v3, Scenario.COVER_V3, type.getCode() == Scenario.COVER_V3.getCode(), true);
        list.add(coverSenario);
        GameSenarioModel elClassicoSenario = new GameSenarioModel(App.stringOf(R.string.elclasico_senario), R.drawable.ic_elclasico, Scenario.ELCLASICO, type.getCode() == Scenario.ELCLASICO.getCode(), true);
        list.add(elClassicoSenario);
        GameSenarioModel zodiacSenario = new GameSenarioModel(App.stringOf(R.string.zodiac_senario), R.drawable.ic_senario_zodiac, Scenario.ZODIAC, type.getCode() == Scenario.ZODIAC.getCode(), true);
        list.add(zodiacSenario);
        GameSenarioModel godFatherSenario = new GameSenarioModel(App.stringOf(R.string.season_two_senario), R.drawable.ic_senario_season_two, Scenario.GOD_FATHER, type.getCode() == Scenario.GOD_FATHER.getCode(), true);
        list.add(godFatherSenario);
        GameSenarioModel sherlockScenario = new GameSenarioModel(App.stringOf(R.string.sherlock_scenario), R.drawable.ic_senario_sherlock, Scenario.SHERLOCK, type.getCode() == Scenario.SHERLOCK.getCode(), true);
        list.add(sherlockScenario);
        GameSenarioModel simpleClassicScenario = new GameSenarioModel(App.stringOf(R.string.simple_classic_senario), R.drawable.ic_simple_classic, Scenario.SIMPLE_CLASSIC, type.getCode() == Scenario.SIMPLE_CLASSIC.getCode(), true);
        list.add(simpleClassicScenario);
        GameSenarioModel factScenario = new GameSenarioModel(App.stringOf(R.string.fact_senario), R.drawable.ic_senario_fact, Scenario.FACT, type.getCode() == Scenario.FACT.getCode(), true);
        list.add(factScenario);
        return list;
    }

    /**
     * Builds rows only for the scenario codes in predeterminedList, keeping its order and any
     * duplicates, with name and icon taken from Scenario.getSenarioName and getSenarioIcon instead
     * of fixed resources. Unlike the other two built-in factories, a null type is allowed here,
     * and every row is then unchecked.
     */
    public static ArrayList<GameSenarioModel> getInfoByPredetermined(Scenario type, ArrayList<Integer> predeterminedList) {
        ArrayList<GameSenarioModel> list = new ArrayList<>();
        // Each Integer is unboxed to int here, so the list must not hold null entries, and a null
        // predeterminedList also fails at this loop.
        for (int item : predeterminedList) {
            Scenario scenario = Scenario.getType(item);
            // Codes that Scenario.getType does not map to a scenario are dropped without notice,
            // so the result can be shorter than predeterminedList, or empty if no code maps.
            if (scenario != null) {
                GameSenarioModel senarioModel = new GameSenarioModel(Scenario.getSenarioName(scenario), Scenario.getSenarioIcon(scenario), scenario, type != null && type.getCode() == item, true);
                list.add(senarioModel);
            }
        }
        return list;
    }

    /**
     * Returns seventeen built-in rows in an order different from getInfo, including a DAMAGE row,
     * and checks rows the same way, by comparing each Scenario's code with type's code. As in
     * getInfo, a null type returns an empty list.
     */
    public static ArrayList<GameSenarioModel> getInfoWithNewest(Scenario type) {
        ArrayList<GameSenarioModel> list = new ArrayList<>();
        if (type == null)
            return list;
        GameSenarioModel agentsSenario = new GameSenarioModel(App.stringOf(R.string.agents), R.drawable.ic_agent, Scenario.AGENT, type.getCode() == Scenario.AGENT.getCode(), true);
        list.add(agentsSenario);
        GameSenarioModel shahnamehSenario = new GameSenarioModel(App.stringOf(R.string.shahnameh_senario), R.drawable.ic_shahnameh_scenario, Scenario.SHAHNAMEH, type.getCode() == Scenario.SHAHNAMEH.getCode(), true);
        list.add(shahnamehSenario);
        GameSenarioModel damageSenario = new GameSenarioModel(App.stringOf(R.string.damage_senario), R.drawable.ic_senario_damage, Scenario.DAMAGE, type.getCode() == Scenario.DAMAGE.getCode(), true);
        list.add(damageSenario);
        GameSenarioModel tripleSenario = new GameSenarioModel(App.stringOf(R.string.labyrinth_senario), R.drawable.ic_triple_senario, Scenario.TRIPLE, type.getCode() == Scenario.TRIPLE.getCode(), true);
        list.add(tripleSenario);
        GameSenarioModel hanibalSenario = new GameSenarioModel(App.stringOf(R.string.hanibal_senario), R.drawable.ic_hanibal_senario, Scenario.HONIBAL, type.getCode() == Scenario.HONIBAL.getCode(), true);
        list.add(hanibalSenario);
        GameSenarioModel capoSenario = new GameSenarioModel(App.stringOf(R.string.capo_senario_v2), R.drawable.ic_senario_capo_v2, Scenario.CAPO_V2, type.getCode() == Scenario.CAPO_V2.getCode(), true);
        list.add(capoSenario);
        GameSenarioModel elClassicoSenario = new GameSenarioModel(App.stringOf(R.string.elclasico_senario), R.drawable.ic_elclasico, Scenario.ELCLASICO, type.getCode() == Scenario.ELCLASICO.getCode(), true);
        list.add(elClassicoSenario);
        GameSenarioModel zodiacSenario = new GameSenarioModel(App.stringOf(R.string.zodiac_senario), R.drawable.ic_senario_zodiac, Scenario.ZODIAC, type.getCode() == Scenario.ZODIAC.getCode(), true);
        list.add(zodiacSenario);
        GameSenarioModel bazporsScenario = new GameSenarioModel(App.stringOf(R.string.bazpors_senario_v3), R.drawable.ic_bazpors_scenario_v3, Scenario.BAZPORS_V2, type.getCode() == Scenario.BAZPORS_V2.getCode(), true);
        list.add(bazporsScenario);
        GameSenarioModel negotiatorSenario = new GameSenarioModel(App.stringOf(R.string.negotiator_senario), R.drawable.ic_negotiator_senario, Scenario.NEGOTIATOR, type.getCode() == Scenario.NEGOTIATOR.getCode(), true);
        list.add(negotiatorSenario);
        GameSenarioModel riflemanSenario = new GameSenarioModel(App.stringOf(R.string.rifleman_senario), R.drawable.ic_scenario_rifleman, Scenario.RIFLEMAN, type.getCode() == Scenario.RIFLEMAN.getCode(), true);
        list.add(riflemanSenario);
        GameSenarioModel targetUnknownSenario = new GameSenarioModel(App.stringOf(R.string.target_unknown_senario_v2), R.drawable.ic_senario_target_unknown_v2, Scenario.TARGET_UNKNOWN_V2, type.getCode() == Scenario.TARGET_UNKNOWN_V2.getCode(), true);
        list.add(targetUnknownSenario);
        GameSenarioModel coverSenario = new GameSenarioModel(App.stringOf(R.string.cover_senario_v3), R.drawable.ic_cover_senario_v3, Scenario.COVER, type.getCode() == Scenario.COVER.getCode(), true);
        list.add(coverSenario);
        GameSenarioModel simpleClassicScenario = new GameSenarioModel(App.stringOf(R.string.simple_classic_senario), R.drawable.ic_simple_classic, Scenario.SIMPLE_CLASSIC, type.getCode() == Scenario.SIMPLE_CLASSIC.getCode(), true);
        list.add(simpleClassicScenario);
        GameSenarioModel godFatherSenario = new GameSenarioModel(App.stringOf(R.string.season_two_senario), R.drawable.ic_senario_season_two, Scenario.GOD_FATHER, type.getCode() == Scenario.GOD_FATHER.getCode(), true);
        list.add(godFatherSenario);
        GameSenarioModel sherlockScenario = new GameSenarioModel(App.stringOf(R.string.sherlock_scenario), R.drawable.ic_senario_sherlock, Scenario.SHERLOCK, type.getCode() == Scenario.SHERLOCK.getCode(), true);
        list.add(sherlockScenario);
        GameSenarioModel factScenario = new GameSenarioModel(App.stringOf(R.string.fact_senario), R.drawable.ic_senario_fact, Scenario.FACT, type.getCode() == Scenario.FACT.getCode(), true);
        list.add(factScenario);
        return list;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public boolean isCanChoose() {
        return isCanChoose;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public Scenario getType() {
        return type;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Changing the checked flag changes equals and hashCode as well, so a row must not be toggled
     * while it is held in a hash-based set or used as a map key.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getCustomScenarioID() {
        return customScenarioID;
    }

    /**
     * Two rows are equal when their checked flag, name and customScenarioID all match; icon,
     * Scenario type, counter and choosable flag are ignored. For example, two unchecked built-in
     * rows with the same name and a null customScenarioID are equal even if their Scenario values
     * differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        GameSenarioModel that = (GameSenarioModel) obj;
        // isChecked is boxed to a Boolean and compared with the other row's flag, which is
        // autoboxed too; the result is the same as == on the two booleans.
        return Boolean.valueOf(isChecked()).equals(that.isChecked()) &&
                Objects.equals(getName(), that.getName()) &&
                Objects.equals(getCustomScenarioID(), that.getCustomScenarioID());
    }

    /**
     * Hashes exactly the three fields that equals compares, so equal rows always share a hash
     * code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(isChecked, name, customScenarioID);
    }
}
