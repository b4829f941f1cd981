package app.functions;

import core.FunctionType;

@SuppressWarnings("WeakerAccess")
public interface OneArgFunction extends FunctionType {
    /**
     * Function type taking one untyped argument and returning an untyped Object.
     */
    Object invoke(Object argument);
}
