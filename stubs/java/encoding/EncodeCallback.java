package encoding;

import io.socket.engineio.parser.Parser;

/*
 * Stands in for engine.io's Parser.EncodeCallback under the decompiled name the app's code uses
 * (onPostResult for call); it is the real callback, so the served parser can hand it its output.
 */
public interface EncodeCallback extends Parser.EncodeCallback<Object> {
    void onPostResult(Object encoded);

    @Override
    default void call(Object encoded) {
        onPostResult(encoded);
    }
}
