package f4;

/*
 * Stand-in for Guava's RegularImmutableList (b the empty list, l a list of the first n items, u a one-item list), under the shortened name app/adapters/DispatchAdapter uses (not served
 * under it). Written from that caller, with only the members it uses.
 */
public final class N_2 extends d0_2 {
    public static final N_2 b = new N_2(new Object[0]);
    private final Object[] items;

    private N_2(Object[] items) {
        this.items = items;
    }

    public static d0_2 l(int size, Object[] items) {
        return size == 0 ? b : new N_2(java.util.Arrays.copyOf(items, size));
    }

    public static d0_2 u(Object item) {
        return new N_2(new Object[]{item});
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
