/*
 * Runs one of several view changes on a seat's bound views, chosen by the mode given at
 * construction. Modes 0 to 2 switch the placeholder, reveal and default card views. Mode 3 reworks
 * the name layout, shifts the overlay sideways by a margin read from resources, and then posts a
 * ViewActionTask 150 ms later. Any other mode repositions the overlay between the left and right
 * layouts. The controller's fallbackSizes is filled lazily here and kept on the controller for
 * later calls.
 */
package app.tasks;

import app.ui.binding.ChallengeBaseBinding;

import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public final class PlayerViewUpdater implements Runnable {
    public final ChallengeBaseBinding holder;
    public final SeatLayoutManager controller;
    public final int mode;

    public PlayerViewUpdater(
            SeatLayoutManager controller, ChallengeBaseBinding holder, int mode
    ) {
        this.mode = mode;
        this.controller = controller;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Any mode above 3 or below 0 takes the default branch.
        switch (mode) {
            case 0:
                // Mode 0 swaps both placeholder parts for the reveal view, while mode 2 only shows
                // the reveal view and leaves the placeholder as it is.
                holder.placeholderView.setVisibility(View.GONE);
                holder.placeholderLabel.setVisibility(View.GONE);
                holder.revealView.setVisibility(View.VISIBLE);
                return;
            case 1:
                SeatLayoutManager.showDefaultCard(holder);
                return;
            case 2:
                holder.revealView.setVisibility(View.VISIBLE);
                return;
            case 3:
                applyPostLayoutFadeIn(controller, holder);
                return;
            default:
                controller.positionOverlay(holder.overlayView, holder.leftLayout, holder.rightLayout);
                return;
        }
    }

    private void applyPostLayoutFadeIn(
            SeatLayoutManager controller,
            ChallengeBaseBinding holder
    ) {
        // The size set for the current mirrored state is fetched on each call, but the unmirrored
        // set is fetched once and cached on the controller.
        PlayerLayoutSizes seatSizes = controller.getSizeSet(controller.mirrored);
        if (controller.fallbackSizes == null) {
            controller.fallbackSizes = controller.getSizeSet(false);
        }
        boolean rtl = controller.isRtl();
        controller.updateNameLayout(holder, controller.fallbackSizes, seatSizes, rtl);

        // getDimensionPixelSize gives whole pixels, so the total offset below is in pixels.
        int dp8 = App.appContext.getResources().getDimensionPixelSize(
                R.dimen.roleOverlayMarginEnd
        );
        int nameMarginDp = controller.fallbackSizes.nameMarginEnd;
        String pkgName = App.instance.getPackageName();
        Resources resources = App.instance.getResources();
        // A true mirrored wins over compactNames, so that flag only matters for other seats.
        String dimenName = controller.mirrored
                ? "player_name_marginEnd"
                : SeatLayoutManager.compactNames
                ? "player_name_marginEnd_above_threshold_sm"
                : "player_name_marginEnd_sm";
        // For example, if the chosen dimension is 12 px and roleOverlayMarginEnd is 8 px,
        // nameMarginDpStart is 20, and deltaX is -20 in a left-to-right layout.
        int nameMarginDpStart = SeatLayoutManager.getDimenByName(
                pkgName, resources, dimenName
        ) + dp8;
        // The overlay moves toward the start side, which flips with the layout direction
        int deltaX = !rtl ? -nameMarginDpStart : nameMarginDpStart;

        // getParent returns a ViewParent, so this cast needs the container's parent to be a View.
        View container = (View) holder.overlayContainer.getParent();
        FrameLayout overlay = holder.overlayContainer;
        AppCompatImageView avatarView = holder.avatarView;

        controller.alignOverlayTo(deltaX, 0, overlay, container, avatarView);
        // Action code 5 is posted after the alignment call and runs 150 ms later on the calling
        // thread's Looper.
        new Handler().postDelayed(
                new ViewActionTask(
                        PlayerViewUpdater.this,
                        5
                ),
                150L
        );
    }
}
