package bitmappool;

/*
 * Stand-in for Glide's package-private AttributeStrategy.Key (width, height, config), not reachable in the served jar.
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public class AttributeKey implements PoolKey {
    public final KeyPool pool;
    public int width;
    public int height;
    public android.graphics.Bitmap.Config config;

    public AttributeKey(KeyPool pool) {
        this.pool = pool;
    }

    @Override
    public void offer() {
        pool.offer(this);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AttributeKey)) {
            return false;
        }
        AttributeKey other = (AttributeKey) o;
        return width == other.width && height == other.height && config == other.config;
    }

    @Override
    public int hashCode() {
        return (width * 31 + height) * 31 + (config != null ? config.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "[" + width + "x" + height + "], " + config;
    }
}
