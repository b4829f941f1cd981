package parse;

/*
 * Stand-in for one of the parse errors a metadata peek may report, which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public class ParseWhitespaceException extends Exception {
    public ParseWhitespaceException(String message) {
        super(message);
    }
}
