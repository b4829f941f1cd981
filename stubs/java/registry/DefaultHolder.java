package registry;

import java.util.concurrent.atomic.AtomicReference;

/*
 * Stand-in for a shortened holder of the default error hook (not served), written from its caller
 * app/errors/OnNextException: a reference that may be read.
 */
public final class DefaultHolder {
    public static final AtomicReference<Object> holder = new AtomicReference<>();

    private DefaultHolder() {
    }
}
