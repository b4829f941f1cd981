package geometry;

/**
 * A vertical span of the seat board in pixels: start, end and the height available between them.
 */
public final class ProgressValues {

    public int start;
    public int end;
    public int available;
}
