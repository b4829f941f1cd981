/*
 * Runs the playback thread that turns the per-player jitter buffers into one 16 kHz mono output
 * stream. The constructor subscribes to route events and builds the first track. Each
 * AudioRouteEvent then swaps in a new track while run() keeps mixing, normalizing, passing the
 * frame to the echo processor, leveling and writing until running is cleared. The track field is
 * read and replaced under trackLock by both the event handler and the loop, so the loop writes
 * either to the current track or to none.
 */
package voice.playback;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.fenvaren.ddp.audio.aec.ApmManager;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import audio.dynamics.AudioCompressor;
import audio.dynamics.NoiseState;

import studio.raltevio.mafiakiller.App;

import org.greenrobot.eventbus.Subscribe;

import events.AudioRouteEvent;

import utils.AudioRouteController;

/**
 * Takes one PCM frame from every per-player jitter buffer that has data ready,
 * mixes them into one frame, feeds it to the echo canceller as render signal,
 * applies automatic gain and writes it to a streaming AudioTrack.
 *
 * The loop is paced by the blocking reads from the jitter buffers and the
 * blocking write() into the AudioTrack.
 */
public final class AudioMixer extends Thread
{
    /**
     * Raw map whose keys must be Long ids and whose values must be VoiceJitterBuffer instances,
     * because run() casts every entry to those types.
     */
    public final Map            sources;
    public final AudioRouteController session;
    public AudioTrack  track;
    /**
     * Cleared from another thread to end run(); rebuildTrack also checks it, so a track built
     * after shutdown is released instead of stored.
     */
    public volatile boolean     running    = true;
    public final Object         trackLock = new Object();
    /**
     * Samples per mixed frame: 960 at 16000 Hz is 60 ms, the same count the jitter buffers hand
     * out per readFrame.
     */
    public final int            frameSize  = 960;
    /**
     * Holds the running gain level that the leveling step in run() smooths and clamps.
     */
    public final NoiseState  gainState;
    public final AudioCompressor       echoState;

    public AudioMixer(Map sources, AudioRouteController session)
    {
        this.sources = sources;
        this.session = session;
        App.instance.settings.registerSubscriber(this);
        rebuildTrack();
        gainState = new NoiseState();
        ApmManager.get();
        echoState = new AudioCompressor();
    }

    @Subscribe
    public void audioInpRouteChangedEvent(AudioRouteEvent event)
    {
        if (event != null)
        {
            rebuildTrack();
        }
    }

    /**
     * Builds and starts (play()) a fresh streaming AudioTrack configured for
     * the current route (external route or communication mode -> USAGE_VOICE_COMMUNICATION,
     * otherwise USAGE_MEDIA). Pauses, flushes, stops and releases any previously
     * existing track first.
     */
    public void rebuildTrack()
    {
        // The old track is detached under the lock first, so the mixer loop stops seeing it before
        // it is torn down outside the lock; each teardown call has its own try, so one failing
        // call does not skip the later ones.
        AudioTrack old;
        synchronized (trackLock)
        {
            old         = track;
            this.track = null;
        }
        if (old != null)
        {
            try
            {
                old.pause();
            }
            catch (Throwable ignored)
            {
            }
            try
            {
                old.flush();
            }
            catch (Throwable ignored)
            {
            }
            try
            {
                old.stop();
            }
            catch (Throwable ignored)
            {
            }
            try
            {
                old.release();
            }
            catch (Throwable ignored)
            {
            }
        }

        // Communication usage and speech content are chosen together, under the same two
        // conditions for which AudioDeviceMonitor selects MODE_IN_COMMUNICATION.
        AudioAttributes attrs = new AudioAttributes.Builder()
                .setUsage(session.isExternalRoute() || App.instance.appComponent.getSettings().useCallSoundMode
                        ? AudioAttributes.USAGE_VOICE_COMMUNICATION
                        : AudioAttributes.USAGE_MEDIA)
                .setContentType(session.isExternalRoute() || App.instance.appComponent.getSettings().useCallSoundMode
                        ? AudioAttributes.CONTENT_TYPE_SPEECH
                        : AudioAttributes.CONTENT_TYPE_MUSIC).build();
        AudioFormat fmt = new AudioFormat.Builder()
                .setSampleRate(16000)
                .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT).build();

        int minBuf = AudioTrack.getMinBufferSize(16000,
                AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        // Two bytes per 16-bit sample, so at least one 960-sample frame (1920 bytes) fits, or the
        // platform minimum if that is larger.
        int bufBytes = Math.max(frameSize * 2, minBuf);

        AudioTrack next = new AudioTrack(attrs, fmt, bufBytes,
                AudioTrack.MODE_STREAM,
                AudioManager.AUDIO_SESSION_ID_GENERATE);
        // A track that failed to initialize is released and the field stays null, so run() writes
        // nothing until the next route event builds a track.
        if (next.getState() != AudioTrack.STATE_INITIALIZED)
        {
            try
            {
                next.release();
            }
            catch (Throwable ignored)
            {
            }
            return;
        }

        try
        {
            next.setVolume(1.0f);
        }
        catch (Throwable ignored)
        {
        }

        try
        {
            next.play();
        }
        catch (Throwable ignored)
        {
            try
            {
                next.release();
            }
            catch (Throwable ignored2)
            {
            }
            return;
        }

        // If run() has already finished, its cleanup can no longer see this track, so the track is
        // released here instead of being stored.
        synchronized (trackLock)
        {
            if (running)
            {
                this.track = next;
                return;
            }
        }
        try
        {
            next.release();
        }
        catch (Throwable ignored)
        {
        }
    }

