/*
 * Runs the UDP link to the game server as its own thread. run resolves the server's IPv4 addresses
 * and opens a socket bound to the active network, plus a second socket on another network when one
 * exists. It then sets timings by transport (cellular or not), takes wake and wifi locks,
 * schedules ConnectionTask work on a three-thread scheduler, and loops receiving datagrams. An
 * ACK, or a sound from a player in the room, stops pending connect work; ABR feedback updates
 * packetLoss; sounds are routed to the view model. setActive and ConnectionStateEvent switch
 * between the active session, the private session and a plain register, all sharing the active,
 * stopped and shutdown flags and the futures.
 */
package app.room.events;

import Models.Game.SoundPlayerModel;
import Models.UDP.UDPAudioModel;
import Models.UDP.UDPClientInfo;
import Models.UDP.UdpAbrFeedbackModel;
import Models.UDP.UdpAckModel;
import Models.UDP.UdpActivePortModel;

import ViewModel.RoomViewModel;

import android.content.Context;

import json.JsonConverter;
import events.ConnectionStateEvent;

import game.model.ConnectionState;
import game.model.ServerMessageType;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.ThreadMode;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;
import utils.GlideImageLoader;

public final class UdpRoomClient extends Thread {
    /**
     * Default server port; the constructor replaces it when given a non-zero port.
     */
    public int port = 20004;
    /**
     * The receive loop in run keeps going while this is true; run sets it only after setup
     * finishes.
     */
    public volatile boolean running = false;
    /**
     * Picks the active session over the private session or plain register; setActive changes it
     * and reacts only to a real transition.
     */
    public volatile boolean active = false;
    /**
     * Guarded by synchronizing on the list itself, because resolveServerAddresses can refill it
     * while sendToServers reads it from scheduler threads.
     */
    public final ArrayList<InetAddress> addresses = new ArrayList<>();
    /**
     * socketConnectionChecker swaps in a new socket and closes the old one. A receive blocked on
     * the old socket then throws, the loop swallows the exception, and the next pass reads this
     * field again.
     */
    public volatile DatagramSocket socket;
    /**
     * Second socket bound to a non-active network; null when the device has fewer than two
     * networks or binding setup failed.
     */
    public volatile DatagramSocket altSocket;
    public android.net.Network boundNetwork;
    /**
     * Every delayed or periodic job goes through scheduleOnce or scheduleRepeating, which return
     * null once this executor is shut down.
     */
    public final ScheduledExecutorService executor =
            Executors.newScheduledThreadPool(3);
    /**
     * Holds the burst sends from sendWithBackoff so cancelAllTasks can cancel them. The
     * copy-on-write list lets scheduler threads add entries while another thread iterates.
     */
    public final java.util.concurrent.CopyOnWriteArrayList<ScheduledFuture<?>> pendingTasks
            = new java.util.concurrent.CopyOnWriteArrayList<>();
    /**
     * Set by stopAllTasks when an ACK or a sound from a room player arrives. While it is set,
     * startActiveSession does nothing; reconnect and startConnectTimer clear it.
     */
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    /**
     * connectStartTime, attemptCount and connecting together define the window that
     * isConnectionActive checks.
     */
    public volatile long connectStartTime = 0L;
    public volatile int attemptCount = 0;
    public volatile boolean connecting = false;
    public ScheduledFuture<?> connectionFuture;
    public ScheduledFuture<?> connectTimeoutFuture;
    public ScheduledFuture<?> registerFuture;
    public ScheduledFuture<?> heartbeatFuture;
    public android.os.PowerManager.WakeLock wakeLock;
    public android.net.wifi.WifiManager.WifiLock wifiLock;
    public ScheduledFuture<?> retryFuture;
    /**
     * Stops startPeriodicCheck from scheduling a second repeating check; stopPeriodicCheck clears
     * it.
     */
    public volatile boolean checkScheduled = false;
    public final RoomViewModel viewModel;
    public final long clientId;
    public final int sessionId;
    public volatile boolean privateMode = false;
    public ScheduledFuture<?> initialFuture;
    public ScheduledFuture<?> pollFuture;
    /**
     * This and the timing fields below stay zero until configureTimings runs in run.
     */
    public int maxAttempts;
    public long windowMs;
    public int startDelaySeconds;
    public int connectPeriodSeconds;
    public int maxRetries;
    public int checkPeriodSeconds;
    public int registerPeriodSeconds;
    public int heartbeatPeriodSeconds;
    public int burstCount;
    public final JsonConverter jsonParser = new JsonConverter();
    public android.net.Network activeNetwork;
    public boolean onCellular = false;
    /**
     * Once set, both scheduling helpers refuse work. setActive, startConnectTimer,
     * startActiveSession and socketConnectionChecker also return early.
     */
    public final AtomicBoolean shutdown = new AtomicBoolean(false);
    /**
     * Last loss value from ABR feedback, clamped to 0..100.
     */
    public volatile int packetLoss = 0;
    public final AppUtils appState;
    /**
     * Takes the constructor's port only when it is non-zero. Passes this object to
     * appState.registerSubscriber; socketConnectionChecker is the subscribe method on this class.
     */
    public UdpRoomClient(long clientId, int sesionID, int UDPport, RoomViewModel viewModel, AppUtils appState) {
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        this.viewModel = viewModel;
        if (UDPport != 0) port = UDPport;
        GlideImageLoader imageLoader = AppUtils.imageLoader;
        this.clientId = clientId;
        this.sessionId = sesionID;
        this.appState = appState;
        appState.registerSubscriber(this);
    }

