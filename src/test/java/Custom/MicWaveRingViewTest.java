/*
 * Robolectric tests of how MicWaveRingView responds to microphone PCM passed to onPcmData, whose
 * second argument names the user the data belongs to. Loud data raises level, and silence leaves
 * it at 0. Data is dropped when it comes from a user other than boundUserId, or when rendering is
 * paused. After the inactivity timeout set on it, an attached view turns GONE and level returns to
 * 0.
 */
package Custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MicWaveRingViewTest {

    /** A 440 Hz-ish square wave at full scale, 16-bit little-endian. */
    private static byte[] loudPcm() {
        // 640 bytes hold 320 two-byte samples.
        byte[] pcm = new byte[640];
        for (int i = 0; i < pcm.length / 2; i++) {
            // The sample sign flips every 18 samples, so one period is 36 samples at ±20000.
            short s = (short) ((i / 18) % 2 == 0 ? 20000 : -20000);
            // The low byte is written first, then the high byte from s >> 8. For example, 20000 is
            // 0x4E20, stored as 0x20 then 0x4E.
            pcm[2 * i] = (byte) s;
            pcm[2 * i + 1] = (byte) (s >> 8);
        }
        return pcm;
    }

    private MicWaveRingView attachedView() {
        // setup() takes the activity through create, start and resume, so setContentView attaches
        // the view to a live window; only the timeout test uses this, the others use an activity
        // that was never started.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MicWaveRingView view = new MicWaveRingView(activity, null);
        activity.setContentView(view);
        return view;
    }

    @Test
    public void loudPcmRaisesTheLevelAndSilenceDoesNot() {
        MicWaveRingView quiet = new MicWaveRingView(Robolectric.buildActivity(Activity.class).get(), null);
        // 640 zero bytes from user 1 are silence, so level must stay exactly 0.
        quiet.onPcmData(new byte[640], 1, 640);
        assertEquals(0f, quiet.level, 0f);

        MicWaveRingView view = new MicWaveRingView(Robolectric.buildActivity(Activity.class).get(), null);
        byte[] pcm = loudPcm();
        view.onPcmData(pcm, 1, pcm.length);
        // Only a lower bound is checked; the exact scale of level is left to the view.
        assertTrue(view.level > 0.1f);
    }

    @Test
    public void pcmOfAnotherUserAndPcmDuringThePauseAreIgnored() {
        MicWaveRingView view = new MicWaveRingView(Robolectric.buildActivity(Activity.class).get(), null);
        byte[] pcm = loudPcm();
        // Bound to user 7, so data tagged as user 8 is dropped.
        view.boundUserId = 7;
        view.onPcmData(pcm, 8, pcm.length);
        assertEquals(0f, view.level, 0f);

        // Once paused, even data from the bound user 7 is dropped.
        view.pauseRendering();
        view.onPcmData(pcm, 7, pcm.length);
        assertEquals(0f, view.level, 0f);
    }

    @Test
    public void viewHidesAfterTheInactivityTimeout() {
        MicWaveRingView view = attachedView();
        // Without the animation, visibility can be read as GONE straight after the timeout.
        view.setInactivityAutoHideAnimated(false);
        view.setInactivityTimeoutMs(300);
        byte[] pcm = loudPcm();
        view.onPcmData(pcm, 1, pcm.length);
        assertEquals(View.VISIBLE, view.getVisibility());

        // 400ms runs past the 300ms timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(0f, view.level, 0f);
    }
}
