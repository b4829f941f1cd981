/*
 * Observer for AllGroupsFragment whose kind picks the branch: kind 0 reacts to the group list and
 * any other kind to a search string, each toggling layouts and animations.
 */
package app.ui;

import android.os.Handler;

import androidx.lifecycle.Observer;

import app.tasks.ViewUpdateTask;
import app.ui.binding.AllGroupsBinding;
import app.viewmodel2.BaseFragment;

import java.util.ArrayList;

public final class ListStateObserver3 implements Observer {
  public final int kind;
  
  public final AllGroupsFragment fragment;
  
  public ListStateObserver3(AllGroupsFragment paramAllGroupsFragment, int paramInt) {
    this.kind = paramInt;
    this.fragment = paramAllGroupsFragment;
  }
  
  @Override
  public final void onChanged(Object paramObject) {
    BaseFragment baseFragment = this.fragment;
    switch (this.kind) {
      case 0: {
        ArrayList arrayList = (ArrayList)paramObject;
        // Three states: null plays the success animation, an empty list shows the search layout
        // with the loading animation, and a filled list shows the filter layout.
        if (arrayList == null) {
          ((AllGroupsBinding)baseFragment.binding).successAnimation.playAnimation();
        } else {
          ((AllGroupsBinding)baseFragment.binding).successAnimation.cancelAnimation();
          if (arrayList.size() == 0) {
            ((AllGroupsBinding)baseFragment.binding).filterLayout.setVisibility(8);
            ((AllGroupsBinding)baseFragment.binding).searchLayout.setVisibility(0);
            ((AllGroupsBinding)baseFragment.binding).loadingAnimation.playAnimation();
          } else {
            ((AllGroupsBinding)baseFragment.binding).loadingAnimation.cancelAnimation();
            ((AllGroupsBinding)baseFragment.binding).searchLayout.setVisibility(8);
            ((AllGroupsBinding)baseFragment.binding).filterLayout.setVisibility(0);
            ((AllGroupsBinding)baseFragment.binding).loadingAnimation.cancelAnimation();
            // The list is handed to ViewUpdateTask 150 ms later on the observer's thread, after
            // the layouts have switched.
            Runnable runnable = new ViewUpdateTask(this, 1, arrayList);
            (new Handler()).postDelayed(runnable, 150L);
          } 
        } 
        return;
      }
      default:
        // An empty string stops the empty animation and any other text plays it; for example, "ab"
        // starts it.
        if (((String)paramObject).equals("")) {
          ((AllGroupsBinding)baseFragment.binding).emptyAnimation.cancelAnimation();
        } else {
          ((AllGroupsBinding)baseFragment.binding).emptyAnimation.playAnimation();
        } 
        return;
    } 
  }
}
