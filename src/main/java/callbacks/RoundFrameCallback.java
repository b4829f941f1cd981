package callbacks;

/**
 * Marks RoundFrameFragment. It declares no members.
 */
public interface RoundFrameCallback {
}
