/*
 * Adapter that writes lines to either a PrintStream (kind 0) or a PrintWriter (any other kind),
 * overriding printLine from BindingAdapters.
 */
package app.errors;

import support.BindingAdapters;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class LineSink extends BindingAdapters {
    /**
     * The stream must match kind, or the casts below throw ClassCastException.
     */
    public final Object stream;
    public final int kind;

    public LineSink(Object stream, int kind) {
        this.kind = kind;
        this.stream = stream;
    }

    public final Object getStream() {
        switch (this.kind) {
            case 0: {
                return (PrintStream)this.stream;
            }
        }
        return (PrintWriter)this.stream;
    }

    @Override
    public final void printLine(String line) {
        switch (this.kind) {
            case 0: {
                ((PrintStream)this.stream).println((Object)line);
                break;
            }
            default: {
                ((PrintWriter)this.stream).println((Object)line);
                break;
            }
        }
    }
}
