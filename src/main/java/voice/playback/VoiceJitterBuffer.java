/*
 * Runs one player's receive pipeline on its own thread and feeds the mixer thread through a shared
 * ring buffer. run() ticks every 60 ms: it drains the packet queue into pendingFrames (keyed by
 * sequence number) and into per-group parity state, trims that set, then decodes, recovers or
 * conceals one frame into the ring. The mixer calls hasEnoughData and pulls 960 samples with
 * readFrame. Ring indices are accessed only while holding the ring's monitor, and its notifyAll
 * wakes a blocked reader. pendingFrames and fecGroups are used from run() alone.
 */
package voice.playback;

import handlers.SetGodHandler;

import Models.Game.SoundPlayerModel;

import events.PcmAudioEvent;

import android.util.Base64;

import core.Tracks.codec.OpusNative;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.LinkedBlockingQueue;

import codec.OpusDecoder;

import studio.raltevio.mafiakiller.App;

/**
 * Takes queued audio packets, orders them by sequence number, rebuilds a
 * single lost frame per group from its XOR parity packet, decodes the Opus
 * frames into a PCM ring buffer once per frame period and hands the PCM to
 * the mixer one frame at a time via readFrame().
 */
public final class VoiceJitterBuffer implements Runnable {

    /**
     * 1920 samples is 120 ms at 16 kHz.
     */
    public static final int PREFILL_SAMPLES       = 1920;       // two frames buffered before playback starts
    /**
     * 6720 samples is 420 ms; hasEnoughData drops a frame above this level.
     */
    public static final int MAX_BUFFERED_SAMPLES   = 6720;      // above seven frames one frame is dropped
    /**
     * Holds SoundPlayerModel objects; run() drains it with a non-blocking poll, so an empty queue
     * never stalls the tick.
     */
    public final LinkedBlockingQueue packets   = new LinkedBlockingQueue();
    public volatile   boolean                running = true;

    /**
     * Time of the last PcmAudioEvent, used to limit those events to one per 33 ms.
     */
    public long                                      lastFadeNanos = 0;
    
    // Reusable buffers to avoid GC pressure in audio thread
    public final byte[]                              scratchBytes = new byte[512];
    /**
     * Stays all zeros; it is written to the ring as 60 ms of silence once concealment gives up.
     */
    public final short[]                             silenceFrame = new short[960];

    // decoded PCM waiting for the mixer
    public final PcmRingBuffer                       ring;
    // Opus decoder state
    public final OpusDecoder                         decoder;

    // set once the prefill is reached, cleared when the buffer runs dry
    public volatile boolean buffering  = false;
    /**
     * Next sequence number to play, or -1 before playback starts and after a stream change.
     */
    public long             playbackSeq = -1;
    /**
     * Numbers given to packets that carry no sequencing fields, counting up from 0 in arrival
     * order.
     */
    public long             fallbackSeq = 0;
    /**
     * Count of consecutive repeats of lastFrame; each successful decode resets it.
     */
    public int              silenceRun  = 0;
    /**
     * Last decoded frame, repeated for at most two ticks when a frame is missing.
     */
    public short[]          lastFrame   = null;
    /**
     * Stream id taken from the high bits of the last sequenced packet's g value; -1 before the
     * first such packet.
     */
    public int              streamId    = -1;

    /**
     * A TreeMap, so the lowest pending number and the neighbors of a missing number can be found
     * in order.
     */
    public final TreeMap<Long, PcmFrame>  pendingFrames = new TreeMap<>();
    /**
     * Keyed by the 20-bit group number taken from g.
     */
    public final HashMap<Long, FrameGroup> fecGroups     = new HashMap<>();

    /**
     * The handler argument is not kept.
     */
    public VoiceJitterBuffer(SetGodHandler unused) {
        ring    = new PcmRingBuffer();
        decoder = new OpusDecoder();
    }

