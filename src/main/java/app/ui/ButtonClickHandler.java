/*
 * Adapts a Runnable into a one-argument function that handles a ThemedButton click and always
 * returns Unit.INSTANCE. The index chosen at construction decides how the stored runnable is cast.
 * Indices 0 to 5 forward the button to a ViewActionTask. Any other index treats the runnable as a
 * TopRankingSetupRunnable and reloads its owner's content.
 */
package app.ui;

import Custom.ToggleButton.ThemedButton;

import android.view.View;

import app.functions.OneArgFunction;
import app.tasks.ViewActionTask;
import app.ui.binding.TopRankingTabBaseBinding;
import app.viewmodel2.BaseFragment;
import kotlin.Unit;

public final class ButtonClickHandler implements OneArgFunction {
    public final int index;
    public final Runnable initViews;

    public ButtonClickHandler(Runnable runnable, int index) {
        this.index = index;
        this.initViews = runnable;
    }

    @Override
    public final Object invoke(Object object) {
        Unit result = Unit.INSTANCE;
        int index = this.index;
        Runnable initViews = this.initViews;
        // The runnable passed to the constructor must match the index range, otherwise the casts
        // below throw ClassCastException; the argument must likewise be a ThemedButton.
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                ((ViewActionTask) initViews).onClick((ThemedButton) object);
                return result;
            default: {
                TopRankingSetupRunnable setupRunnable = (TopRankingSetupRunnable) initViews;
                View view = (ThemedButton) object;
                int id = view.getId();
                // The owner's binding is cast to TopRankingTabBaseBinding, so this branch only
                // works for fragments using that layout binding.
                BaseFragment fragment = setupRunnable.owner;
                // All three buttons reload the same content. Clicks from any other view do
                // nothing, and Unit is returned either way.
                if (id == ((TopRankingTabBaseBinding) fragment.binding).firstButton.getId()) {
                    ((TopRankingTabBaseBinding) fragment.binding).content.reload();
                } else if (view.getId() == ((TopRankingTabBaseBinding) fragment.binding).secondButton.getId()) {
                    ((TopRankingTabBaseBinding) fragment.binding).content.reload();
                } else if (view.getId() == ((TopRankingTabBaseBinding) fragment.binding).thirdButton.getId()) {
                    ((TopRankingTabBaseBinding) fragment.binding).content.reload();
                }
                return result;
            }
        }
    }
}
