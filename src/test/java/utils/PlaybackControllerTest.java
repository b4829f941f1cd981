/*
 * Drives PlaybackController's retry cycle on Robolectric's paused main looper. A player error
 * starts timed steps, step 2 swaps in a new player, the first rendered frame ends the cycle, and
 * release clears busy.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import org.robolectric.RuntimeEnvironment;
import app.ui.PlayerEventListener;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlaybackControllerTest {

    /**
     * Moves the fake clock forward by ms and runs each main-looper task that falls due in that
     * span, so the timings hold to the millisecond.
     */
    private static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void failureStartsRetryCycleUntilFirstFrame() {
        PlaybackController controller = new PlaybackController();
        controller.playerView = new PlayerView(RuntimeEnvironment.getApplication());
        controller.createPlayer();
        controller.attachListener();
        PlayerEventListener listener = new PlayerEventListener(controller, 1);
        // Kept so the test can later check that step 2 built a different player object.
        ExoPlayer first = controller.player;

        listener.onPlayerError(new PlaybackException("io", null, PlaybackException.ERROR_CODE_IO_UNSPECIFIED));
        assertEquals(1, controller.retryCount);
        // The retry waits 600 ms after the failure, then each step 1200 ms.
        advance(599);
        // Timeline from the error: state is 0 at 599 ms, 1 at 600 ms, 2 at 1800 ms, and back to 0
        // at 3000 ms after the rebuild.
        assertEquals(0, controller.state);
        advance(1);
        assertEquals(1, controller.state);
        advance(1200);
        assertEquals(2, controller.state);
        advance(1200);
        // Step 2 rebuilds the player and counts the rebuild.
        assertNotSame(first, controller.player);
        assertEquals(2, controller.retryCount);
        assertEquals(0, controller.state);

        // The first frame ends the cycle: nothing more runs.
        listener.onRenderedFirstFrame();
        assertTrue(controller.busy);
        // Five seconds is longer than any step of the cycle, so state and retryCount still at 0
        // show that no retry task was left.
        advance(5000);
        assertEquals(0, controller.state);
        assertEquals(0, controller.retryCount);

        controller.release();
        assertFalse(controller.busy);
    }
}
