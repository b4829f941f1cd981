/*
 * Holds five replaceable callbacks, each starting as a shared constant: the one-argument slots get
 * ActionLambda constants and the no-argument slots get UnitLambda constants.
 */
package app.callbacks;

import app.functions.NoArgFunction;

import app.functions.OneArgFunction;

public final class DefaultLambdas {
	public OneArgFunction onAccept;
	public NoArgFunction onCancel;
	public OneArgFunction onSkip;
	public NoArgFunction onRetry;
	public OneArgFunction onClose;

	public DefaultLambdas() {
		this.onAccept = ActionLambda.ON_ACCEPT;
		this.onCancel = UnitLambda.ON_CANCEL;
		this.onSkip = ActionLambda.ON_SKIP;
		this.onRetry = UnitLambda.ON_RETRY;
		this.onClose = ActionLambda.ON_CLOSE;
	}
}
