/*
 * Interface with no members; implementing it requires no methods at all.
 */
package app.ui;

public interface SenarioStatsFragmentComponent
{
}
