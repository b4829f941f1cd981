package utils;

import state.RecyclerState;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

import io.sentry.k1_2;

import recycler.RecyclerCache;

public class PreCountGridLayoutManager extends GridLayoutManager {
   public k1_2 spanTracker;
   public boolean preCountEnabled;

   public PreCountGridLayoutManager() {
   }

   public PreCountGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      this.preCountEnabled = true;
   }

   /**
    * Any IndexOutOfBoundsException from the layout pass is swallowed, and the tracker call is then
    * skipped.
    */
   @Override
   public final void l0(RecyclerCache cache, RecyclerState state) {
      try {
         super.l0(cache, state);
         if(this.N() > this.G() && this.spanTracker != null) {
            this.spanTracker.w(this.G());
         }

      } catch (IndexOutOfBoundsException e) {
         ;
      }
   }

   /**
    * Returns false whenever preCountEnabled is false; the no-argument constructor leaves it false.
    */
   @Override
   public final boolean p() {
      return this.preCountEnabled && super.p();
   }
}
