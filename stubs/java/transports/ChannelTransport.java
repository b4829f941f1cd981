package transports;

import engine.TransportState;

import io.socket.emitter.Emitter;

import java.util.logging.Logger;

/*
 * Stand-in for engine.io's Transport internals (written from app/background/TaskRunnable): its
 * state and whether it can be written to.
 */
public class ChannelTransport extends Emitter {
    public static final Logger LOG = Logger.getLogger(ChannelTransport.class.getName());
    public TransportState readyState = TransportState.OPENING;
    public boolean writable;
}