    /**
     * Sleeps on the wall clock until {@code targetNanos} to pace the playback
     * thread at one-frame intervals.
     */
    public static void sleepUntil(long target)
    {
        // The remaining time is split into whole milliseconds and leftover nanoseconds for
        // Thread.sleep; a deadline already past returns at once, and an interrupt just ends the
        // sleep early. Example: 60,250,000 ns remaining sleeps 60 ms plus 250,000 ns.
        long rem = target - System.nanoTime();
        if (rem > 0)
        {
            try
            {
                long ms    = rem / 1_000_000L;
                int  nanos = (int) (rem % 1_000_000L);
                if (ms > 0)
                {
                    Thread.sleep(ms, nanos);
                }
                else if (nanos > 0)
                {
                    Thread.sleep(0, nanos);
                }
            }
            catch (InterruptedException ignored)
            {
            }
        }
    }

    /**
     * Returns the parity group for a group number, creating it the first time that number is seen.
     * The frame count comes from the first packet of the group, with n values outside 1..16
     * falling back to 3; later packets with a different n do not resize the group.
     */
    public FrameGroup fecGroup(int fec, long group)
    {
        FrameGroup g = fecGroups.get(group);
        if (g == null)
        {
            // a group never spans more frames than the pending set can hold
            int fc = fec <= 0 || fec > 16 ? 3 : fec;
            g = new FrameGroup();
            g.frameCount  = fc;
            g.frames      = new byte[fc][];
            g.received    = new boolean[fc];
            g.timestamps  = new long[fc];
            // -1 marks a slot whose sequence number is not known yet.
            for (int i = 0; i < fc; i++) g.timestamps[i] = -1;
            fecGroups.put(group, g);
        }
        return g;
    }

    /**
     * Whether a full frame can be read. Holds back until the prefill is reached
     * and drops a frame when the backlog grows too large.
     */
    public boolean hasEnoughData()
    {
        // Called from the mixer thread while run() writes, so the sample count is read under the
        // ring's monitor.
        int bufferedSamples;
        synchronized (ring)
        {
            bufferedSamples = ring.available;
        }
        int prefillThreshold = PREFILL_SAMPLES;

        // Hysteresis: playback starts only at 1920 samples but then continues down to one frame,
        // so the level can fall between 960 and 1920 without pausing; an empty buffer forces a
        // fresh 120 ms prefill.
        if (!buffering)
        {
            if (bufferedSamples < prefillThreshold) return false;
            buffering = true;
        }

        if (bufferedSamples < 960)
        {
            buffering = false;
            return false;
        }

        if (bufferedSamples > MAX_BUFFERED_SAMPLES)
        {
            // Discards the oldest 960 samples to cut latency; for example, 7000 buffered samples
            // become 6040 before the mixer's read.
            ring.dropFrame();
        }
        return true;
    }

    /**
     * Does nothing until more than 64 groups exist, then removes every group numbered more than 32
     * below keepGroup; with keepGroup 100, groups 0 to 67 are removed.
     */
    public void pruneFecGroups(long keepGroup)
    {
        if (fecGroups.size() <= 64) return;

        long threshold = keepGroup - 32;
        Iterator<Long> it = fecGroups.keySet().iterator();
        while (it.hasNext())
        {
            if (it.next() < threshold) it.remove();
        }
    }

    /**
     * Blocks until 960 PCM samples are available and hands them to the caller
     * (mixer thread), consuming them from the ring buffer.
     */
    public short[] readFrame() throws InterruptedException {
        // A new array on each call, so the mixer can keep or modify the frame without touching the
        // ring.
        short[] out = new short[960];
        synchronized (ring)
        {
            // The loop re-checks after every wake-up, because a stream reset notifies while
            // nothing is available.
            while (ring.available < 960)
            {
                ring.wait();   // woken by write() or by a stream reset
            }
            for (int i = 0; i < 960; i++)
            {
                out[i] = ring.buffer[(ring.readIndex + i) % ring.capacity];
            }
            // Consumes exactly one frame; the modulo on both the copy and the index handles
            // wrap-around.
            ring.readIndex = (ring.readIndex + 960) % ring.capacity;
            ring.available -= 960;
        }
        return out;
    }

