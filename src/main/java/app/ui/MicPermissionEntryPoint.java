/*
 * Declares an empty interface that has no members.
 */
package app.ui;

public interface MicPermissionEntryPoint {
}
