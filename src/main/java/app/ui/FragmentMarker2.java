/*
 * Empty marker interface with no methods, constants or supertypes declared.
 */
package app.ui;

public interface FragmentMarker2 {
}
