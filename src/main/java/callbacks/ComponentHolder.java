package callbacks;

/**
 * Marker for a fragment that hands out its generated Hilt component (it does so through
 * generatedComponent()).
 */
public interface ComponentHolder {
}
