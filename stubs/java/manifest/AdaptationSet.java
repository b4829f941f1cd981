package manifest;

/*
 * Stand-in for media3's DASH AdaptationSet (not served).
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public class AdaptationSet {
    public final long id;
    public final int type;
    public final java.util.List representations;
    public final java.util.List accessibilityDescriptors;
    public final java.util.List essentialProperties;
    public final java.util.List supplementalProperties;

    public AdaptationSet(long id, int type, java.util.List representations, java.util.List accessibilityDescriptors, java.util.List essentialProperties, java.util.List supplementalProperties) {
        this.id = id;
        this.type = type;
        this.representations = representations;
        this.accessibilityDescriptors = accessibilityDescriptors;
        this.essentialProperties = essentialProperties;
        this.supplementalProperties = supplementalProperties;
    }
}
