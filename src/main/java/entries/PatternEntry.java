package entries;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Set;

/**
 * What an activity or fragment component hands to its view-model factory: the class names of the
 * view models the app builds itself (keys) and the builder of the component that builds them
 * (factory).
 */
public final class PatternEntry {
    public final Set<String> keys;
    public final ViewModelComponentBuilder factory;

    public PatternEntry(Set<String> keys, ViewModelComponentBuilder factory) {
        this.keys = keys;
        this.factory = factory;
    }
}
