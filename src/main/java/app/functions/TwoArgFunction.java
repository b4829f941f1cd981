/*
 * Kotlin Function type whose invoke maps two Objects to an Object.
 */
package app.functions;

import kotlin.Function;

@SuppressWarnings("WeakerAccess")
public interface TwoArgFunction extends Function {
    Object invoke(Object first, Object second);
}
