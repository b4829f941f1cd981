package callbacks;

/* Stand-in for a shortened callback that is run (written from app/messaging/SharedStateHolder). */
public interface Trigger extends Runnable {
}
