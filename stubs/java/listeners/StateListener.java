package listeners;

import app.functions.NoArgFunction;

/** Stand-in for the Cafe Bazaar billing library (poolakey), which is not served. Called when a connection to the billing app is being closed. */
public interface StateListener extends NoArgFunction {
}
