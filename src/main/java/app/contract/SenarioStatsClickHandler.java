package app.contract;

/**
 * Marks SenarioStatsInfoFragment. It declares no members.
 */
public interface SenarioStatsClickHandler extends dialog.SenarioStatsInfoDialog {
}
