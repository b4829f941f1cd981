/*
 * No-argument callback whose invoke returns Unit and does nothing else. The constructor's integer
 * is not stored, so the four constants differ only by identity.
 */
package app.callbacks;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.functions.NoArgFunction;

public final class UnitLambda extends Lambda implements NoArgFunction {
	public static final UnitLambda ON_RESUME = new UnitLambda(0);
	public static final UnitLambda ON_START = new UnitLambda(1);
	public static final UnitLambda ON_CANCEL = new UnitLambda(3);
	public static final UnitLambda ON_RETRY = new UnitLambda(4);

	public UnitLambda(int i) {
		super(0);
	}

	@Override
	public final Object invoke() {
		return Unit.INSTANCE;
	}
}
