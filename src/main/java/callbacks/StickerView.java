package callbacks;

/**
 * Marks StickerFragment. It declares no members.
 */
public interface StickerView {
}
