package navigator;

/**
 * Marks ChangeUserAgeFragment. It declares no members.
 */
public interface UserAgeHost {
}
