package states;

/*
 * Stand-in for the billing library's (poolakey, not served) connected state.
 * Written from its callers (app/callbacks/ToggleLambda), with only the members they use.
 */
public final class ActiveState extends com.bumptech.glide.c_2 {
    public static final ActiveState INSTANCE = new ActiveState();

    private ActiveState() {
    }
}
