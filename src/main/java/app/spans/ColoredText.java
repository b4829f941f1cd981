package app.spans;

/**
 * A piece of text with its own color and, when sizeRes is set, its own size (a dimension
 * resource); a null color or size leaves the text's default.
 */
public final class ColoredText {
    public final String text;
    public final Integer color;
    public final Integer sizeRes;

    public ColoredText(String text, Integer color, Integer sizeRes) {
        this.text = text;
        this.color = color;
        this.sizeRes = sizeRes;
    }
}
