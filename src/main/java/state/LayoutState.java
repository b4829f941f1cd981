package state;

/**
 * The layout flags that the room's seat board (SeatLayoutManager) and its overlay helper
 * (SeatViewController) keep: whether the helper is enabled and shown, and the seat size the board
 * last laid out with (large seats, compact layout).
 */
public final class LayoutState {

    public final int kind;
    public boolean enabled;
    public boolean visible;
    public boolean isLarge;
    public boolean isCompact;

    public LayoutState(int kind) {
        this.kind = kind;
    }
}
