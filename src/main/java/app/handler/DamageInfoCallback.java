package app.handler;

/**
 * Marks DamageRoletManAbilityInfoFragment. It declares no members.
 */
public interface DamageInfoCallback {
}
