/*
 * Captures microphone audio on its own thread, meters it, encodes it with Opus and streams it to
 * the room as UDP packets. run checks the record permission, creates a 16 kHz mono AudioRecord and
 * enters recordLoop. recordLoop reads 1024-byte chunks, cuts them into 160-sample frames that pass
 * through ApmManager's ProcessCaptureStream, posts level events, and gathers 960-sample blocks
 * that sendPacket sends once sending is true. The same loop reworks a bitrate value from the UDP
 * client's packet loss every two seconds. stopRecording destroys the native codec handles,
 * releases the recorder and posts tasks to the main thread.
 */
package app.room.events;

import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;

import app.adapters.PendingTask;
import app.anim.DispatchTask;
import app.background.TaskRunnable;
import org.greenrobot.eventbus.Subscribe;
import app.tasks.DeferredTask;

import audio.AudioSessionTask;

import com.fenvaren.ddp.audio.aec.ApmManager;

import core.Tracks.codec.OpusNative;

import events.OneToOneMicEvent;
import events.PcmAudioEvent;
import events.SeatOccupiedEvent;

import game.model.ChatRoomType;
import game.model.MessageType;
import game.model.ReactionType;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.ThreadMode;

import android.content.SharedPreferences;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;
import utils.AudioRouteController;
import utils.AudioTask;
import utils.Logger;

public final class VoiceChatThread extends Thread {
    /**
     * Byte size of each AudioRecord.read in recordLoop; 1024 bytes hold 512 16-bit samples.
     */
    public final int bufferSize = 1024;
    /**
     * Capture rate in Hz. At 16000, a 160-sample frame lasts 10 ms and a 960-sample block lasts 60
     * ms.
     */
    public final int sampleRate = 16000;

    /**
     * ApmManager processes captureFrame in place; it is then copied to processedFrame for metering
     * and packing.
     */
    public final short[] captureFrame = new short[160];
    public final short[] processedFrame = new short[160];
    /**
     * Gathers processed samples until 960 are present. sendOffset is the next free index and
     * returns to 0 after each full block.
     */
    public final short[] sendBlock = new short[960];
    public int sendOffset = 0;
    /**
     * Counts the samples already encoded and sets each packet's timestamp in microseconds, so the
     * second sent block gets 960*1000000/16000 = 60000.
     */
    public long sentSamples = 0;

    /**
     * Holds leftover samples plus one read. At most 159 leftover plus 512 new gives 671 samples,
     * which fits in the 672 slots; readPos is the leftover count.
     */
    public final short[] readBuffer = new short[672];
    public int readPos = 0;

    public AudioRecord audioRecord;

    /**
     * Created in recordLoop and set to null by stopRecording after its native encoder and decoder
     * handles are destroyed.
     */
    public opus.OpusDecoder opusCodec;
    /**
     * flushPending clears this before posting, so a given task is handed over only once.
     */
    public volatile PendingTask pendingTask;
    /** Run on the main thread once this session has stopped (set by the room before stopping). */
    public volatile Runnable stopCallback;

    public final ChatRoomType roomType;
    public final long roomId;
    public final AudioRouteController audioHandler;
    public final AppUtils eventBus;
    public final SocketManager roomSender;
    public final UdpRoomClient udpSender;

    /**
     * Together these decide whether recordLoop announces talking at start: it does unless openMic
     * is true and privateMic is false.
     */
    public final boolean openMic;
    public final boolean privateMic;
    public final ViewModel.SessionCallback listener;
    /**
     * Read on the recording thread; volatile so that a value set from another thread is seen.
     * recordLoop notifies it at most once, when recording actually starts.
     */
    public volatile ViewModel.SessionCallback micListener;
    public final int gameId;

    /**
     * Reset to 32 at the start of each session, then set by the loss controller in recordLoop to
     * each new bitrate value it chooses.
     */
    public int micGain = 32;
    public long lastGainAdjustTime = 0;
    /**
     * Loss-smoothing and bitrate state for the controller in recordLoop; replaced with a fresh
     * RetryConfig each session.
     */
    public RetryConfig gainControl;

