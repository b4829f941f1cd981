package sources;

import app.sequence.ItemSequence;

/*
 * Stand-in for Kotlin's Sequence under the name the shrunk code uses for a source sequence (the
 * Kotlin standard library is not served): a sequence that app.sequence's wrappers read from.
 */
public interface SourceSequence extends ItemSequence {
}