    @Override
    public void run()
    {
        // 960 samples at 16000 Hz gives 60,000,000 ns per tick.
        final long frameDurationNanos = (long) ((960 * 1_000_000_000.0) / 16000.0);
        // Deadlines advance by a fixed step rather than from the wake-up time, so oversleeping is
        // made up by shorter later sleeps instead of accumulating as drift.
        long nextFrameNanos = System.nanoTime() + frameDurationNanos;

        SoundPlayerModel model;
        while (running)
        {
            // ── 1. Parse + store ALL packets already queued (never block retrieval)
            while ((model = (SoundPlayerModel) packets.poll()) != null)
            {
                // ── 1a. Classify
                boolean canTimeline = false;
                boolean isAudioData = false;

                int isFec    = model.isFec;
                int n        = model.n;
                long seq     = model.seq;
                int i        = model.i;

                // A packet with n, isFec, seq, g and i all zero is treated as unsequenced and is
                // later queued in arrival order.
                if (n > 0 || isFec == 1 || seq != 0 || model.g != 0 || i != 0)
                {
                    isAudioData = true;
                    canTimeline = true;
                }

                int parsedStreamId;
                long parsedGroup;
                int prevStreamId     = streamId;

                if (canTimeline)
                {
                    // g packs a 12-bit stream id above a 20-bit group number; for example, g =
                    // 0x00300005 gives stream 3, group 5.
                    parsedStreamId = (int) ((model.g >> 20) & 0xFFF);
                    parsedGroup    =        (model.g)         & 0xFFFFF;

                if (prevStreamId == -1)
                {
                    streamId  = parsedStreamId;
                }
                else if (parsedStreamId != prevStreamId)
                {
                    // A new stream id discards everything from the old stream, including decoded
                    // audio not yet read, so playback restarts with the prefill.
                    streamId = parsedStreamId;

                    pendingFrames.clear();
                    fecGroups.clear();
                    playbackSeq = -1;
                    fallbackSeq = 0;
                    silenceRun  = 0;
                    lastFrame   = null;
                    synchronized (ring)
                    {
                        ring.writeIndex = 0;
                        ring.readIndex  = 0;
                        ring.available = 0;
                        // Wakes a mixer blocked in readFrame; it finds nothing available and keeps
                        // waiting for the new stream's audio.
                        ring.notifyAll();
                    }
                    buffering   = false;
                }
                }
                else
                {
                    // Unsequenced packets share group 0 but never reach the parity code below,
                    // because they are stored in arrival order before it.
                    parsedGroup = 0;
                }

                    byte[] payload = model.getPcmBytes();

                    // ── 1c. Fallback: base64-decoded PCM
                    if (payload == null)
                    {
                        String b64 = model.pcm;
                        if (b64 != null)
                        {
                            payload = Base64.decode(b64, Base64.DEFAULT);
                        }
                    }

                    // A packet with neither a raw nor a base64 payload is dropped; the stream
                    // check above has still run for it.
                    if (payload == null) continue;

                    // ── 1d. Bundled real audio
                    boolean storedBundled = false;
                    int[] sizes = model.getSizes();
                    // A bundle is a non-parity packet with at least two sizes, all positive, that
                    // sum exactly to the payload length; anything else falls through and is stored
                    // whole under its own seq.
                    if (model.getIsFec() == 0 && sizes != null && sizes.length >= 2)
                    {
                        int totalSizes = 0;
                        boolean invalid = false;
                        for (int s : sizes)
                        {
                            if (s <= 0) { invalid = true; break; }
                            totalSizes += s;
                        }
                        if (!invalid && totalSizes == payload.length)
                        {
                            // Bundled frames take consecutive numbers starting at seq: sizes 40,
                            // 38 and 42 with seq 100 become frames 100, 101 and 102. They are not
                            // entered into any parity group.
                            long among = model.seq;
                            int offset = 0;
                            for (int idx = 0; idx < sizes.length; idx++)
                            {
                                int fSize = sizes[idx];
                                if (offset + fSize > payload.length) break;
                                byte[] frame = new byte[fSize];
                                System.arraycopy(payload, offset, frame, 0, fSize);
                                pendingFrames.put(among + idx,
                                        new PcmFrame(frame, model.getPlayerSeat(), model.getPlayerID()));
                                offset += fSize;
                            }
                            storedBundled = true;
                        }
                    }
                    if (storedBundled) continue;

                    // ── 1e. Packet without sequencing: played in arrival order
                    if (!isAudioData)
                    {
                        // As with every put here, a key already pending is replaced by the newer
                        // frame.
                        pendingFrames.put(fallbackSeq++, new PcmFrame(payload, model.getPlayerSeat(), model.getPlayerID()));
                        continue;
                    }

                    // ── 1f. FEC-only
                    if (isFec == 1)
                    {
                        // Parity packets only fill the group's fecData and sizes; sizes is kept
                        // only when it has one entry per slot, because recovery needs the missing
                        // slot's exact length.
                        FrameGroup group = fecGroup(n, parsedGroup);
                        group.fecData = payload;
                        int[] fsizes = model.sizes;
                        group.sizes = fsizes != null && fsizes.length == group.frameCount ? fsizes : null;
                        pruneFecGroups(parsedGroup);
                        continue;
                    }

                    // A repeated seq replaces the pending frame with the newer payload.
                    pendingFrames.put(seq, new PcmFrame(payload, model.getPlayerSeat(), model.getPlayerID()));

                    FrameGroup group = fecGroup(n, parsedGroup);
                    // The slot index is clamped into the group, so an out-of-range i overwrites
                    // the first or last slot.
                    int idx = model.i;
                    if (idx < 0) idx = 0;
                    if (idx >= group.frameCount) idx = group.frameCount - 1;
                    group.frames[idx]     = payload;
                    group.received[idx]   = true;
                    // Storing seq per slot lets recovery compute the missing slot's number from
                    // any received slot.
                    group.timestamps[idx] = seq;
                    pruneFecGroups(parsedGroup);
            }

            // ── 1g. Cap the pending set
            if (playbackSeq >= 0 && pendingFrames.ceilingKey(playbackSeq) != null)
            {
                // Frames below the playback position were already played or concealed. With none
                // at or past it pending, low numbers are a restarted sender's, which the jump takes.
                pendingFrames.headMap(playbackSeq).clear();
            }
            // After played frames are trimmed, the highest numbers are dropped until 16 remain, so
            // the oldest pending audio is kept.
            while (pendingFrames.size() > 16)
            {
                pendingFrames.pollLastEntry();
            }

                // ── 2. Playback pass
            if (!pendingFrames.isEmpty())
            {
                long firstSeq = pendingFrames.firstKey();
                long lastSeq  = pendingFrames.lastKey();

                if (playbackSeq < 0)
                {
                    // Playback waits for two frames before starting, which gives some slack for
                    // reordering.
                    if (pendingFrames.size() >= 2)
                    {
                        playbackSeq = firstSeq;
                        silenceRun  = 0;
                    }
                }
                else if (playbackSeq < firstSeq || playbackSeq > lastSeq)
                {
                    // Also handles a gap: when playbackSeq is below everything pending, playback
                    // jumps forward to the lowest frame instead of concealing each missing number.
                    playbackSeq = firstSeq;
                    silenceRun  = 0;
                }
                // Before playback starts, nothing is written to the ring and the tick is simply
                // waited out.
                if (playbackSeq < 0) { sleepUntil(nextFrameNanos); nextFrameNanos += frameDurationNanos; continue; }

                PcmFrame opusPacket = pendingFrames.remove(playbackSeq);
                // A missing frame is looked for in each group that has parity, sizes and exactly
                // one slot missing.
                if (opusPacket == null)
                {
                    long seqToRecover = playbackSeq;
                    for (FrameGroup group : fecGroups.values())
                    {
                        if (group.fecData == null || group.sizes == null) continue;
                        // Count received slots within this group
                        int missingIdx = -1;
                        int receivedCount = 0;
                        for (int idx = 0; idx < group.frameCount; idx++)
                        {
                            if (!group.received[idx]) missingIdx = idx;
                            else receivedCount++;
                        }
                        if (receivedCount != group.frameCount - 1 || missingIdx == -1) continue;

                        // Sequence of the first received slot anchors the group
                        long knownSeq = -1;
                        int knownIdx = -1;
                        for (int idx = 0; idx < group.frameCount; idx++)
                        {
                            if (group.received[idx] && knownSeq < 0)
                            {
                                knownSeq = group.timestamps[idx];
                                knownIdx = idx;
                            }
                        }
                        // The missing number is offset from the first received slot: with three
                        // slots, slot 0 at 200, slot 2 at 202 and slot 1 missing, the result is
                        // 200 + (1 − 0) = 201.
                        long missingSeq = knownSeq >= 0 && knownIdx >= 0 ? knownSeq + (missingIdx - knownIdx) : -1;
                        if (missingSeq != seqToRecover) continue;

                        // XOR all received frames against the FEC data
                        int size = group.sizes[missingIdx];
                        byte[] fec = group.fecData;
                        int fecLen = fec.length;
                        // A stored size of zero, or one longer than the parity data, cannot be
                        // rebuilt, and the next group is tried.
                        if (size <= 0 || size > fecLen) continue;

                        byte[] xored = new byte[fecLen];
                        System.arraycopy(fec, 0, xored, 0, fecLen);

                        // XOR of the parity with every received frame leaves the missing one;
                        // shorter frames act as if zero-padded, since bytes past their length are
                        // left untouched.
                        for (int idx = 0; idx < group.frameCount; idx++)
                        {
                            if (idx == missingIdx) continue;
                            byte[] other = group.frames[idx];
                            if (other == null) continue;
                            int otherLen = Math.min(other.length, fecLen);
                            for (int b = 0; b < otherLen; b++)
                            {
                                xored[b] ^= other[b];
                            }
                        }
                        // The result is cut to the missing slot's recorded length, which drops the
                        // padding.
                        byte[] recovered = new byte[size];
                        System.arraycopy(xored, 0, recovered, 0, size);

                        // Find a surviving player identity from this group
                        int playerSeat = 0, playerId = 0;
                        // Seat and id come from a sibling frame that is still pending, otherwise
                        // from the nearest pending frame below or above; if none exists they stay
                        // 0, and seat 0 later suppresses the level event.
                        for (int idx = 0; idx < group.frameCount; idx++)
                        {
                            if (!group.received[idx]) continue;
                            long ts = group.timestamps[idx];
                            if (ts < 0) continue;
                            PcmFrame f = pendingFrames.get(ts);
                            if (f != null) { playerSeat = f.playerSeat; playerId = f.playerId; break; }
                        }
                        if (playerSeat == 0 && playerId == 0)
                        {
                            Map.Entry floor = pendingFrames.floorEntry(seqToRecover);
                            if (floor == null) floor = pendingFrames.ceilingEntry(seqToRecover);
                            if (floor != null) { PcmFrame f = (PcmFrame) floor.getValue(); playerSeat = f.playerSeat; playerId = f.playerId; }
                        }

                        PcmFrame recoveredFrame = new PcmFrame(recovered, playerSeat, playerId);
                        // Marking the slot received leaves the group with no missing slot, so it
                        // is not used again; the frame is put and then removed at once, so it
                        // plays on this tick.
                        pendingFrames.put(missingSeq, recoveredFrame);

                        group.frames[missingIdx]     = recovered;
                        group.received[missingIdx]   = true;
                        group.timestamps[missingIdx] = missingSeq;

                        opusPacket = pendingFrames.remove(seqToRecover);
                        break;
                    }
                }

                if (opusPacket != null)
                {
                    // Decode to little-endian 16-bit PCM bytes
                    byte[] data = opusPacket.data;
                    byte[] pcm = null;
                    if (data != null)
                    {
                        // A zero handle means there is no decoder and is treated like a failed
                        // decode.
                        long handle = decoder.handle;
                        if (handle != 0L)
                        {
                            // Decodes up to 960 mono samples into the decoder's pcmBuffer; they
                            // are copied out as little-endian bytes before the buffer is reused.
                            int decoded = OpusNative.decode(handle, data, data.length, decoder.pcmBuffer, 960, 1, false);
                            if (decoded > 0)
                            {
                                pcm = new byte[decoded * 2];
                                for (int s = 0; s < decoded; s++)
                                {
                                    short sample = decoder.pcmBuffer[s];
                                    pcm[s * 2]     = (byte) (sample & 0xff);
                                    pcm[s * 2 + 1] = (byte) (sample >> 8 & 0xff);
                                }
                            }
                        }
                    }
                    short[] decodedSamples = null;
                    if (pcm != null && pcm.length > 0)
                    {
                        int numSamples = pcm.length / 2;
                        decodedSamples = new short[numSamples];
                        // The bytes are read back as little-endian shorts, giving the same samples
                        // the decoder produced.
                        ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(decodedSamples);

                        synchronized (ring)
                        {
                            // ring.write keeps only as many samples as fit, so the rest of a
                            // decoded frame is lost when the ring is nearly full.
                            ring.write(decodedSamples, decodedSamples.length);
                        }
                        lastFrame  = decodedSamples;
                        silenceRun = 0;

                        // Level snapshots are sent only for a non-zero seat, and at most once per
                        // 33 ms.
                        if (opusPacket.playerSeat != 0)
                        {
                            long now = System.nanoTime();
                            if (now - lastFadeNanos >= 33_000_000L)
                            {
                                // Up to 256 evenly spaced samples as little-endian bytes
                                int count = 0;
                                if (numSamples > 0)
                                {
                                    // With 960 samples the step is 3, so positions 0, 3, … 765 are
                                    // taken; the 256-sample limit keeps the output within the
                                    // 512-byte scratch array.
                                    int step = Math.max(1, numSamples / 256);
                                    for (int pos = 0; pos < numSamples && count / 2 < 256; pos += step)
                                    {
                                        short sample = decodedSamples[pos];
                                        scratchBytes[count++] = (byte) (sample & 0xff);
                                        scratchBytes[count++] = (byte) (sample >> 8 & 0xff);
                                    }
                                }
                                // The event gets its own copy, because scratchBytes is reused next
                                // time.
                                byte[] fade = new byte[count];
                                System.arraycopy(scratchBytes, 0, fade, 0, count);
                                App.instance.settings.postEvent(new PcmAudioEvent(fade, opusPacket.playerSeat, opusPacket.playerId));
                                lastFadeNanos = now;
                            }
                        }
                    }
                    else if (lastFrame != null)
                    {
                        // Frame present but undecodable: the last good frame is repeated twice,
                        // then silence follows; with no earlier frame, nothing is written for this
                        // tick.
                        if (silenceRun < 2)
                        {
                            int fadeSize = Math.min(lastFrame.length, 960);
                            synchronized (ring)
                            {
                                ring.write(lastFrame, fadeSize);
                            }
                            silenceRun++;
                        }
                        else
                        {
                            synchronized (ring)
                            {
                                ring.write(silenceFrame, 960);
                            }
                        }
                    }
                    // The number advances on every tick whether the frame played or was concealed,
                    // so each sequence step takes one 60 ms tick.
                    playbackSeq++;
                }
                else
                {
                    // Missing and not recoverable: the same repeat-then-silence rule applies, but
                    // silence is written even when no frame was ever decoded.
                    if (lastFrame != null && silenceRun < 2)
                    {
                        int fadeSize = Math.min(lastFrame.length, 960);
                        synchronized (ring)
                        {
                            ring.write(lastFrame, fadeSize);
                        }
                        silenceRun++;
                    }
                    else
                    {
                        synchronized (ring)
                        {
                            ring.write(silenceFrame, 960);
                        }
                    }
                    playbackSeq++;
                }
                // Sleeping here paces the loop at one frame per tick; the continue skips the idle
                // wait below.
                sleepUntil(nextFrameNanos);
                nextFrameNanos += frameDurationNanos;
                continue;
            }

            // Nothing pending → wait one tick.
            sleepUntil(nextFrameNanos);
            // An idle tick writes nothing to the ring, so the mixer's hasEnoughData eventually
            // stops playback until the prefill is reached again.
            nextFrameNanos += frameDurationNanos;
        }
    }
}
