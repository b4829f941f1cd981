/*
 * Memberless type; NewCustomScenarioFragment casts its generated component to it.
 */
package app.ui;

public interface NewCustomScenarioEntryPoint {
}
