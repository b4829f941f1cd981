package pools;

/*
 * Stand-in for a pool's factory of new instances (shortened, written from its implementer
 * app/heartbeat/CompatShim).
 */
public interface InstanceFactory {
    Object createInstance();
}