    /**
     * Sequence number of the next audio packet. It is reset each session and advances only when a
     * packet is actually built.
     */
    public long packetSeq = 0;

    /**
     * started limits the micListener notification to once per thread. stopped is true while
     * stopRecording is tearing down.
     */
    public volatile boolean started = false;
    public volatile boolean stopped = false;
    /**
     * recordLoop sets this to true and keeps reading until it becomes false.
     */
    public volatile boolean recording;
    /**
     * When true, run calls stopRecording after recordLoop returns or throws.
     */
    public volatile boolean stopRequested = false;

    /**
     * Written into each packet header and PCM event; updated from SeatOccupiedEvent on the main
     * thread.
     */
    public int seatNumber;
    /**
     * System.nanoTime of the last posted PCM event; used by the 33 ms throttle in sendSamples.
     */
    public long lastSendNanos = 0L;
    /**
     * Scratch space for sendSamples: 256 samples at 2 bytes each fill all 512 bytes.
     */
    public final byte[] packedBytes = new byte[512];
    /** 12-bit tag placed in the packet's SSRC field. */
    public int sessionTag = 1;
    /**
     * Gates encoding and sending. recordLoop resets it to false, so until it is set to true each
     * full block is only metered and then dropped.
     */
    public final AtomicBoolean sending = new AtomicBoolean(false);
    /**
     * Little-endian PCM bytes for one 960-sample block: 960*2 = 1920.
     */
    public final byte[] encodeBytes = new byte[1920];

