package callbacks;

/**
 * Marks SetNewPasswordFragment. It declares no members.
 */
public interface SetNewPasswordCallback extends app.host.HostActivity {
}
