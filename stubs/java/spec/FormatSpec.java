package spec;

/*
 * Stand-in for a text-format spec of the shrunk text-style library (only passed along).
 * Written from its callers (app/styles/TextSize, TextWeight), with only the members they use.
 */
public class FormatSpec {
}
