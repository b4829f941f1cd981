/*
 * Declares an empty interface with no members in this package.
 */
package app.ui;

public interface GroupInfoEntryPoint {
}
