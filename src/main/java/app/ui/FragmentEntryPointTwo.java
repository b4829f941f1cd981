/*
 * Declares an empty interface with no members.
 */
package app.ui;

public interface FragmentEntryPointTwo
{
}
