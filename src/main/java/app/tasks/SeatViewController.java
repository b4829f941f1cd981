package app.tasks;

import Custom.MicWaveRingView;

import Models.Room.RoomResModel;

import state.LayoutState;

import app.anim.AttachStateListener;
import app.data.SettingsPresenter;
import app.ui.binding.ShapeLayoutBinding;

import utils.AppUtils;
import utils.GlideImageLoader;
import utils.NarratorVoicePlayer;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.view.animation.PathInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import studio.raltevio.mafiakiller.R;

/**
 * Helpers for the seat views (seat1 / seat2) held in a container: highlight toggling,
 * microphone wave playback and lookup of a seat's binding by its tag.
 */
public final class SeatViewController
{
    // ── Constructor params ────────────────────────────────────────────────────
    public final LayoutState gameModel;
    public final GlideImageLoader voteHelper;
    public final SettingsPresenter chatHelper;
    public final NarratorVoicePlayer counterHelper;
    /**
     * DelayedTask type 0 uses this helper to reach the UI thread.
     */
    public final AppUtils threadHelper;

    // ── Animation interpolators ───────────────────────────────────────────────

    public final OvershootInterpolator overshootInterpolator = new OvershootInterpolator(1.25f);

    public final PathInterpolator pathInterpolator = new PathInterpolator(0.2f, 0f, 0f, 1f);

    // ── Seat references ───────────────────────────────────────────────────────
    public ShapeLayoutBinding seat2View;
    public ShapeLayoutBinding seat1View;
    public ViewGroup container;

    // ── Internal state ────────────────────────────────────────────────────────
    public final ArrayList pendingAnimations = new ArrayList();
    public ArrayList queue = new ArrayList();
    public long lastUpdateTime = 0L;

    // ═════════════════════════════════════════════════════════════════════════
    // Constructor
    // ═════════════════════════════════════════════════════════════════════════

    public SeatViewController(final LayoutState gameModel,
                              final NarratorVoicePlayer counterHelper,
                              final GlideImageLoader voteHelper,
                              final SettingsPresenter chatHelper,
                              final AppUtils threadHelper)
    {
        this.gameModel = gameModel;
        this.voteHelper = voteHelper;
        this.chatHelper = chatHelper;
        this.counterHelper = counterHelper;
        this.threadHelper = threadHelper;
    }

    // =========================================================================================
    // Seat helpers
    // =========================================================================================

    /**
     * Determines the side of a player from the parity of their seat.
     *
     * @return 1 for even seats, 2 for odd seats
     */
    public static int getSeatSide(final RoomResModel.RoomPlayer player)
    {
        // Java's remainder keeps the sign, so a negative odd seat gives -1 and still maps to 2.
        // Seat 4 gives 1 and seat 7 gives 2.
        return (player.getSeat() % 2 == 0) ? 1 : 2;
    }

    // =========================================================================================
    // Animation helpers
    // =========================================================================================

    /**
     * Toggles the highlight of a seat's icon. Does nothing if the icon already holds the
     * requested state; otherwise cancels a pending toggle and posts a new one.
     *
     * @param binding  Seat binding whose icon is toggled
     * @param isActive Requested highlight state
     */
    public static void animateHighlight(final ShapeLayoutBinding binding, final boolean isActive)
    {
        final AppCompatImageView etHandle = binding.mIconTwo;
        // A null state tag means nothing was recorded yet, so the first call always posts. This
        // method reads the tag but never writes it.
        final Boolean tag = (Boolean) etHandle.getTag(R.id.hout_etBet);

        // The Boolean tag is unboxed for the comparison; a repeated request for the same state is
        // dropped.
        if ((tag != null) && (tag == isActive)) return; // already in correct state

        // Cancel any pending animation
        final Runnable previous = (Runnable) etHandle.getTag(R.id.btn_calendar);

        // Removing the queued runnable means only the latest request runs when calls arrive before
        // the previous post executes.
        if (previous != null)
        {
            etHandle.removeCallbacks(previous);
            etHandle.setTag(R.id.btn_calendar, null);
        }

        final AvatarRunnable runnable = new AvatarRunnable(0, etHandle, isActive);
        // Stored under its own tag so a later call can find and cancel it.
        etHandle.setTag(R.id.btn_calendar, runnable);
        etHandle.post(runnable);
    }

    /**
     * Triggers the microphone wave visual for the specified seat.
     *
     * @param seatSide 1 selects seat1View, any other value seat2View
     */
    public final void playWaveAt(final int seatSide)
    {
        // Any seatSide other than 1, including 0 or negatives, selects seat2View.
        final ShapeLayoutBinding targetView = (seatSide == 1) ? this.seat1View : this.seat2View;

        if (targetView == null) return;

        // 8 is View.GONE.
        targetView.mIconFive.setVisibility(8);

        // Trigger Wave
        final ToggleVisibilityRunnable onEnd = new ToggleVisibilityRunnable(this, targetView, 1);
        final MicWaveRingView waveRingView = targetView.mMicWaveView;
        // Throws NullPointerException if the binding has no wave view, after icon five is already
        // hidden.
        waveRingView.getClass();

        waveRingView.post(new AttachStateListener(waveRingView, onEnd, 0));
    }

    /**
     * Finds the child whose String tag starts with the given number followed by ':'
     * and returns its binding; an empty tag is looked up when no child matches.
     */
    public final ShapeLayoutBinding findSeatBinding(final int targetUserId)
    {
        // Returns null without a container.
        if (this.container == null) return null;
        String tag = "";

        for (int i = 0; i < this.container.getChildCount(); i++)
        {
            Object t = this.container.getChildAt(i).getTag();
            if (t != null && t instanceof String)
            {
                String stag = (String) t;
                // The ':' keeps ID 12 from matching a tag like "123:..." while "12:5" matches. The
                // first matching child in child order wins.
                if (stag.startsWith(targetUserId + ":"))
                {
                    tag = stag;
                    break;
                }
            }
        }

        // findViewWithTag compares with equals and also checks the container and deeper
        // descendants. With no match it searches for the empty default, so the result depends on
        // whether any view carries that tag.
        View view = this.container.findViewWithTag(tag);
        ShapeLayoutBinding binding = (ShapeLayoutBinding) DataBindingUtil.getBinding(view);
        return binding;
    }
}
