package maps;

import java.util.Map;

/**
 * Stand-in for a shortened protobuf-lite map wrapper (not served under this name): the map whose
 * keys its callers iterate.
 */
public final class MapView {
    public final Map map;

    public MapView(Map map) {
        this.map = map;
    }
}
