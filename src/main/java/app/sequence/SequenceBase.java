/*
 * Adds no members to Checks; SequenceUtils extends it.
 */
package app.sequence;

import checks.Checks;

public abstract class SequenceBase extends Checks {
}
