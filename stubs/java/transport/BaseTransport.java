package transport;

import io.socket.emitter.Emitter;

/*
 * Stands in for engine.io's Transport under the decompiled name the app's code uses: an emitter
 * that reports its events to listeners, as the served Transport does.
 */
public class BaseTransport extends Emitter {
}
