/*
 * Holds five untyped slots used in two ways. The constructors fill them with a SentryId, two
 * SpanIds, a Baggage and a Boolean, and the copy constructor carries these from another instance.
 * build() reads the same slots as other types and returns a U_2 once the flag and context slots,
 * read as signal and binaries, are both set.
 */
package app.data2;

import I4.B0_2;
import I4.C0_2;
import I4.U_2;
import I4.t0_2;

import com.google.protobuf.w2_2;

import io.sentry.Baggage;
import io.sentry.SpanId;
import io.sentry.protocol.SentryId;

import java.util.List;
import java.util.UUID;

public final class EnvelopeBuilder {
    public Object header;
    public Object payload;
    public Object context;
    public Object trace;
    public Object flag;
    public Object database;
    // As the DAO of the Tombstone table: the insert adapter and the statements that mark a named
    // row bought (0), unmark it (1) and delete every row (2).
    public Object insertionAdapter;
    public Object markBoughtStatement;
    public Object unmarkBoughtStatement;
    public Object deleteStatement;

    /**
     * Only mode 2 fills the slots, with a new SentryId and SpanId and the rest null; any other
     * mode leaves all five null.
     */
    public EnvelopeBuilder(int mode) {
        if (mode != 2) {
            return;
        }
        this.header = new SentryId((UUID) null);
        this.payload = new SpanId();
        this.trace = null;
        this.context = null;
        this.flag = null;
    }

    public EnvelopeBuilder(SentryId header, SpanId payload, SpanId trace, Baggage context, Boolean flag) {
        this.header = header;
        this.payload = payload;
        this.trace = trace;
        this.context = context;
        this.flag = flag;
    }

    /**
     * The copy gets a new Baggage built from the source's, while the ids and the flag are the same
     * object references as in the source.
     */
    public EnvelopeBuilder(EnvelopeBuilder envelopeBuilder) {
        Baggage contextCopy;
        SentryId headerValue = (SentryId) envelopeBuilder.header;
        SpanId payloadValue = (SpanId) envelopeBuilder.payload;
        SpanId traceValue = (SpanId) envelopeBuilder.trace;
        Baggage sourceContext = (Baggage) envelopeBuilder.context;
        if (sourceContext != null) {
            contextCopy = new Baggage(sourceContext);
        } else {
            contextCopy = null;
        }
        this.header = headerValue;
        this.payload = payloadValue;
        this.trace = traceValue;
        this.context = contextCopy;
        this.flag = (Boolean) envelopeBuilder.flag;
    }

    /**
     * Only signal and binaries are checked; header, payload and trace are passed on even when
     * null. When a check fails, the names of the missing slots are collected, for example " signal
     * binaries" when both are null, and an IllegalStateException is thrown.
     */
    public final U_2 build() {
        C0_2 signal = (C0_2) this.flag;
        if (signal != null) {
            List binaries = (List) this.context;
            if (binaries != null) {
                return new U_2(
                        (List) this.header,
                        (B0_2) this.payload,
                        (t0_2) this.trace,
                        signal,
                        binaries);
            }
        }
        StringBuilder builder = new StringBuilder();
        if ((C0_2) this.flag == null) {
            builder.append(" signal");
        }
        if ((List) this.context == null) {
            builder.append(" binaries");
        }
        throw new IllegalStateException(w2_2.j("Missing required properties:", builder));
    }

    public EnvelopeBuilder() {}
}
