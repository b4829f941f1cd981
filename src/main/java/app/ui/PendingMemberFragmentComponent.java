/*
 * Declares no members, so implementing it requires no methods at all.
 */
package app.ui;

public interface PendingMemberFragmentComponent
{
}
