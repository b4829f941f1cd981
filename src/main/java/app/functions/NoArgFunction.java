/*
 * Kotlin Function type whose invoke takes nothing and returns an Object.
 */
package app.functions;

import kotlin.Function;

@SuppressWarnings("WeakerAccess")
public interface NoArgFunction extends Function {
    Object invoke();
}
