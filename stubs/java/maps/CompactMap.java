package maps;

import androidx.collection.SimpleArrayMap;

/*
 * Stand-in for androidx.collection's SimpleArrayMap under the name app/background uses; it is the
 * served map.
 */
public class CompactMap extends SimpleArrayMap {
}
