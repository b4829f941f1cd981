/*
 * Routes a click to MyCustomScenarioFragment by a fixed id: 0 and 1 open that tab, and any other
 * id only shows a short fixed message.
 */
package app.ui;

import android.view.View;

import utils.AppUtils;

public final class ClickDispatcher implements View.OnClickListener {
   public final int id;
   public final MyCustomScenarioFragment owner;

   public ClickDispatcher(MyCustomScenarioFragment owner, int id) {
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      int id = this.id;
      MyCustomScenarioFragment fragment = this.owner;
      // The id is fixed at construction, so each listener always takes the same branch.
      switch(id) {
         case 0:
            fragment.showTab(0);
            break;
         case 1:
            fragment.showTab(1);
            break;
         default:
            AppUtils.showMediumMessage("به زودی ...");
      }

   }
}
