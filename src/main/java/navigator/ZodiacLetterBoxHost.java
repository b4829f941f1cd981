package navigator;

/**
 * Marks ZodiacLetterBoxFragment. It declares no members.
 */
public interface ZodiacLetterBoxHost {
}
