package api;

/*
 * Stand-in for the request type that the shrunk networking library's modifiers (app/transform
 * Modifier2, IdentityModifier) take and give back. Written from those callers: they only pass it on.
 */
public class ApiTask2 {
}
