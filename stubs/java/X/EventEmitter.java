package X;

import io.socket.emitter.Emitter;

/*
 * Stands in for socket.io's Emitter under the decompiled name the app's code uses; it is the
 * served Emitter.
 */
public class EventEmitter extends Emitter {
}
