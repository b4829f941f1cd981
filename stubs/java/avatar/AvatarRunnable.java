package avatar;

/*
 * Stand-in for a request modifier's extra argument of the shrunk networking library.
 * Written from its callers (app/transform/Modifier2, IdentityModifier), with only the members they use.
 */
public class AvatarRunnable {
}
