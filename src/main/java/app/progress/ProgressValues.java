package app.progress;

/**
 * Three values shown side by side on the next-level screen, in the order wins, hours, points:
 * either the amounts a level requires or the percentages reached.
 */
public final class ProgressValues {
    public final int first;
    public final int second;
    public final int third;
    /** The callers' tag for the triple; the next-level screen passes 5. */
    public final int kind;

    public ProgressValues(int first, int second, int third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
