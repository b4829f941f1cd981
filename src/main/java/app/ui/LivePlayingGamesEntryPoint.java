/*
 * Empty interface with no members, so implementers provide nothing.
 */
package app.ui;

public interface LivePlayingGamesEntryPoint {
}
