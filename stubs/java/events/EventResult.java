package events;

/*
 * Stand-in for a callback payload of the billing library (Cafe Bazaar's poolakey, not served) that
 * app/callbacks/ActionLambda's default callbacks receive and only null-check. Written from that
 * caller: it has no members.
 */
public class EventResult {
}
