/*
 * Holds one static AtomicInteger, starting at zero, shared across the process.
 */
package app.viewmodel2;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdSource {
    public static final AtomicInteger counter = new AtomicInteger(0);
}
