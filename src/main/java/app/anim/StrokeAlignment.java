/*
 * Enumerates three stroke alignments: OUTER, INNER and BOTH.
 */
package app.anim;

public enum StrokeAlignment {
    OUTER,
    INNER,
    BOTH
}
