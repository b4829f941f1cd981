package drawables;

/*
 * Stand-in for Glide's Resource of a drawable; hands on to the served interface.
 * Written from its callers (app/callback/Dispatcher.java and others), with only the members they use.
 */
public interface DrawableResource extends com.bumptech.glide.load.engine.Resource {
}
