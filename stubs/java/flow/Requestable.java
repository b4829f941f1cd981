package flow;

/*
 * Stand-in for a reactive Subscription's request(n) under the name app/messaging/SettingsStore
 * uses: asks for more items.
 */
public interface Requestable {
    void addClamped(long amount);
}
