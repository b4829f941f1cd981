package app.functions;

import core.FunctionType;

@SuppressWarnings("WeakerAccess")
public interface TwoArgFunction extends FunctionType {
    /**
     * Function type taking two untyped arguments, in order, and returning an Object.
     */
    Object invoke(Object first, Object second);
}
