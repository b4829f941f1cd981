/*
 * Stores a StateListener as its no-argument callback, a state field starting at IdleState that
 * ToggleLambda overwrites, and three lambda slots preset to shared constants.
 */
package app.callbacks;

import kotlin.jvm.internal.Lambda;

import app.functions.NoArgFunction;

import listeners.StateListener;

import states.IdleState;

public final class StateHolder {
	public final NoArgFunction callback;
	public com.bumptech.glide.c_2 glide;
	public Lambda onResume;
	public Lambda onStop;
	public Lambda onStart;

	public StateHolder(StateListener listener) {
		this.callback = listener;
		this.glide = IdleState.INSTANCE;
		this.onResume = UnitLambda.ON_RESUME;
		this.onStop = ActionLambda.ON_ERROR;
		this.onStart = UnitLambda.ON_START;
	}
}
