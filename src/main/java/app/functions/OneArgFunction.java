/*
 * Kotlin Function type whose invoke maps one Object to an Object.
 */
package app.functions;

import kotlin.Function;

@SuppressWarnings("WeakerAccess")
public interface OneArgFunction extends Function {
    Object invoke(Object argument);
}
