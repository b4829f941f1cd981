/*
 * Runs one of two jobs on a root view. Mode 1 sets the view's layer type back to none; any other
 * mode animates three child views found by id. The children play staggered entrance animations
 * only the first time the root is seen. Then running loops are stopped, and looping float and tilt
 * motion starts on each child that is present and passes claimTag. Finally, a press effect is
 * attached to all three children.
 */
package app.anim;

import ViewModel.BundleUtil;

import android.view.View;

import effects.EntranceSpec;
import effects.EntranceStyle;
import effects.FloatLoop;
import effects.PulseStyle;
import effects.ShakeStyle;
import effects.SwayStyle;
import effects.TiltLoop;

public final class ViewEffectTask implements Runnable {
    public final int mode;
    public final View view;

    public ViewEffectTask(View view, int i) {
        this.mode = i;
        this.view = view;
    }

    @Override
    public final void run() {
        int i = this.mode;
        View view = this.view;
        switch (i) {
            case 1:
                view.setLayerType(0, null);
                return;
            default:
                // Delays of 60, 160 and 260 stagger the three entrances. Only the third entrance
                // also scales, from 0.98 to 1.01.
                EntranceSpec bottomInteraction = new EntranceSpec(EntranceStyle.FRIENDLY_VIBRATE);
                bottomInteraction.delay = 60;
                EntranceSpec topStatusPill = new EntranceSpec(EntranceStyle.HISTORY_SLIDE);
                topStatusPill.delay = 160;
                EntranceSpec vipCardValue = new EntranceSpec(EntranceStyle.LIVE_FLIP3D);
                vipCardValue.delay = 260;
                vipCardValue.scaleEnabled = true;
                vipCardValue.scaleFrom = 0.98f;
                vipCardValue.scaleTo = 1.01f;
                // The view with the first id gets the vibrate spec, the second the slide spec, and
                // the third the flip spec with scaling.
                View vipCard = view.findViewById(2131362138);
                View history = view.findViewById(2131362164);
                View bottom = view.findViewById(2131362197);
                // The entrance animation runs only once per root view.
                if (!Boolean.TRUE.equals(view.getTag(2131363197))) {
                    // The tag is set before anything plays, so a later run skips this block.
                    view.setTag(2131363197, Boolean.TRUE);
                    BundleUtil.prepareEntrance(vipCard, view, bottomInteraction);
                    BundleUtil.prepareEntrance(history, view, topStatusPill);
                    BundleUtil.prepareEntrance(bottom, view, vipCardValue);
                    BundleUtil.playEntrance(vipCard, bottomInteraction);
                    BundleUtil.playEntrance(history, topStatusPill);
                    BundleUtil.playEntrance(bottom, vipCardValue);
                }
                ShakeStyle vipLevel = ShakeStyle.VIBRATE;
                SwayStyle bottomBalance = SwayStyle.SWAY;
                PulseStyle bottomUser = PulseStyle.BREATH_3D;
                // Loops are stopped first. Each child restarts its loop only if it is not null and
                // claimTag returns true for that child's tag key.
                BundleUtil.stopLoops(view);
                View bottomMenuScroll = view.findViewById(2131362138);
                View bottomUser2 = view.findViewById(2131362164);
                View vipCard2 = view.findViewById(2131362197);
                if (bottomMenuScroll != null && BundleUtil.claimTag(2131363198, bottomMenuScroll, true)) {
                    // 2 is View.LAYER_TYPE_HARDWARE; mode 1 of this task sets a view back to
                    // LAYER_TYPE_NONE.
                    bottomMenuScroll.setLayerType(2, null);
                    float scrollYDrift = BundleUtil.dpToPx(bottomMenuScroll, 6.0f);
                    // The loop object is passed the one-slot array before the slot is filled, so
                    // it can reach itself later through the array.
                    Runnable[] scrollY = new Runnable[1];
                    scrollY[0] = new FloatLoop(bottomMenuScroll, scrollYDrift, 5.0f, 2500, scrollY, 0);
                    scrollY[0].run();
                }
                if (bottomUser2 != null && BundleUtil.claimTag(2131363199, bottomUser2, true)) {
                    bottomUser2.setLayerType(2, null);
                    float lift = BundleUtil.dpToPx(bottomUser2, 8.0f);
                    Runnable[] lift2 = new Runnable[1];
                    lift2[0] = new FloatLoop(bottomUser2, lift, 1.5f, 2600, lift2, 1);
                    lift2[0].run();
                }
                if (vipCard2 != null && BundleUtil.claimTag(2131363200, vipCard2, true)) {
                    vipCard2.setLayerType(2, null);
                    // Pitch and roll have the same 4 dp size, with pitch negated.
                    float pitch = -BundleUtil.dpToPx(vipCard2, 4.0f);
                    float roll = BundleUtil.dpToPx(vipCard2, 4.0f);
                    Runnable[] tilt = new Runnable[1];
                    tilt[0] = new TiltLoop(vipCard2, pitch, roll, tilt);
                    // The camera distance is set before the first tilt frame runs.
                    vipCard2.setCameraDistance(BundleUtil.dpToPx(vipCard2, 2800.0f));
                    tilt[0].run();
                }
                View vipCard3 = view.findViewById(2131362138);
                View history2 = view.findViewById(2131362164);
                View bottom2 = view.findViewById(2131362197);
                // Press effects are attached on every run, not only the first.
                BundleUtil.attachPressEffect(vipCard3);
                BundleUtil.attachPressEffect(history2);
                BundleUtil.attachPressEffect(bottom2);
                return;
        }
    }
}
