package display;

/** The display mode SeatCallback reads before handing its seat to an IndexSink. */
public final class DisplayConfig {
    public static int mode;
}
