/*
 * Feeds four Opus packets out of order into VoiceJitterBuffer, runs the buffer on its own thread,
 * and checks that the second decoded frame holds the audio of sequence 2.
 */
package voice.playback;

import static org.junit.Assert.assertEquals;

import Models.Game.SoundPlayerModel;
import core.Tracks.codec.OpusNative;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VoiceJitterBufferTest {

    /**
     * Makes 960 samples of a 440 Hz sine at 16 kHz, scaled by 2000 × block. The index block × 960
     * + i keeps the phase running on from one block to the next.
     */
    private static short[] tone(int block) {
        short[] pcm = new short[960];
        for (int i = 0; i < 960; i++) {
            pcm[i] = (short) (2000 * block * Math.sin(2 * Math.PI * 440 * (block * 960 + i) / 16000.0));
        }
        return pcm;
    }

    private static double energy(short[] pcm) {
        double e = 0;
        for (short s : pcm) e += s * (double) s;
        return e;
    }

    @Test(timeout = 20000)
    public void opusPacketsOutOfOrderComeOutDecodedInSequence() throws Exception {
        opus.OpusDecoder sender = new opus.OpusDecoder();
        VoiceJitterBuffer buffer = new VoiceJitterBuffer(null);
        // Five slots let each packet sit at the index of its sequence number, and slot 0 stays
        // empty.
        byte[][] packets = new byte[5][];
        for (int seq = 1; seq <= 4; seq++) {
            int len = OpusNative.encode(sender.encoderHandle, tone(seq), 0, 960, 1, sender.encoded, 1275);
            // The encoder writes into the same array each time, so only the first len bytes are
            // copied out.
            packets[seq] = java.util.Arrays.copyOf(sender.encoded, len);
        }
        // Packets arrive 2, 1, 4, 3: the buffer reorders them by sequence number.
        for (int seq : new int[] {2, 1, 4, 3}) {
            byte[] packet = packets[seq];
            SoundPlayerModel model = new SoundPlayerModel(0, null);
            model.seq = seq;
            model.setPcmBytes(packet);
            buffer.packets.offer(model);
        }
        // Each packet is louder than the one before, so the second frame read shows which came second.
        Thread thread = new Thread(buffer);
        thread.start();
        short[] first = buffer.readFrame();
        short[] second = buffer.readFrame();
        buffer.running = false;
        thread.join(2000);
        assertEquals(960, first.length);
        // Energy grows with the square of the scale, so blocks 1 and 3 would give ratios near 0.25
        // and 2.25. Both fall outside 1 ± 0.35, so only block 2 passes.
        assertEquals(1.0, energy(second) / energy(tone(2)), 0.35);
    }
}
