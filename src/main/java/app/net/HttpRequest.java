package app.net;

import B3.g_2;

import I0.D_2;

import Models.ResponseBodyModel;

import X7.d_2;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.protobuf.w2_2;

import app.tasks.c0_2;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import p5.u_2;

import w2.b_2;
import w2.h_2;
import w2.i_2;
import w2.k_2;
import w2.l_2;
import w2.m_2;
import w2.n_2;
import w2.r_2;
import w2.t_2;

/**
 * Requests are ordered by sequence, so it must be set before any comparison. A null sequence
 * throws NullPointerException on unboxing.
 */
public final class HttpRequest implements Comparable {
    public final r_2 eventLog;
    public Integer sequence;
    public final int method;
    public boolean canceled;
    public final boolean shouldCache;
    public n_2 responseListener;
    public t_2 listener;
    public b_2 networkResponse;
    public final java.lang.Object lock;
    public final int urlHashCode;
    public c0_2 retryPolicy;
    public final HashMap headers;
    public final d_2 responseDelivery;
    public String body;
    public final p5.n_2 parser;
    public m_2 requestQueue;
    public final String url;
    public final Class responseType;

    public HttpRequest(String url, d_2 responseDelivery) {
        // The event log exists only when r_2.c is true. Each later use checks the same flag first,
        // because the field is null otherwise.
        this.eventLog = r_2.c ? new r_2() : null;
        this.lock = new Object();
        this.shouldCache = true;
        this.canceled = false;
        this.networkResponse = null;
        this.method = 1;
        this.url = url;
        this.responseDelivery = responseDelivery;
        this.retryPolicy = new c0_2(2500);
        // urlHashCode is the hash of the URL's host. It stays 0 for a null or empty URL, a URL
        // that does not parse, or one without a host.
        int i = 0;
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                String host = uri.getHost();
                if (host != null) {
                    i = host.hashCode();
                }
            }
        }
        this.urlHashCode = i;
        this.parser = new p5.n_2();
        this.headers = new HashMap();
        this.responseType = ResponseBodyModel.class;
    }

    public final void addMarker(String marker) {
        if (r_2.c) {
            this.eventLog.a(Thread.currentThread().getId(), marker);
        }
    }

    public final int compare(Object o) {
        HttpRequest other = (HttpRequest) o;
        return this.sequence.intValue() - other.sequence.intValue();
    }

    public final void finish(String marker) {
        m_2 requestQueue = this.requestQueue;
        if (requestQueue != null) {
            synchronized (requestQueue.b) {
                requestQueue.b.remove(this);
            }
            synchronized (requestQueue.j) {
                Iterator iterator = requestQueue.j.iterator();
                if (iterator.hasNext()) {
                    // registered finish listeners are not supported
                    w2_2.n(iterator.next());
                    throw null;
                }
            }
            requestQueue.a();
        }
        if (r_2.c) {
            long id = Thread.currentThread().getId();
            // The log is only written on the main thread. Other threads post the work with their
            // own thread id captured, so entries keep the id of the calling thread.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                new Handler(Looper.getMainLooper()).post(new k_2(this, marker, id, 0));
            } else {
                this.eventLog.a(id, marker);
                this.eventLog.b(describe());
            }
        }
    }

    public final byte[] getBody() {
        // Returns null when no body is set. UTF-8 is always available on Java, so the catch is not
        // expected to run.
        byte[] bytes = null;
        try {
            String body = this.body;
            if (body != null) {
                bytes = body.getBytes("utf-8");
            }
        } catch (UnsupportedEncodingException unused) {
        }
        return bytes;
    }

    public final String getCacheKey() {
        String url = this.url;
        int method = this.method;
        // Methods 0 and -1 key on the URL alone, and other methods get the method prefixed. Method
        // 1 with URL "u" gives "1-u", and the constructor always sets method 1.
        if (!(method == 0 || method == -1)) {
            StringBuilder sb = new StringBuilder();
            sb.append(Integer.toString(method));
            sb.append("-");
            sb.append(url);
            url = sb.toString();
        }
        return url;
    }

    public final Map getHeaders() {
        // An empty map yields the immutable Collections.emptyMap(). Otherwise the live headers map
        // is returned, so changes made by callers reach this request.
        if (this.headers == null || this.headers.size() <= 0) {
            return Collections.emptyMap();
        }
        return this.headers;
    }

    public final boolean isCanceled() {
        synchronized (this.lock) {
            return this.canceled;
        }
    }

    /**
     * Takes and releases the lock, so it returns only after any thread holding it has left its
     * block.
     */
    public final void awaitLock() {
        synchronized (this.lock) {
        }
    }

    public final void notifyRequestFinished() {
        t_2 requestListener;
        // The listener is read under the lock but called outside it, so its callback never runs
        // while this lock is held.
        synchronized (this.lock) {
            requestListener = this.listener;
        }
        if (requestListener != null) {
            requestListener.b(this);
        }
    }

    public final void deliverResponse(D_2 response) {
        t_2 requestListener;
        synchronized (this.lock) {
            requestListener = this.listener;
        }
        if (requestListener != null) {
            requestListener.c(this, response);
        }
    }

    public final D_2 parseNetworkResponse(i_2 networkResponse) {
        try {
            // The body is decoded with the charset g_2.F derives from c. An unsupported charset or
            // a u_2 from parsing becomes an error response (d set, b and c null) instead of an
            // exception. On success d stays null.
            String json = new String(networkResponse.b, g_2.F(networkResponse.c));
            Object result = parser.b(this.responseType, json);
            b_2 cacheEntry = g_2.E(networkResponse);
            D_2 response = new D_2();
            response.a = false;
            response.b = result;
            response.c = cacheEntry;
            response.d = null;
            return response;
        } catch (UnsupportedEncodingException | u_2 e) {
            h_2 error = new h_2(e);
            D_2 response = new D_2();
            response.a = false;
            response.b = null;
            response.c = null;
            response.d = error;
            return response;
        }
    }

    public final void notifyProgress(int progress) {
        m_2 requestQueue = this.requestQueue;
        if (requestQueue != null) {
            requestQueue.a();
        }
    }

    public final void setListener(t_2 requestListener) {
        synchronized (this.lock) {
            this.listener = requestListener;
        }
    }

    public final String describe() {
        java.lang.Object[] formatArgs = new Object[]{Integer.toHexString(this.urlHashCode),
                l_2.NORMAL,
                this.sequence
        };
        // Only the first argument is used, so a host hash of 255 formats as "0xff".
        String format = String.format("0x%s", formatArgs);
        awaitLock();
        return "[ ] " + this.url + " " + format + " " + l_2.NORMAL + " " + this.sequence;
    }

    @Override
    public final String toString() {
        return describe();
    }

    @Override
    public final int compareTo(Object object) {
        return compare(object);
    }
}
