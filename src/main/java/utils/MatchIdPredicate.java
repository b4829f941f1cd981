/*
 * Matches items whose code equals the seat of the SeatCallback given at construction.
 */
package utils;

import ViewModel.SeatCallback;

import app.tasks.LabeledCode;

import java.util.function.Predicate;

public final class MatchIdPredicate implements Predicate {
   public final SeatCallback target;

   public MatchIdPredicate(SeatCallback target) {
      this.target = target;
   }

   @Override
   public final boolean test(Object item) {
      SeatCallback target = this.target;
      // Each item must be a LabeledCode, or the cast throws ClassCastException.
      return ((LabeledCode)item).code == target.seat;
   }
}