    @Override
    public void run()
    {
        // One buffer, reused on every pass and zeroed at the start of each pass.
        short[] mixBuf = new short[frameSize];

        while (running)
        {
            Arrays.fill(mixBuf, (short) 0);

            int active = 0;
            for (Iterator it        = sources.entrySet().iterator(); it.hasNext(); )
            {
                Map.Entry        e     = (Map.Entry) it.next();
                long             id    = (Long) e.getKey();
                VoiceJitterBuffer jb   = (VoiceJitterBuffer) e.getValue();

                // Buffers that are still prefilling or have drained are skipped without blocking,
                // so readFrame below normally finds a full frame already present.
                if (!jb.hasEnoughData()) continue;

                try
                {
                    short[] frame = jb.readFrame();
                    // Each frame goes through echoState with its source id before the silence
                    // check, so silent frames are processed as well.
                    echoState.process(id, frame);

                    boolean hasVoice = false;
                    for (int i = 0; i < frameSize; i++)
                    {
                        // Any sample with magnitude above 3 counts as voice; frames without one
                        // are left out of both the mix and the active count.
                        if (Math.abs(frame[i]) > 3)
                        {
                            hasVoice = true;
                            break;
                        }
                    }
                    if (!hasVoice) continue;

                    for (int i = 0; i < frameSize; i++)
                    {
                        // Summed in int and clamped to the 16-bit range per source, so clipping
                        // happens before normalization: two sources at 20000 clamp to 32767, which
                        // then scales to about 23169.
                        int sum       = mixBuf[i] + frame[i];
                        mixBuf[i] = (short) Math.max(Math.min(sum, 32767), -32768);
                    }
                    active++;
                }
                catch (InterruptedException ignored)
                {
                }
            }

            if (active > 1)
            {
                // Scales by 1/sqrt(active) rather than 1/active: 4 active sources are scaled by
                // 0.5, and 2 by about 0.707.
                float norm = 1.0f / (float) Math.sqrt(active);
                for (int i = 0; i < frameSize; i++)
                {
                    mixBuf[i] = (short) (mixBuf[i] * norm);
                }
            }

            // The render path receives every pass's output, silent or not, before gain is applied.
            ApmManager.get().ProcessRenderStream(mixBuf, 0);

            boolean hasVoice = false;
            for (int i = 0; i < frameSize; i++)
            {
                if (Math.abs(mixBuf[i]) > 3)
                {
                    hasVoice = true;
                    break;
                }
            }

            if (hasVoice)
            {
                // RMS level of the mixed frame drives the gain towards -20 dBFS
                long energy = 0L;
                for (int i = 0; i < frameSize; i++)
                {
                    long sample = mixBuf[i];
                    // The sum fits in a long: the largest possible frame energy is 960 × 32768²,
                    // about 1.03e12.
                    energy += sample * sample;
                }
                double rms = Math.sqrt((double) energy / frameSize);
                if (rms < 0.001)
                {
                    NoiseState.applyGain(mixBuf, gainState.level);
                }
                else
                {
                    // The RMS converted to dBFS, with 1e-9 guarding against log10 of zero; an RMS
                    // of 3276.8 gives -20 dB, so the target difference is zero.
                    double db = Math.log10(rms / 32768.0 + 1e-09) * 20.0;
                    // Below -45 dB (an RMS under about 184) the level drifts toward -6 instead of
                    // chasing the -20 dB target.
                    if (db < -45.0f)
                    {
                        gainState.level = NoiseState.smooth(gainState.level, -6.0f, 1.5f);
                    }
                    else
                    {
                        // Example: a frame at -30 dB gives diff 10, so the level is smoothed
                        // toward its current value plus 10 with factor 2.5; frames louder than -20
                        // dB use factor 1.5 instead.
                        float diff = (float) (-20.0f - db);
                        if (diff > 0.0f)
                        {
                            gainState.level = NoiseState.smooth(gainState.level, diff + gainState.level, 2.5f);
                        }
                        else
                        {
                            gainState.level = NoiseState.smooth(gainState.level, diff + gainState.level, 1.5f);
                        }
                    }
                    // Keeps the level within -6 to 10, whatever value the smoothing returns.
                    if (gainState.level > 10.0f) gainState.level = 10.0f;
                    if (gainState.level < -6.0f) gainState.level = -6.0f;
                    NoiseState.applyGain(mixBuf, gainState.level);
                }
            }

            AudioTrack tr;
            // Only the reference is copied under the lock; the blocking write runs outside it so
            // that rebuildTrack is not held up. A write that throws IllegalStateException drops
            // only that one frame.
            synchronized (trackLock)
            {
                tr = track;
            }
            if (tr != null)
            {
                try
                {
                    tr.write(mixBuf, 0, frameSize);
                }
                catch (IllegalStateException ignored)
                {
                }
            }
        }
        // On exit the current track is stopped, released and cleared under the lock; any track
        // that rebuildTrack builds afterwards is released there, because running is false.
        synchronized (trackLock)
        {
            try
            {
                if (track != null)
                {
                    track.stop();
                    track.release();
                }
            }
            catch (Exception ignored)
            {
            }
            track = null;
        }
    }
}
