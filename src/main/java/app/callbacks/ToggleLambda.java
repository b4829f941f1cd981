/*
 * Zero-argument callback that sets the holder's glide field and then runs the held action,
 * returning Unit. Kind 0 stores ActiveState and any other kind stores IdleState. Both branches of
 * the outer switch run the same inner switch, so the result depends only on kind.
 */
package app.callbacks;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.functions.NoArgFunction;

import billing.purchase.PurchaseRetryAction;

import states.ActiveState;
import states.IdleState;

public final class ToggleLambda extends Lambda implements NoArgFunction {
	public final int kind;
	public final StateHolder holder;
	public final NoArgFunction action;

	public ToggleLambda(StateHolder stateHolder, PurchaseRetryAction purchaseRetryAction, int kind) {
		// Arity 0 for the Kotlin Lambda base.
		super(0);
		this.kind = kind;
		this.holder = stateHolder;
		this.action = purchaseRetryAction;
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		ActiveState activeState = ActiveState.INSTANCE;
		IdleState idleState = IdleState.INSTANCE;
		StateHolder stateHolder = this.holder;
		NoArgFunction noArgFunction = this.action;
		int kind = this.kind;
		switch (kind) {
			case 0:
				switch (kind) {
					case 0:
						// The state is written before the action is invoked.
						stateHolder.glide = activeState;
						noArgFunction.invoke();
						break;
					default:
						stateHolder.glide = idleState;
						noArgFunction.invoke();
						break;
				}
				return unit;
			default:
				switch (kind) {
					case 0:
						stateHolder.glide = activeState;
						noArgFunction.invoke();
						break;
					default:
						stateHolder.glide = idleState;
						noArgFunction.invoke();
						break;
				}
				return unit;
		}
	}
}
