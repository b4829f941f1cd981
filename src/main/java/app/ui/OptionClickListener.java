/*
 * A click listener for the new custom scenario screen. Kinds 0 and 1 switch the owning fragment to
 * tab 0 or tab 1, and any other kind shows a fixed medium-length message.
 */
package app.ui;

import android.view.View;

import utils.AppUtils;

public final class OptionClickListener implements View.OnClickListener
{
    public final int kind;
    public final NewCustomScenarioFragment owner;

    public OptionClickListener(NewCustomScenarioFragment owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view)
    {
        final int kind0 = kind;
        switch(kind0)
        {
            default:
                NewCustomScenarioFragment fragment1 = owner;
                // Throws NullPointerException when the fragment's dataStore is null, so the
                // message is not shown in that case.
                fragment1.dataStore.getClass();
                AppUtils.showMediumMessage("\u0628\u0647 \u0632\u0648\u062f\u06cc ...");
                break;
            case 1:
                NewCustomScenarioFragment fragment0 = owner;
                fragment0.selectTab(1);
                break;
            case 0:
                owner.selectTab(0);
                break;
        }
    }
}
