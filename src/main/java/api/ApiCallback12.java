package api;

/**
 * What the set-new-password request reports to: SetNewPasswordViewModel, which the response code
 * casts it back to. It has no members of its own.
 */
public interface ApiCallback12 {
}
