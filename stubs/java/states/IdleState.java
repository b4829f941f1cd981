package states;

/*
 * Stand-in for the billing library's (poolakey, not served) not-connected state.
 * Written from its callers (app/callbacks/StateHolder, ToggleLambda), with only the members they use.
 */
public final class IdleState extends com.bumptech.glide.c_2 {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }
}
