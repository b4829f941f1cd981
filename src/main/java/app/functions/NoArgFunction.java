package app.functions;

import core.FunctionType;

@SuppressWarnings("WeakerAccess")
public interface NoArgFunction extends FunctionType {
    Object invoke();
}
