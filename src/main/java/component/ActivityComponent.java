package component;

import entries.PatternEntry;

/**
 * The activity component as activities and fragments see it: it supplies what their view-model
 * factories need.
 */
public interface ActivityComponent {
    PatternEntry createFactories();
}