    public VoiceChatThread(SocketManager roomSender, UdpRoomClient udpSender,
                           AudioRouteController audioHandler,
                           AppUtils eventBus, long roomId, int seatNumber,
                           int gameId, boolean openMic, boolean privateMic,
                           ChatRoomType roomType,
                           ViewModel.SessionCallback listener,
                           ViewModel.SessionCallback micListener) {
        this.roomSender = roomSender;
        this.audioHandler = audioHandler;
        this.eventBus = eventBus;
        this.roomId = roomId;
        this.seatNumber = seatNumber;
        this.gameId = gameId;
        this.openMic = openMic;
        this.privateMic = privateMic;
        this.roomType = roomType;
        this.listener = listener;
        this.micListener = micListener;

        // Registration lets userTalkingSeatNumberChanged receive SeatOccupiedEvent. stopRecording
        // unregisters only when a recorder existed.
        eventBus.registerSubscriber(this);

        this.udpSender = udpSender;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userTalkingSeatNumberChanged(SeatOccupiedEvent event) {
        // A null event leaves the seat unchanged.
        if (event != null)
            seatNumber = event.seat;
    }

    /**
     * Sends a started or stopped sounding reaction chosen by room kind. Ordinals 2 and 3 use the
     * room action message and add the security user; 0 and 1 use the mafia and citizen game
     * messages; any other ordinal sends nothing.
     */
    public final void notifySounding(boolean isTalking) {
        // Cases are ChatRoomType ordinals.
        switch (roomType.ordinal()) {
            case 2:
            case 3:
                roomSender.send(
                        MessageType.MSG_PLAYER_ACTION_ROOM.getMessage(),
                        (isTalking ? ReactionType.STARTED_SOUNDING : ReactionType.STOPPED_SOUNDING).getCode(),
                        roomId, gameId, App.mafiaSecUser(App.appContext));
                break;
            case 0:
                roomSender.send(
                        MessageType.MSG_PLAYER_ACTION_BETWEEN_MAFIA_GP_GAME.getMessage(),
                        (isTalking ? ReactionType.STARTED_SOUNDING : ReactionType.STOPPED_SOUNDING).getCode(),
                        roomId, gameId);
                break;
            case 1:
                roomSender.send(
                        MessageType.MSG_PLAYER_ACTION_BETWEEN_CITIZEN_GP_GAME.getMessage(),
                        (isTalking ? ReactionType.STARTED_SOUNDING : ReactionType.STOPPED_SOUNDING).getCode(),
                        roomId, gameId);
                break;
            default:
                break;
        }
    }

    /**
     * Hands the pending task, if any, to the UI thread exactly once.
     */
    public final void flushPending() {
        // The volatile field is read once into a local, so the null check and the post both use
        // the same task even if the field changes in between.
        PendingTask pending = pendingTask;
        if (pending != null) {
            pendingTask = null;
            eventBus.runOnUiThread(new DeferredTask(pending, 29));
        }
    }

    /** Posts a stride-sampled copy of {@code buffer} as a PCM event, at most about 30 times a second. */
    public final void sendSamples(short[] buffer) {
        final long now = System.nanoTime();
        // Returns before touching packedBytes when less than 33 ms have passed since the last
        // post. lastSendNanos moves only when an event is actually posted.
        if (now - lastSendNanos < 33_000_000L) return;  // <30 events/s
        // Stride-sample at most 256 samples into packedBytes.
        final int bytes = buffer.length;
        final int maxStride = 256;
        // stride spreads the picks across the buffer. A 160-sample frame gives stride 1 and keeps
        // all 160 samples; a 960-sample block gives stride 3 and stops at 256 samples.
        final int stride = Math.max(1, bytes / maxStride);
        int written = 0;
        for (int i = 0; i < bytes && written / 2 < maxStride; i += stride) {
            short sample = buffer[i];
            // Each sample is stored low byte first, that is, little-endian.
            packedBytes[written++] = (byte) (sample & 0xFF);
            packedBytes[written++] = (byte) ((sample >> 8) & 0xFF);
        }
        // Only an empty buffer leaves written at 0.
        if (written <= 0) return;
        // A fresh copy is posted because packedBytes is reused on the next call.
        byte[] copy = new byte[written];
        System.arraycopy(packedBytes, 0, copy, 0, written);
        App.instance.settings.postEvent(new PcmAudioEvent(copy, seatNumber, (int) roomId));
        lastSendNanos = now;
    }

    /**
     * Builds the audio packet header and sends the packet over UDP, ignoring send failures.
     */
    public final void sendPacket(byte[] data, int length, long seq, long tsUs, long ssrcValue) {
        final int cmd = 1; // Audio
        int typeBase = roomType.getCode();
        // The type field keeps the low three bits of the room type code, shifted left by one. For
        // example, code 5 gives 10.
        int rawType = typeBase & 0x07;
        int typeField = (rawType << 1) & 0xFF;
        int seat = (seatNumber & 0xFF);
        int room = (int) roomId;
        int game = gameId;
        int seqInt = (int) seq;
        int ssrc = (int) ssrcValue;
        // tsUs can be -1; bound to int32 to match the 4-byte wire field.
        int ts = tsUs < 0 ? -1 : (int) (tsUs / 1000L);
        byte isLossConcealment = 0;
        // The header is 26 bytes: cmd, type, seat and a constant 1, then room, game, sequence,
        // SSRC and timestamp as 4-byte big-endian ints, then two zero bytes.
        int headerLen = 2 + 1 + 1 + 4 + 4 + 4 + 4 + 4 + 1 + 1;
        ByteBuffer buf = ByteBuffer.allocate(headerLen + length);
        buf.order(ByteOrder.BIG_ENDIAN);
        buf.put((byte) cmd);
        buf.put((byte) typeField);
        buf.put((byte) seat);
        buf.put((byte) 1);
        buf.putInt(room);
        buf.putInt(game);
        buf.putInt(seqInt);
        buf.putInt(ssrc);
        buf.putInt(ts);
        buf.put((byte) 0);
        buf.put(isLossConcealment);
        buf.put(data, 0, length);
        byte[] packet = buf.array();
        // The packet is dropped without notice when the client has no address or socket yet, and
        // send exceptions are swallowed.
        if (packet != null && packet.length != 0 && udpSender.primaryAddress != null) {
            DatagramSocket socket = udpSender.socket;
            int packetLength = packet.length;
            InetAddress address = udpSender.primaryAddress;
            if (socket != null && address != null) {
                try {
                    socket.send(new DatagramPacket(packet, packetLength, address, udpSender.port));
                } catch (Exception ignored) {
                }
            }
        }
    }

    public final void stopRecording() {
        // stopped stays true for the whole teardown and is cleared at the end on both the normal
        // path and the exception path.
        stopped = true;
        try {
            // The stopped-sounding reaction goes out before any resource is released.
            notifySounding(false);

            opus.OpusDecoder codec = opusCodec;
            if (codec != null) {
                try {
                    // Locking the codec makes each destroy-and-zero one step. A handle that is
                    // already zero is skipped, so a second teardown does not destroy it again.
                    synchronized (codec) {
                        long encoder = codec.encoderHandle;
                        if (encoder != 0L) {
                            OpusNative.encoderDestroy(encoder);
                            codec.encoderHandle = 0L;
                        }
                        long decoder = codec.decoderHandle;
                        if (decoder != 0L) {
                            OpusNative.decoderDestroy(decoder);
                            codec.decoderHandle = 0L;
                        }
                    }
                } catch (Throwable ignored) {
                }
                opusCodec = null;
            }

            audioHandler.handler.post(new AudioTask(audioHandler, 2));

            // The rest of the teardown, including unregistering from the event bus, restoring
            // thread priority and the 500 ms UI task, runs only when a recorder exists.
            if (audioRecord != null) {
                try {
                    // stop is called only while the recorder is recording; release still runs in
                    // finally if stop throws.
                    if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                        audioRecord.stop();
                    }
                } catch (Throwable ignored) {
                } finally {
                    try {
                        audioRecord.release();
                    } catch (Throwable ignored) {
                    }
                }
                audioRecord = null;

                SharedPreferences wrapper = App.instance.preferences.preferences;
                int closeMic = wrapper != null ? wrapper.getInt("OpenPrivateMicOneToOneWithPlayerInsideGame", 0) : 0;
                // If the stored private-mic value is nonzero in a one-to-one room, this sends the
                // close message with that value, stores 0, runs a main-thread task and posts
                // OneToOneMicEvent(false).
                if (closeMic != 0 && roomType == ChatRoomType.ONE_TO_ONE) {
                    roomSender.send(
                            MessageType.CLOSE_PRIVATE_MIC_ONE_TO_ONE_GAME_ROOM.getMessage(),
                            roomId,
                            App.instance.preferences.preferences != null ? App.instance.preferences.preferences.getInt("OpenPrivateMicOneToOneWithPlayerInsideGame", 0) : 0,
                            gameId,
                            App.mafiaSecUser(App.appContext));
                    App.instance.preferences.saveInt(0, "OpenPrivateMicOneToOneWithPlayerInsideGame");
                    new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 21));
                    eventBus.postEvent(new OneToOneMicEvent(false));
                }

                eventBus.unregisterSubscriber(this);
                Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);