    /**
     * True only while connecting, with fewer than maxAttempts attempts, and within windowMs of the
     * start. For example, on Wi-Fi (30 attempts, 50000 ms), 12 attempts at 49 s gives true; at 51
     * s it gives false.
     */
    public final boolean isConnectionActive() {
        return connecting
                && attemptCount < maxAttempts
                && (System.currentTimeMillis() - connectStartTime) <= windowMs;
    }

    // Schedules `burst` sends of the message, spaced by exponential backoff capped at maxBackoffMs plus jitter.
    public final void sendWithBackoff(int msgType, int burst, long baseMs, long stepMs, long maxBackoffMs) {
        // Without a socket nothing is scheduled; run creates one even when setup fails.
        if (socket == null) return;
        // While inactive, only REGISTER, CONFIRM_PORT and CLOSE get past this check.
        if (!active && msgType != ServerMessageType.REGISTER.getCode() &&
                msgType != ServerMessageType.CONFIRM_PORT.getCode() &&
                msgType != ServerMessageType.CLOSE.getCode()) return;

        final boolean isClose = (msgType == ServerMessageType.CLOSE.getCode());
        // A CLOSE request returns here, so it schedules no sends.
        if (isClose) return;
        if (isClose && stopped.get()) return;

        // SHUTDOWN goes out encoded as CLOSE and is flagged as isShutdown for the writer.
        int encodeType = msgType == ServerMessageType.SHUTDOWN.getCode() ? ServerMessageType.CLOSE.getCode() : msgType;
        // The payload is built once and the same bytes are shared by every send in the burst.
        final byte[] payload = new UDPAudioModel(encodeType, new UDPClientInfo(clientId, sessionId, App.mafiaSecUser(App.appContext)), null)
                .getJsonData().getBytes();
        final boolean isShutdown = (encodeType == ServerMessageType.CLOSE.getCode());

        // Send i waits baseMs + min(maxBackoffMs, (2^i - 1) * stepMs) + 10..34 ms of jitter. With
        // base 0, step 20 and cap 1200, a burst of 7 lands near 0, 20, 60, 140, 300, 620 and 1200
        // ms, plus jitter.
        for (int i = 0; i < burst; i++) {
            long jitter = ThreadLocalRandom.current().nextInt(10, 35);
            long factor = Math.min(maxBackoffMs, (long) ((Math.pow(2.0, i) - 1.0) * stepMs));
            long delay = baseMs + factor + jitter;
            ScheduledFuture<?> f = scheduleOnce(new PayloadWriter(this, isClose, payload, isShutdown), delay, TimeUnit.MILLISECONDS);
            // A null future means the executor refused the job, so there is nothing to track.
            if (f != null) pendingTasks.add(f);
        }
    }

