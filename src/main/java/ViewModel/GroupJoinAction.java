/*
 * Enum with three constants, JOIN, LEAVE and NOTHING, and no other members.
 */
package ViewModel;

public enum GroupJoinAction {
    JOIN,
    LEAVE,
    NOTHING
}
