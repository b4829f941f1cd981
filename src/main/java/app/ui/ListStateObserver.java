/*
 * Reacts to a LivePlayingGamesFragment LiveData change, with mode choosing how the change is
 * shown. Mode 0 takes a list of games. A null list plays playAnimation, and an empty list shows
 * firstLayout with the loading animation. A non-empty list switches to secondLayout and posts a
 * ViewUpdateTask with the list 100 ms later. Any other mode takes a String message that cancels
 * emptyAnimation when empty and plays it otherwise.
 */
package app.ui;

import android.os.Handler;
import android.view.View;

import java.util.ArrayList;

import app.tasks.ViewUpdateTask;

import app.ui.binding.LivePlayingGamesBinding;

import androidx.lifecycle.Observer;

public final class ListStateObserver implements Observer {

  public final int mode;
  public final LivePlayingGamesFragment fragment;
  public ListStateObserver(LivePlayingGamesFragment fragment,int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (mode){
      case 0:{
        // The raw cast expects an ArrayList or null; any other type throws ClassCastException.
        ArrayList models = (ArrayList) obj;
        if (models == null){

          ((LivePlayingGamesBinding) fragment.binding).playAnimation.playAnimation();

        }else if (models.size() == 0){

          ((LivePlayingGamesBinding) fragment.binding).secondLayout.setVisibility(View.GONE);
          ((LivePlayingGamesBinding) fragment.binding).firstLayout.setVisibility(View.VISIBLE);
          ((LivePlayingGamesBinding) fragment.binding).loadingAnimation.playAnimation();

        }else {

          ((LivePlayingGamesBinding) fragment.binding).loadingAnimation.cancelAnimation();
          ((LivePlayingGamesBinding) fragment.binding).firstLayout.setVisibility(View.GONE);
          ((LivePlayingGamesBinding) fragment.binding).secondLayout.setVisibility(View.VISIBLE);
          ((LivePlayingGamesBinding) fragment.binding).loadingAnimation.cancelAnimation();

          // new Handler() binds to the calling thread's Looper. The delayed task receives this
          // observer, the code 4 and the list.
          new Handler()
                  .postDelayed(new ViewUpdateTask(ListStateObserver.this, 4, models), 100L);

        }
        break;
      }
      default:{
        // Expects a non-null String, because both the cast result and equals are used directly.
        String message = (String) obj;
        if (message.equals(""))
          ((LivePlayingGamesBinding) fragment.binding).emptyAnimation.cancelAnimation();
        else
          ((LivePlayingGamesBinding) fragment.binding).emptyAnimation.playAnimation();

        break;
      }
    }
  }
}