    /**
     * Cancels without interrupting a run already in progress. Clearing connecting lets
     * startConnectTimer start a new window.
     */
    public final void cancelConnectTasks() {
        if (connectionFuture != null) {
            connectionFuture.cancel(false);
            connectionFuture = null;
        }
        if (connectTimeoutFuture != null) {
            connectTimeoutFuture.cancel(false);
            connectTimeoutFuture = null;
        }
        connecting = false;
    }

    public final void cancelAllTasks() {
        // Works on a copy, and swallows errors per future so one failed cancel does not skip the
        // rest.
        for (ScheduledFuture<?> f : new ArrayList<>(pendingTasks)) {
            try {
                f.cancel(false);
            } catch (Throwable ignored) {
            }
        }
        pendingTasks.clear();
    }

    /**
     * Returns null instead of throwing when shut down or rejected, so callers must accept null.
     * The job is wrapped in a GuardedRunnable with the value 1.
     */
    public final ScheduledFuture<?> scheduleOnce(Runnable r, long delay, TimeUnit unit) {
        boolean ok = !shutdown.get()
                && executor != null
                && !executor.isShutdown()
                && !executor.isTerminated();
        if (!ok) return null;
        try {
            return executor.schedule(new GuardedRunnable(this, r, 1), delay, unit);
        } catch (java.util.concurrent.RejectedExecutionException ignored) {
            return null;
        }
    }

    /**
     * Same checks as scheduleOnce, but runs at a fixed rate, wrapped with the value 0.
     */
    public final ScheduledFuture<?> scheduleRepeating(ConnectionTask r, long initial, long period, TimeUnit unit) {
        boolean ok = !shutdown.get()
                && executor != null
                && !executor.isShutdown()
                && !executor.isTerminated();
        if (!ok) return null;
        try {
            return executor.scheduleAtFixedRate(new GuardedRunnable(this, r, 0), initial, period, unit);
        } catch (java.util.concurrent.RejectedExecutionException ignored) {
            return null;
        }
    }

