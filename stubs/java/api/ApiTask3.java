package api;

import java.io.IOException;

/*
 * Stand-in for a library's one-time initialiser (shortened, written from its implementer
 * app/heartbeat/CompatShim).
 */
public interface ApiTask3 {
    void initialize() throws IOException;
}
