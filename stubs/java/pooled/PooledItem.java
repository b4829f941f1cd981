package pooled;

/*
 * Stand-in for a pooled, reusable item (shortened, written from app/heartbeat/CompatShim): it
 * carries one value while in use.
 */
public class PooledItem {
    public Object value;

    public void reset() {
        value = null;
    }
}
