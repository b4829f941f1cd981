/*
 * Runs heartbeat work on an executor as a Callable whose mode picks the job. Mode 0 returns the
 * stored heartbeats as a compressed payload string, and any other mode records a heartbeat and
 * returns null. Each job holds the controller's monitor while it touches storage, the same monitor
 * evaluateHeartbeat locks.
 */
package app.heartbeat;

import agent.AgentSource;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatTask implements Callable {
    public final int mode;
    public final HeartbeatController controller;

    public HeartbeatTask(HeartbeatController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    /**
     * Builds JSON shaped as {"heartbeats":[{"agent":...,"dates":[...]}],"version":"2"}, gzips it
     * and base64-encodes the gzip bytes; with no entries the heartbeats array is empty.
     */
    private final String buildCompressedPayload() throws IOException, JSONException {
        synchronized (this.controller) {
            Object obj = this.controller.storage.get();
            HeartbeatStorage heartbeatStorage = (HeartbeatStorage) obj;
            // The entries are fetched before prune is called, and the payload is built from that
            // fetched list.
            ArrayList entries = heartbeatStorage.getEntries();
            heartbeatStorage.prune();
            JSONArray jSONArray = new JSONArray();
            for (int i = 0; i < entries.size(); i++) {
                HeartbeatEntry heartbeatEntry = (HeartbeatEntry) entries.get(i);
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("agent", heartbeatEntry.agent);
                jSONObject.put("dates", new JSONArray(heartbeatEntry.dates));
                jSONArray.put(jSONObject);
            }
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("heartbeats", jSONArray);
            jSONObject2.put("version", "2");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Flags 11 combine the Base64 constants URL_SAFE, NO_WRAP and NO_PADDING, giving one
            // line of URL-safe text with no trailing padding.
            Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
            try {
                // Gzip writes into the base64 stream, so bytes flow from JSON to gzip to base64 to
                // the byte array.
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream);
                try {
                    gZIPOutputStream.write(jSONObject2.toString().getBytes("UTF-8"));
                } catch (Throwable th) {
                    // On a failed write the gzip stream is still closed; a close failure is
                    // attached as suppressed, so the original error is the one thrown.
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                // Closing gzip first flushes its trailer into the base64 stream, and closing
                // base64 next emits its final characters, so the buffer is complete only after
                // both closes.
                gZIPOutputStream.close();
            } catch (Throwable th3) {
                try {
                    base64OutputStream.close();
                } catch (Throwable th4) {
                    th3.addSuppressed(th4);
                }
                throw th3;
            }
            base64OutputStream.close();
            // Base64 output is ASCII only, so decoding the buffer as UTF-8 gives back exactly the
            // encoded text.
            return byteArrayOutputStream.toString("UTF-8");
        }
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.mode) {
            case 0:
                return buildCompressedPayload();
            default:
                // Any mode other than 0 stores the current time with the agent from the
                // controller's provider, under the controller's lock.
                synchronized (this.controller) {
                    Object obj = this.controller.storage.get();
                    ((HeartbeatStorage) obj).store(System.currentTimeMillis(), ((AgentSource) this.controller.timeProvider.get()).getAgent());
                }
                return null;
        }
    }
}
