package callbacks;

/**
 * Marks TargetChooseMafiaPartnerDialog. It declares no members.
 */
public interface TargetChooseMafiaPartnerCallback {
}
