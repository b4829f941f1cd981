/*
 * Immutable holder pairing a name and a tag with an int count.
 */
package app.listener;

public final class TaggedString {
    public final String name;

    public final int count;

    public final String tag;

    public TaggedString(String name, int count, String tag) {
        this.name = name;
        this.count = count;
        this.tag = tag;
    }
}
