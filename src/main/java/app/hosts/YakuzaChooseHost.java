package app.hosts;

/**
 * Marks YakuzaChooseCitizenFragment. It declares no members.
 */
public interface YakuzaChooseHost {
}
