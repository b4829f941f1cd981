package app.errors;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/*
 * Stand-in for RxJava OnNextValue's set of value types rendered through toString() (boxed
 * primitives), written from its caller app/errors/OnNextException.
 */
public final class StandardTags {
    public static final Set<Class> types = new HashSet<>(Arrays.asList(Boolean.class, Character.class, Byte.class, Short.class, Integer.class, Long.class, Float.class, Double.class));

    private StandardTags() {
    }
}
