package io.sentry.instrumentation.file;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/*
 * Stand-in for Sentry's SentryFileOutputStream; it hands on to the served stream, which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public final class e_2 extends FilterOutputStream {
    public e_2(OutputStream out) {
        super(out);
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        out.write(buffer, offset, length);
    }
}
