/*
 * Runnable that later submits a stored list to one of a NewCustomScenarioFragment's three tab
 * adapters, chosen by kind.
 */
package app.ui;

import java.util.ArrayList;

public final class DeferredListPost implements Runnable {
  public final int kind;
  
  public final NewCustomScenarioFragment owner;
  
  public final ArrayList items;
  
  public DeferredListPost(NewCustomScenarioFragment paramNewCustomScenarioFragment, ArrayList paramArrayList, int paramInt) {
    this.kind = paramInt;
    this.owner = paramNewCustomScenarioFragment;
    this.items = paramArrayList;
  }
  
  @Override
  public final void run() {
    // Kinds 0 and 1 pick the first and second tabs; any other value, such as 2 or 7, falls through
    // to the third.
    switch (this.kind) {
      case 0:
        this.owner.firstTabAdapter.submitList(this.items);
        return;
      case 1:
        this.owner.secondTabAdapter.submitList(this.items);
        return;
      default:
        this.owner.thirdTabAdapter.submitList(this.items);
        return;
    } 
  }
}
