package app.tasks;

import Custom.Players.GroupPodiumView;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

/**
 * Two-step pop animation for the medal view of a {@link GroupPodiumView}.
 *
 *   Step 1 (action 0): apply the drop offset, scale up to 1.1, then chain step 2.
 *   Step 2 (any other action): scale back to 1.0.
 */
public final class PodiumAnimator implements Runnable
{
    public final GroupPodiumView podiumView;

    /** 0 = animate in, 1 = settle back to resting scale. */
    public final int action;

    /**
     * Any action other than 0 runs step 2.
     */
    public PodiumAnimator(final GroupPodiumView view, final int action)
    {
        this.action = action;
        this.podiumView = view;
    }

    @Override
    public final void run()
    {
        final GroupPodiumView v = this.podiumView;

        switch (this.action)
        {
            case 0:
                // Apply the drop offset, then scale up to 1.1
                v.medalView.setTranslationY(
                        App.appContext.getResources().getDimension(R.dimen.podium_group_icon_drop_dp)
                );

                v.medalView.animate()
                        .scaleX(1.1f)
                        .scaleY(1.1f)
                        .setDuration(120L)
                        .withEndAction(new PodiumAnimator(v, 1)) // chain step 2
                        .start();
                break;

            default: // action 1
                // Shrink from 1.1 back to resting scale 1.0
                v.medalView.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(100L)
                        .start();
                break;
        }
    }
}
