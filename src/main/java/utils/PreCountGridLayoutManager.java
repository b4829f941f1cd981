/*
 * Grid layout manager that ignores IndexOutOfBoundsException thrown during layout. It passes the
 * child count to spanTracker whenever fewer children than items were laid out. Vertical scrolling
 * is allowed only while preCountEnabled is true.
 */
package utils;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

import io.sentry.k1_2;

import androidx.recyclerview.widget.RecyclerView.Recycler;

public class PreCountGridLayoutManager extends GridLayoutManager {
   public k1_2 spanTracker;
   public boolean preCountEnabled;

   public PreCountGridLayoutManager() {
      // This constructor leaves preCountEnabled false, so such an instance never scrolls
      // vertically.
      super(null, 1);
   }

   public PreCountGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      this.preCountEnabled = true;
   }

   @Override
   public final void onLayoutChildren(Recycler cache, RecyclerView.State state) {
      try {
         super.onLayoutChildren(cache, state);
         // With 20 items and 8 children laid out, 8 is passed on; nothing is passed when
         // spanTracker is null.
         if(this.getItemCount() > this.getChildCount() && this.spanTracker != null) {
            this.spanTracker.w(this.getChildCount());
         }

      } catch (IndexOutOfBoundsException e) {
         ;
      }
   }

   @Override
   public final boolean canScrollVertically() {
      return this.preCountEnabled && super.canScrollVertically();
   }
}
