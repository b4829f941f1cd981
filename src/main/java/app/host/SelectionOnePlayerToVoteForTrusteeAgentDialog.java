package app.host;

/**
 * Marks SelectionOnePlayerToVoteForTrusteeAgentFragment. It declares no members.
 */
public interface SelectionOnePlayerToVoteForTrusteeAgentDialog {
}
