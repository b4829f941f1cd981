package filter;

import java.util.regex.Pattern;

/**
 * A filtered word with the pattern that finds it in a text. The third value is the match group
 * that holds the word itself (0: the whole match).
 */
public final class PatternEntry {
    public final String word;
    public final Pattern pattern;
    public final int group;

    public PatternEntry(String word, Pattern pattern, int group) {
        this.word = word;
        this.pattern = pattern;
        this.group = group;
    }
}
