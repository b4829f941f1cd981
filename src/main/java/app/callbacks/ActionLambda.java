/*
 * Wraps an integer kind as a one-argument callback that the other callback holders use as default
 * slot values. invoke chooses the argument type from kind and casts the argument to it. It then
 * passes the argument to Checks.checkNotNull under the name "it" and returns Unit. Throwable kinds
 * go through handleError. The static constants use kinds 2 and 8 through 12.
 */
package app.callbacks;

import kotlin.Unit;

import checks.Checks;

import events.EventData;
import events.EventResult;

import app.functions.OneArgFunction;

import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import java.util.List;

public final class ActionLambda extends Lambda implements OneArgFunction {
	public static final ActionLambda ON_ERROR = new ActionLambda(2);
	public static final ActionLambda ON_CLOSE = new ActionLambda(8);
	public static final ActionLambda ON_SKIP = new ActionLambda(9);
	public static final ActionLambda ON_ACCEPT = new ActionLambda(10);
	public static final ActionLambda ON_FAILURE = new ActionLambda(11);
	public static final ActionLambda ON_LIST = new ActionLambda(12);

	/**
	 * Chooses the argument type in invoke: kinds 0, 2, 3, 6, 8, 9 and 11 take a Throwable, 1 an
	 * EventData, 4 an Exception, 5 a Bundle, 10 an EventResult, and 7 and every other value a
	 * List.
	 */
	public final int kind;

	public ActionLambda(int kind) {
		// Arity 1 for the Kotlin Lambda base.
		super(1);
		this.kind = kind;
	}

	public final void handleError(Throwable it) {
		switch (kind) {
			case 0:
				Checks.checkNotNull(it, "it");
				return;
			case 2:
				Checks.checkNotNull(it, "it");
				return;
			case 3:
				Checks.checkNotNull(it, "it");
				return;
			case 6:
				Checks.checkNotNull(it, "it");
				return;
			case 8:
				Checks.checkNotNull(it, "it");
				return;
			case 9:
				Checks.checkNotNull(it, "it");
				return;
			default:
				Checks.checkNotNull(it, "it");
				return;
		}
	}

	/**
	 * Casts p0 to the type the kind expects, so a wrong argument type throws ClassCastException;
	 * every branch returns Unit.INSTANCE.
	 */
	@Override
	public final Object invoke(Object p0) {
		Unit unit = Unit.INSTANCE;
		int kind = this.kind;
		switch (kind) {
			case 0:
				handleError((Throwable) p0);
				return unit;
			case 1:
				Checks.checkNotNull((EventData) p0, "it");
				return unit;
			case 2:
				handleError((Throwable) p0);
				return unit;
			case 3:
			case 6:
			case 8:
			case 9:
			case 11:
				handleError((Throwable) p0);
				return unit;
			case 4:
				Checks.checkNotNull((Exception) p0, "it");
				return unit;
			case 5:
				Checks.checkNotNull((Bundle) p0, "it");
				return unit;
			case 7:
			default:
				List list;
				// ON_LIST, kind 12, reaches this raw List cast through the default label.
				list = (List) p0;
				switch (kind) {
					case 7:
						Checks.checkNotNull(list, "it");
						return unit;
					default:
						Checks.checkNotNull(list, "it");
						return unit;
				}
			case 10:
				Checks.checkNotNull((EventResult) p0, "it");
				return unit;
		}
	}
}
