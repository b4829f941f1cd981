/*
 * Sends five 60 ms blocks of a 440 Hz tone through the native Opus encoder and decoder. It checks
 * that each packet fits in 1275 bytes and decodes back to 960 samples. The last block's energy
 * must come out close to its input's energy. Both native handles are destroyed at the end.
 */
package core.Tracks.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OpusNativeTest {

    @Test
    public void sixtyMillisecondToneSurvivesEncodeAndDecode() {
        // The native library has to load for any of the calls below to work.
        assertTrue(OpusNative.isAvailable());
        opus.OpusDecoder sender = new opus.OpusDecoder();
        codec.OpusDecoder receiver = new codec.OpusDecoder();
        double energyIn = 0, energyOut = 0;
        for (int block = 0; block < 5; block++) {
            for (int i = 0; i < 960; i++) {
                // 960 samples at 16 kHz is 60 ms. The amplitude of 8000 leaves headroom below full
                // scale.
                sender.pcm[i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * (block * 960 + i) / 16000.0));
            }
            int len = OpusNative.encode(sender.encoderHandle, sender.pcm, 0, 960, 1, sender.encoded, 1275);
            assertTrue(len > 0 && len <= 1275);
            // Only the len bytes the encoder wrote are passed on as the packet.
            byte[] packet = java.util.Arrays.copyOf(sender.encoded, len);
            assertEquals(960, OpusNative.decode(receiver.handle, packet, packet.length, receiver.pcmBuffer, 960, 1, false));
            // Only the fifth block is measured, after the codec has had four blocks to settle.
            if (block == 4) {
                for (int i = 0; i < 960; i++) {
                    energyIn += sender.pcm[i] * (double) sender.pcm[i];
                    energyOut += receiver.pcmBuffer[i] * (double) receiver.pcmBuffer[i];
                }
            }
        }
        // The decoded energy must lie within 30 percent of the input energy.
        assertEquals(1.0, energyOut / energyIn, 0.3);
        OpusNative.encoderDestroy(sender.encoderHandle);
        OpusNative.decoderDestroy(receiver.handle);
    }
}