                new Handler(Looper.getMainLooper()).postDelayed(new RoomUiTask(this, 1), 500);
            }
        } catch (Throwable t) {
            // On an exception the flag is cleared and RoomUiTask code 3 is posted after 200 ms
            // before rethrowing; a normal finish posts code 2 instead.
            stopped = false;
            new Handler(Looper.getMainLooper()).postDelayed(new RoomUiTask(this, 3), 200);
            throw t;
        }
        stopped = false;
        new Handler(Looper.getMainLooper()).postDelayed(new RoomUiTask(this, 2), 200);
    }

    /** Stops a session that is not recording now; its stopCallback runs after the teardown. */
    public final void finish() {
        stopRecording();
    }

    public final void recordLoop() {
        // Expects audioRecord to have been created by run; it is used below without a null check.
        recording = true;

        if (!openMic || privateMic) {
            notifySounding(true);
        }

        // A new codec is created for each session, and stopRecording destroys its native handles.
        opusCodec = new opus.OpusDecoder();

        // Controller state starts over each session: value 32, no previous adjustment time, and a
        // fresh RetryConfig.
        micGain = 32;
        lastGainAdjustTime = 0;
        gainControl = new RetryConfig();

        sending.set(false);

        int audioSessionId = audioRecord.getAudioSessionId();
        RoomCallback callback = new RoomCallback(this, 15);
        // Hands the recorder's audio session id, together with a callback, to the audio handler's
        // thread.
        audioHandler.handler.post(new AudioSessionTask(audioHandler, audioSessionId, callback, 5));

        new Handler(Looper.getMainLooper()).postDelayed(new RoomUiTask(this, 0), 1200);
        audioRecord.startRecording();

        ApmManager.get();

        // micListener is told only once, and only when the recorder reports RECORDSTATE_RECORDING
        // right after startRecording.
        if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING && !started && micListener != null) {
            started = true;
            ViewModel.SessionCallback startedListener = micListener;
            Objects.requireNonNull(startedListener);
            eventBus.runOnUiThread(new SessionCallbackTask(startedListener, 0));
        }

        sendOffset = 0;
        sentSamples = 0;
        // New 12-bit session tag for each recording session.
        sessionTag = (int) (SystemClock.elapsedRealtime() & 0xFFF);
        packetSeq = 0;

        long lastBufTime = System.currentTimeMillis();

        final byte[] buffer = new byte[bufferSize];
        while (recording) {
            int read = audioRecord.read(buffer, 0, buffer.length);
            // Uses the absolute difference, so a backward clock jump still counts as elapsed time.
            int diff = (int) Math.abs(System.currentTimeMillis() - lastBufTime);
            boolean timeToReport = diff >= 100;

            // A read of zero or less skips audio processing, but the loss controller below still
            // runs.
            if (read > 0) {
                int newSamples = read / 2;
                int dst = readPos;
                // Converts little-endian byte pairs to shorts and appends them after the leftover
                // samples; an odd trailing byte is dropped.
                for (int i = 0; i + 1 < read; i += 2) {
                    readBuffer[dst++] = (short) ((buffer[i] & 0xFF) | (buffer[i + 1] << 8));
                }

                int frameEnd = readPos + newSamples;
                int consumed = 0;

                int peakAmplitude = 0;
                // Consumes whole 10 ms frames. For example, 40 leftover plus 512 new gives 552
                // samples, which yields three frames (480 samples) and leaves 72 for the next
                // read.
                while (consumed + 160 <= frameEnd) {
                    System.arraycopy(readBuffer, consumed, captureFrame, 0, 160);

                    ApmManager.get().ProcessCaptureStream(captureFrame, 0);

                    // Copy the processed frame for metering and sending
                    System.arraycopy(captureFrame, 0, processedFrame, 0, 160);

                    sendSamples(processedFrame);
                    // Peak amplitude for UI (use processedFrame)
                    int localPeak = 0;
                    for (int i = 0; i < 160; i++) {
                        int v = Math.abs(processedFrame[i]);
                        if (v > localPeak) localPeak = v;
                    }
                    if (localPeak > peakAmplitude) peakAmplitude = localPeak;

                    // Build 60 ms UDP packets.
                    for (int i = 0; i < 160; i++) {
                        sendBlock[sendOffset++] = processedFrame[i];
                        // Every 960 samples form a 60 ms block. When sending is off or there is no
                        // codec, the block is dropped, but sendOffset still resets.
                        if (sendOffset == 960) {
                            if (opusCodec != null && sending.get()) {
                                sendSamples(sendBlock);
                                int samples60 = 960;
                                // The timestamp comes from samples already sent, so it advances by
                                // 60000 µs per sent block and does not count dropped blocks.
                                long ts = (sentSamples * 1000000L) / sampleRate;
                                sentSamples += samples60;

                                byte[] frame = encodeBytes;
                                for (int idx = 0; idx < samples60; idx++) {
                                    short s = sendBlock[idx];
                                    frame[idx * 2] = (byte) (s & 0xFF);
                                    frame[idx * 2 + 1] = (byte) ((s >> 8) & 0xFF);
                                }

                                opus.OpusDecoder codec = opusCodec;
                                // Encoding is skipped when the encoder handle is already zero. The
                                // byte round-trip into codec.pcm rebuilds the same sample values.
                                if (frame != null && codec.encoderHandle != 0L && 1920 <= frame.length) {
                                    short[] pcm = codec.pcm;
                                    for (int idx = 0, p = 0; idx < samples60; idx++, p += 2) {
                                        pcm[idx] = (short) ((frame[p] & 0xFF) | (frame[p + 1] << 8));
                                    }

                                    if (pcm != null) {
                                        long encoder = codec.encoderHandle;
                                        if (encoder != 0L && samples60 <= pcm.length) {
                                            // Encodes 960 mono samples into at most 1275 bytes. A
                                            // result of zero or less sends nothing and leaves
                                            // packetSeq unchanged.
                                            int opusLen = OpusNative.encode(encoder, pcm, 0, samples60, 1, codec.encoded, 1275);
                                            if (opusLen > 0) {
                                                byte[] payload = new byte[opusLen];
                                                System.arraycopy(codec.encoded, 0, payload, 0, opusLen);
                                                // sessionTag occupies bits 20 to 31 of the SSRC, and
                                                // the low 20 bits are zero.
                                                long ssrcValue = (((long) (sessionTag & 0xFFF)) << 20);
                                                sendPacket(payload, opusLen, packetSeq++, ts, ssrcValue);
                                            }
                                        }
                                    }
                                }
                            }
                            sendOffset = 0;
                        }
                    }

                    consumed += 160;
                }

                // Shift any leftover short samples to buffer start
                int remaining = frameEnd - consumed;
                if (remaining > 0) {
                    System.arraycopy(readBuffer, consumed, readBuffer, 0, remaining);
                }
                readPos = remaining;

                // peakAmplitude is the largest absolute sample across this read's frames; it is
                // posted only once a 100 ms window has passed.
                if (timeToReport && listener != null) {
                    eventBus.runOnUiThread(new DispatchTask(peakAmplitude, this, 5));
                }
            }

            if (opusCodec != null && udpSender != null && gainControl != null) {
                long now = System.currentTimeMillis();
                // The controller runs at most once every 2 s, and only while a codec, a UDP client
                // and a config all exist.
                if (now - lastGainAdjustTime >= 2000) {
                    lastGainAdjustTime = now;
                    int loss = udpSender.packetLoss;
                    RetryConfig control = gainControl;
                    // Smooth the clamped loss; step down on high loss, step up after sustained low loss.
                    if (loss < 0) {
                        loss = 0;
                    }
                    if (loss > 100) {
                        loss = 100;
                    }
                    float previous = control.smoothedLoss;
                    if (previous < 0.0F) {
                        control.smoothedLoss = loss;
                    } else {
                        control.smoothedLoss = previous * 0.7F + loss * 0.3F;
                    }
                    float smoothed = control.smoothedLoss;
                    boolean lowLoss = smoothed <= control.lowLossThreshold;
                    boolean highLoss = smoothed >= control.highLossThreshold;
                    if (lowLoss) {
                        control.lowLossStreak++;
                    } else {
                        control.lowLossStreak = 0;
                    }
                    if (now - control.lastLogTime > 4000L) {
                        control.lastLogTime = now;
                        String.format("%.1f", Float.valueOf(smoothed));
                        Logger logger = AppUtils.logger;
                    }
                    int maxBitrate = 48;
                    int raisedBitrate = 16;
                    int adjustedGain;
                    adjust:
                    {
                        // Step down: with high loss and the down cooldown passed, bitrate drops by
                        // stepDown but not below 16. For example, 32 with a stepDown of 8 gives
                        // 24.
                        if (highLoss && now - control.lastChangeTime >= control.downCooldown) {
                            int bitrate = control.bitrate;
                            if (bitrate > 16) {
                                adjustedGain = bitrate - control.stepDown;
                                if (adjustedGain < 16) {
                                    adjustedGain = 16;
                                } else if (adjustedGain > 48) {
                                    adjustedGain = 48;
                                }
                                if (adjustedGain != bitrate) {
                                    control.lowLossStreak = 0;
                                    control.lastChangeTime = now;
                                    int lastRaised = control.lastRaisedBitrate;
                                    // A drop from the last raised value within 8 s of that raise
                                    // counts as a flap. The second flap caps the bitrate at the
                                    // new lower value until capDuration has passed.
                                    if (lastRaised > 0 && bitrate == lastRaised && now - control.lastRaiseTime <= 8000L) {
                                        if (++control.flapCount >= 2) {
                                            if (adjustedGain < 16) {
                                                maxBitrate = 16;
                                            } else if (adjustedGain <= 48) {
                                                maxBitrate = adjustedGain;
                                            }
                                            control.bitrateCap = maxBitrate;
                                            control.capUntil = now + control.capDuration;
                                            control.flapCount = 0;
                                            Logger logger = AppUtils.logger;
                                        }
                                    } else {
                                        control.flapCount = 0;
                                    }
                                    control.bitrate = adjustedGain;
                                    Logger logger = AppUtils.logger;
                                    // A completed step down skips the step-up logic for this tick.
                                    break adjust;
                                }
                            }
                        }
                        if (!highLoss) {
                            control.flapCount = 0;
                        }
                        int cap = control.bitrateCap;
                        boolean capActive = cap > 0 && now < control.capUntil;
                        adjustedGain = -1;
                        // An expired cap is cleared here.
                        if (!capActive && cap > 0 && now >= control.capUntil) {
                            Logger logger = AppUtils.logger;
                            control.bitrateCap = -1;
                            control.capUntil = 0L;
                        }
                        // Step up needs low loss on at least three consecutive ticks, the up
                        // cooldown passed and a bitrate under 48. It adds stepUp and limits the
                        // result to 48 or to an active cap, so 24 plus 8 under a cap of 28 gives
                        // 28.
                        if (lowLoss && (control.lowLossStreak >= 3 && now - control.lastChangeTime >= control.upCooldown && control.bitrate < 48)) {
                            if (capActive) {
                                maxBitrate = Math.min(48, control.bitrateCap);
                            }
                            int bitrate = control.bitrate;
                            if (bitrate < maxBitrate) {
                                int stepped = control.stepUp + bitrate;
                                if (stepped >= 16) {
                                    if (stepped > maxBitrate) {
                                        raisedBitrate = maxBitrate;
                                    } else {
                                        raisedBitrate = stepped;
                                    }
                                }
                                if (raisedBitrate != bitrate) {
                                    control.bitrate = raisedBitrate;
                                    control.lastChangeTime = now;
                                    control.lastRaiseTime = now;
                                    control.lastRaisedBitrate = raisedBitrate;
                                    control.lowLossStreak = 0;
                                    control.flapCount = 0;
                                    Logger logger = AppUtils.logger;
                                    adjustedGain = raisedBitrate;
                                }
                            }
                        }
                    }
                    // adjustedGain is -1 when this tick made no step up, leaving micGain as is;
                    // otherwise micGain takes the new value.
                    if (adjustedGain >= 0 && adjustedGain != micGain) {
                        micGain = adjustedGain;
                    }
                }
            }

            // lastBufTime moves only when a 100 ms window ends, whether or not audio was read.
            if (timeToReport) {
                lastBufTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public final void run() {
        super.run();
        // stopRecording restores default priority when it releases a recorder.
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
        // Record only when the microphone permission is granted.
        int permRecord = ContextCompat.checkSelfPermission(App.appContext, android.Manifest.permission.RECORD_AUDIO);
        // Without RECORD_AUDIO permission the thread exits with no recorder, no capture loop and
        // no stopRecording call.
        if (permRecord != PackageManager.PERMISSION_GRANTED) { return; }
        int min = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // The recorder's internal buffer is four times the platform minimum, separate from the
        // 1024-byte reads in recordLoop.
        int recordBufferSize = min * 4;
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, recordBufferSize);
        try {
            recordLoop();
        } finally {
            // Tears down here only when stopRequested is set; otherwise the recorder is not
            // released on this path.
            if (stopRequested) stopRecording();
        }
    }
}