    /**
     * The partial wake lock times out by itself after 3000 ms. Both locks are not
     * reference-counted, so one release frees each however often it was acquired. The two blocks
     * fail independently.
     */
    public final void acquireWakeLocks() {
        try {
            android.os.PowerManager pm = (android.os.PowerManager) App.appContext.getSystemService(Context.POWER_SERVICE);
            if (pm != null) {
                wakeLock = pm.newWakeLock(android.os.PowerManager.PARTIAL_WAKE_LOCK, "mafia:udpReg");
                wakeLock.setReferenceCounted(false);
                wakeLock.acquire(3000);
            }
        } catch (Throwable ignored) {
        }
        try {
            android.net.wifi.WifiManager wm = (android.net.wifi.WifiManager)
                    App.appContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wm != null) {
                wifiLock = wm.createWifiLock(android.net.wifi.WifiManager.WIFI_MODE_FULL_HIGH_PERF, "mafia:udpRegWifi");
                wifiLock.setReferenceCounted(false);
                wifiLock.acquire();
                // The wifi lock has no timeout of its own. ConnectionTask code 6 is queued 3 s
                // after it is acquired.
                scheduleOnce(new ConnectionTask(this, 6), 3, TimeUnit.SECONDS);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Checking isHeld first avoids releasing a lock that already timed out, which Android rejects
     * with an exception.
     */
    public final void releaseWakeLocks() {
        try {
            if (wakeLock != null && wakeLock.isHeld()) wakeLock.release();
        } catch (Throwable ignored) {
        }
        try {
            if (wifiLock != null && wifiLock.isHeld()) wifiLock.release();
        } catch (Throwable ignored) {
        }
    }

    // Opens a second socket bound to a network other than the active one, if the device has one.
    public final void bindSecondaryNetwork() {
        // Closing first also resets boundNetwork to null, so the null check below reflects this
        // call's search only.
        closeAltSocket();
        try {
            android.net.ConnectivityManager cm = (android.net.ConnectivityManager) App.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) return;
            android.net.Network[] all = cm.getAllNetworks();
            // With fewer than two networks there is no alternate to use, so no second socket is
            // made.
            if (all == null || all.length < 2) return;
            for (android.net.Network n : all) {
                // When no active network is known, the first network in the list is taken.
                if (activeNetwork == null || !n.equals(activeNetwork)) {
                    boundNetwork = n;
                    break;
                }
            }
            if (boundNetwork == null) return;
            DatagramSocket alt = new DatagramSocket();
            try {
                alt.setSendBufferSize(256 * 1024);
            } catch (Throwable ignored) {
            }
            try {
                alt.setTrafficClass(0xB8);
            } catch (Throwable ignored) {
            }
            try {
                // If binding fails, the socket is still kept, just unbound to that network.
                boundNetwork.bindSocket(alt);
            } catch (Throwable ignored) {
            }
            altSocket = alt;
        } catch (Throwable ignored) {
        }
    }

    public final void closeAltSocket() {
        try {
            if (altSocket != null) altSocket.close();
        } catch (Throwable ignored) {
        }
        altSocket = null;
        boundNetwork = null;
    }

    public final void configureTimings() {
        // Cellular gets more attempts, a longer window, a longer start delay, shorter check and
        // heartbeat periods, and a larger burst than other transports.
        if (onCellular) {
            maxAttempts = 40;
            windowMs = 60_000L;
            startDelaySeconds = 15;
            connectPeriodSeconds = 2;
            maxRetries = 3;
            checkPeriodSeconds = 20;
            registerPeriodSeconds = 15;
            heartbeatPeriodSeconds = 30;
            burstCount = 3;
        } else {
            maxAttempts = 30;
            windowMs = 50_000L;
            startDelaySeconds = 10;
            connectPeriodSeconds = 2;
            maxRetries = 4;
            checkPeriodSeconds = 30;
            registerPeriodSeconds = 20;
            heartbeatPeriodSeconds = 40;
            burstCount = 2;
        }
        registerPeriodSeconds = 1;
    }

    public InetAddress primaryAddress;
    public int[] serverAddresses;
    /**
     * Fills addresses with IPv4 results only, tries getByName when getAllByName gave none, and
     * throws when still empty. It then sets primaryAddress to the first entry and packs every
     * entry into serverAddresses.
     */
    public final void resolveServerAddresses() throws UnknownHostException {
        synchronized (addresses) {
            addresses.clear();
        }
        // The host part of the server setting, the same setting that SocketManager reads.
        String host = java.net.URI.create(System.getProperty("mafiakiller.server", "http://203.0.113.10:3000")).getHost();
        // An unresolvable host makes getAllByName throw, and the exception propagates to the
        // caller.
        for (InetAddress a : InetAddress.getAllByName(host)) {
            if (a instanceof Inet4Address) {
                synchronized (addresses) {
                    addresses.add(a);
                }
            }
        }
        if (addresses.isEmpty()) {
            InetAddress a = InetAddress.getByName(host);
            if (a instanceof Inet4Address) {
                synchronized (addresses) {
                    addresses.add(a);
                }
            }
        }
        if (addresses.isEmpty()) {
            throw new UnknownHostException("No IPv4 A-records for " + host);
        }
        primaryAddress = addresses.get(0);
        serverAddresses = new int[addresses.size()];
        for (int i = 0; i < addresses.size(); i++) {
            byte[] b = addresses.get(i).getAddress();
            int value;
            if (b != null && b.length == 4) {
                value = ((b[0] & 0xFF) << 24) | ((b[1] & 0xFF) << 16) | ((b[2] & 0xFF) << 8) | (b[3] & 0xFF);
            } else {
                value = 0;
            }
            serverAddresses[i] = value;
        }
    }

    public static int readIntAt(int off, byte[] b) {
        // Reads a big-endian int from b[off]..b[off+3]; the caller must make sure off + 3 is
        // inside the array. For example, bytes 0,0,1,2 give 258.
        return ((b[off] & 0xFF) << 24) | ((b[off + 1] & 0xFF) << 16) | ((b[off + 2] & 0xFF) << 8) | (b[off + 3] & 0xFF);
    }

    // Binary audio packet: 26-byte header, then k two-byte frame sizes, then the audio payload.
    public static SoundPlayerModel parseSoundPacket(int len, byte[] b) {
        int HEADER = 26;
        // Anything shorter than the header is rejected with null, as is a first byte other than 1.
        if (len < HEADER) return null;
        if ((b[0] & 0xFF) != 1) return null;
        int flags = b[1] & 0xFF;
        // Bit 0 of the flags byte marks FEC; the other bits are not read.
        boolean fec = (flags & 0x01) != 0;
        int subtype = b[2] & 0xFF;
        int tc = b[3] & 0xFF;
        // Bytes 4..23 hold five big-endian ints: player id, room id, sequence, send time and pts.
        int playerId = readIntAt(4, b);
        int roomId = readIntAt(8, b);
        int seq = readIntAt(12, b);
        int sendTimeMs = readIntAt(16, b);
        int ptsMs = readIntAt(20, b);
        // b[24] counts the two-byte frame sizes that follow the header; b[25] is kept as
        // lastHeaderByte.
        int k = b[24] & 0xFF;
        byte d = b[25];

        int off = HEADER;
        int[] sizes = null;
        if (k > 0) {
            // For k = 3 the sizes fill bytes 26..31, so len must be at least 32, and the payload
            // starts at 32.
            if (len < off + 2 * k) return null;
            sizes = new int[k];
            for (int i = 0; i < k; i++) {
                sizes[i] = ((b[off] & 0xFF) << 8) | (b[off + 1] & 0xFF);
                off += 2;
            }
        }
        int payloadLen = len - off;
        // A packet with no bytes after the sizes is rejected with null.
        if (payloadLen <= 0) return null;

        byte[] pcm = new byte[payloadLen];
        System.arraycopy(b, off, pcm, 0, payloadLen);
        SoundPlayerModel sm = new SoundPlayerModel(subtype, null);
        sm.playerID = playerId;
        // The subtype byte serves as both the constructor argument and the seat.
        sm.playerSeat = subtype;
        sm.seq = seq;
        // pts is converted from milliseconds to microseconds; a negative value becomes -1.
        sm.pts = (ptsMs < 0) ? -1L : (long) ptsMs * 1000L;
        sm.sendTimeMs = sendTimeMs;
        sm.lastHeaderByte = d;
        sm.tc = tc;
        sm.isFec = fec ? 1 : 0;
        sm.sizes = sizes;
        sm.setPcmBytes(pcm);
        return sm;
    }

    /**
     * Copies the address list under its lock, then sends the same payload to every address on the
     * current port. A failed send is ignored so the remaining addresses are still tried.
     */
    public final void sendToServers(DatagramSocket s, byte[] payload) {
        if (s == null) return;
        InetAddress[] targets;
        synchronized (addresses) {
            targets = addresses.toArray(new InetAddress[0]);
        }
        for (InetAddress addr : targets) {
            try {
                DatagramPacket pkt = new DatagramPacket(payload, payload.length, addr, port);
                s.send(pkt);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Cancels connect, periodic-check, burst and heartbeat work, and the private initial task only
     * when inactive. registerFuture and pollFuture stay scheduled.
     */
    public final void stopAllTasks() {
        stopped.lazySet(true);
        cancelConnectTasks();
        stopPeriodicCheck();
        cancelAllTasks();
        if (heartbeatFuture != null) {
            heartbeatFuture.cancel(false);
            heartbeatFuture = null;
        }
        if (!active) {
            if (initialFuture != null) {
                initialFuture.cancel(false);
                initialFuture = null;
            }
        }
    }

    @Override
    public final void run() {
        super.run();
        try {
            // If resolving or socket creation throws, the catch below only makes sure a socket
            // exists. Timings, locks and registration are then skipped.
            resolveServerAddresses();
            socket = new DatagramSocket();
            try {
                socket.setSendBufferSize(256 * 1024);
            } catch (Throwable ignored) {
            }
            try {
                socket.setTrafficClass(0xB8);
            } catch (Throwable ignored) {
            }

            try {
                android.net.ConnectivityManager cm = (android.net.ConnectivityManager)
                        App.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                activeNetwork = cm != null ? cm.getActiveNetwork() : null;
                if (activeNetwork != null) {
                    try {
                        activeNetwork.bindSocket(socket);
                    } catch (Throwable ignored) {
                    }
                    android.net.NetworkCapabilities caps = cm.getNetworkCapabilities(activeNetwork);
                    // The transport found here decides which timing set configureTimings picks.
                    onCellular = caps != null && caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR);
                } else {
                    onCellular = false;
                }
            } catch (Throwable t) {
                onCellular = false;
            }
            bindSecondaryNetwork();

            // Must run before any scheduling, since the register period and the session periods
            // are read from these fields.
            configureTimings();
            acquireWakeLocks();

            // Replaces any earlier register task so only one repeats.
            if (registerFuture != null) registerFuture.cancel(false);
            registerFuture = scheduleRepeating(
                    new ConnectionTask(this, 3),
                    registerPeriodSeconds,
                    registerPeriodSeconds,
                    TimeUnit.SECONDS
            );

            // Active takes priority, then private mode, else a single REGISTER send.
            if (active) startActiveSession();
            else if (privateMode) startPrivateSession();
            else sendRegister();

        } catch (Exception e) {
            String msg = e.getLocalizedMessage();
            GlideImageLoader imageLoader = AppUtils.imageLoader;
            // Gives the receive loop a socket to block on even when setup failed.
            if (socket == null) {
                try {
                    socket = new DatagramSocket();
                } catch (Exception ignored) {
                }
            }
        }

        running = true;
        // Datagrams longer than 4096 bytes are cut to the buffer size by DatagramSocket.
        byte[] buffer = new byte[4096];
        DatagramPacket request = new DatagramPacket(buffer, buffer.length);
        while (running) {
            try {
                socket.receive(request);
                int dataLen = request.getLength();
                if (dataLen > 0) {
                    byte b0 = buffer[0];
                    // '{' or '[' starts a JSON message, anything else is a binary audio packet
                    if (b0 == '{' || b0 == '[') {
                        String payload = new String(buffer, 0, dataLen, StandardCharsets.UTF_8);
                        // Only short payloads containing the literal "type":"ACK" are parsed as
                        // ACKs.
                        if (payload.length() <= 200 && payload.contains("\"type\":\"ACK\"")) {
                            try {
                                UdpAckModel ack = (UdpAckModel) jsonParser.fromJson(UdpAckModel.class, payload);
                                if (ack != null && "ACK".equals(ack.getType())) {
                                    if (!stopped.get()) {
                                        GlideImageLoader imageLoader = AppUtils.imageLoader;
                                        // The first ACK stops pending work; later ACKs are just
                                        // consumed.
                                        stopAllTasks();
                                    }
                                    // receive shrinks the packet's length to the last datagram, so
                                    // without this reset later datagrams would be truncated.
                                    request.setLength(buffer.length);
                                    continue;
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                        // Matches a numeric type field, e.g. "type": followed directly by the
                        // ACTIVE_PORT code.
                        if (payload.contains("\"type\":" + ServerMessageType.ACTIVE_PORT.getCode())) {
                            try {
                                UdpActivePortModel pm = (UdpActivePortModel) jsonParser.fromJson(UdpActivePortModel.class, payload);
                                if (pm != null) {
                                    int pp = pm.getActivePort();
                                }
                            } catch (Throwable ignored) {
                            }
                            request.setLength(buffer.length);
                            continue;
                        }
                        if (payload.contains("\"type\":" + ServerMessageType.ABR_FEEDBACK_TYPE.getCode())) {
                            try {
                                UdpAbrFeedbackModel fb = (UdpAbrFeedbackModel) jsonParser.fromJson(UdpAbrFeedbackModel.class, payload);
                                if (fb != null && fb.getAbr() != null) {
                                    int v = fb.getAbr().getLoss();
                                    if (v < 0) v = 0;
                                    // Clamps out-of-range loss, e.g. 130 becomes 100 and -5
                                    // becomes 0.
                                    if (v > 100) v = 100;
                                    packetLoss = v;
                                }
                            } catch (Throwable ignored) {
                            }
                            request.setLength(buffer.length);
                            continue;
                        }
                        try {
                            // Any other JSON is treated as a sound message.
                            SoundPlayerModel s = (SoundPlayerModel) jsonParser.fromJson(SoundPlayerModel.class, payload);
                            if (s != null) {
                                // A sound from a player in the room counts as proof the link works
                                // and stops pending connect work.
                                if (!stopped.get() && viewModel.isPlayerInRoom(s.getPlayerID())) {
                                    stopAllTasks();
                                }
                                // JSON sounds are routed only when their pcm text is non-empty.
                                if (s.pcm != null && s.pcm.length() > 0) {
                                    viewModel.routeSoundEffect(s);
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                    } else {
                        // parseSoundPacket returns null for short or malformed packets, so those
                        // are dropped.
                        SoundPlayerModel sp = parseSoundPacket(dataLen, buffer);
                        if (sp != null) {
                            if (!stopped.get() && viewModel.isPlayerInRoom(sp.getPlayerID())) {
                                stopAllTasks();
                            }
                            viewModel.routeSoundEffect(sp);
                        }
                    }
                }
                request.setLength(buffer.length);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Synchronized so concurrent calls see a consistent previous value; setting the same value
     * again does nothing beyond the assignment. After shutdown the value is stored but nothing is
     * scheduled.
     */
    public final synchronized void setActive(boolean a) {
        boolean wasActive = active;
        active = a;

        if (shutdown.get()) return;

        if (!wasActive && a) {
            // Going active first cancels the private-session futures, then starts the active
            // session unless stopped is set.
            cancelPendingFutures();
            if (!stopped.get()) startActiveSession();
        } else if (wasActive && !a) {
            // Going inactive tears down active work, then falls back to the private session or a
            // single REGISTER.
            cancelConnectTasks();
            stopPeriodicCheck();
            cancelAllTasks();
            if (heartbeatFuture != null) {
                heartbeatFuture.cancel(false);
                heartbeatFuture = null;
            }
            if (privateMode) startPrivateSession();
            else sendRegister();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void socketConnectionChecker(ConnectionStateEvent event) {
        if (event.state == ConnectionState.CONNECTED) {
            if (shutdown.get()) return;

            try {
                android.net.ConnectivityManager cm = (android.net.ConnectivityManager)
                        App.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                android.net.Network active = cm != null ? cm.getActiveNetwork() : null;
                resolveServerAddresses();

                DatagramSocket ns = new DatagramSocket();
                try {
                    ns.setSendBufferSize(256 * 1024);
                } catch (Throwable ignored) {
                }
                try {
                    ns.setTrafficClass(0xB8);
                } catch (Throwable ignored) {
                }
                if (active != null) {
                    try {
                        active.bindSocket(ns);
                    } catch (Throwable ignored) {
                    }
                }

                DatagramSocket old = socket;
                socket = ns;
                if (old != null) {
                    try {
                        old.close();
                    } catch (Throwable ignored) {
                    }
                }

                closeAltSocket();
                activeNetwork = active;
                bindSecondaryNetwork();

                boolean nowCell = false;
                if (cm != null && active != null) {
                    android.net.NetworkCapabilities caps = cm.getNetworkCapabilities(active);
                    nowCell = caps != null && caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR);
                }
                // Timings are recomputed only when the transport kind actually changed.
                if (nowCell != onCellular) {
                    onCellular = nowCell;
                    configureTimings();
                }
            } catch (Throwable ignored) {
            }

            // Clearing stopped before the new connect window lets startConnectTimer and later
            // bursts run again.
            stopped.set(false);
            stopPeriodicCheck();
            cancelConnectTasks();
            cancelAllTasks();

            // Here active is the field again; the Network local of the same name exists only
            // inside the try block above.
            if (active) {
                stopPeriodicCheck();
                startConnectTimer();
                if (!active) {
                    sendRegister();
                } else {
                    sendWithBackoff(ServerMessageType.RECONNECT_JOIN_PUBLIC.getCode(), onCellular ? 3 : 2, 0, 20, 400);
                }
                // A second RECONNECT_JOIN_PUBLIC burst follows with a higher cap of 800 ms.
                sendWithBackoff(ServerMessageType.RECONNECT_JOIN_PUBLIC.getCode(), 2, 0, 20, 800);
            } else {
                if (privateMode) {
                    // Private mode sends two REGISTER messages before restarting the private
                    // tasks.
                    sendWithBackoff(ServerMessageType.REGISTER.getCode(), 2, 0, 20, 600);
                    startPrivateSession();
                } else {
                    sendRegister();
                }
            }
        }
    }

    public final void sendRegister() {
        // With base 0, step 1 and burst 1 this is a single send after 10..34 ms of jitter.
        sendWithBackoff(ServerMessageType.REGISTER.getCode(), 1, 0, 1, 1);
    }

    /**
     * Does nothing unless active and not already connecting, so repeated calls do not restart the
     * window. Otherwise it clears other work, resets the attempt count and start time, runs
     * ConnectionTask code 4 at once and every connectPeriodSeconds, and code 5 once after
     * startDelaySeconds (e.g. 0, 2, 4 s and a single run at 10 s on Wi-Fi).
     */
    public final void startConnectTimer() {
        if (shutdown.get()) return;
        if (!active) return;
        if (connecting) return;

        cancelConnectTasks();
        stopPeriodicCheck();
        cancelAllTasks();
        stopped.set(false);

        connecting = true;
        attemptCount = 0;
        connectStartTime = System.currentTimeMillis();

        connectionFuture = scheduleRepeating(
                new ConnectionTask(this, 4),
                0, connectPeriodSeconds, TimeUnit.SECONDS
        );
        connectTimeoutFuture = scheduleOnce(
                new ConnectionTask(this, 5),
                startDelaySeconds, TimeUnit.SECONDS
        );
    }

    public final void startActiveSession() {
        if (shutdown.get()) return;
        if (!active) return;
        if (stopped.get()) return;

        startConnectTimer();

        // Sends 7 REGISTER messages on cellular and 5 otherwise, capped at 1200 ms apart, as
        // traced in sendWithBackoff.
        sendWithBackoff(ServerMessageType.REGISTER.getCode(), onCellular ? 7 : 5, 0, 20, 1200);
        // One-shot ConnectionTask codes 0, 1 and 2 run at 2.5 s, 5 s and 9 s.
        scheduleOnce(new ConnectionTask(this, 0), 2500, TimeUnit.MILLISECONDS);
        scheduleOnce(new ConnectionTask(this, 1), 5000, TimeUnit.MILLISECONDS);
        scheduleOnce(new ConnectionTask(this, 2), 9000, TimeUnit.MILLISECONDS);

        if (registerFuture != null) registerFuture.cancel(false);
        registerFuture = scheduleRepeating(
                new ConnectionTask(this, 3),
                registerPeriodSeconds,
                registerPeriodSeconds,
                TimeUnit.SECONDS
        );

        // The old heartbeat is cancelled before a new one starts, so at most one repeats.
        if (heartbeatFuture != null) heartbeatFuture.cancel(false);
        if (active) {
            heartbeatFuture = scheduleRepeating(
                    new ConnectionTask(this, 9),
                    heartbeatPeriodSeconds,
                    heartbeatPeriodSeconds,
                    TimeUnit.SECONDS
            );
        }
    }

    public final void startPrivateSession() {
        // Runs only when inactive and in private mode. It cancels earlier private futures first,
        // so calling it twice leaves one set.
        if (active) return;
        if (!privateMode) return;

        cancelPendingFutures();

        initialFuture = scheduleOnce(
                new ConnectionTask(this, 7),
                0, TimeUnit.MILLISECONDS
        );

        // Code 8 repeats every 30 s on cellular and every 40 s otherwise, after code 7 runs at
        // once.
        final int pollSeconds = onCellular ? 30 : 40;
        pollFuture = scheduleRepeating(
                new ConnectionTask(this, 8),
                pollSeconds,
                pollSeconds,
                TimeUnit.SECONDS
        );
    }

    /**
     * Errors from cancel are swallowed, and each field is nulled either way.
     */
    public final void cancelPendingFutures() {
        try {
            if (initialFuture != null) initialFuture.cancel(false);
        } catch (Throwable ignored) {
        }
        initialFuture = null;
        try {
            if (pollFuture != null) pollFuture.cancel(false);
        } catch (Throwable ignored) {
        }
        pollFuture = null;
    }

    public final void stopPeriodicCheck() {
        // Clearing the flag lets startPeriodicCheck schedule again later.
        checkScheduled = false;
        if (retryFuture != null) {
            retryFuture.cancel(false);
            retryFuture = null;
        }
    }

    public final void startPeriodicCheck() {
        // Runs only while active and not already scheduled; ConnectionTask code 11 then repeats
        // every checkPeriodSeconds.
        if (!active) return;
        if (checkScheduled) return;
        checkScheduled = true;
        retryFuture = scheduleRepeating(
                new ConnectionTask(this, 11),
                checkPeriodSeconds,
                checkPeriodSeconds,
                TimeUnit.SECONDS
        );
        GlideImageLoader imageLoader = AppUtils.imageLoader;
    }
}
