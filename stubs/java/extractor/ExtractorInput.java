package extractor;

import java.io.EOFException;
import java.io.InterruptedIOException;

/*
 * Stand-in for media3's ExtractorInput (reading, skipping and peeking bytes), which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public interface ExtractorInput {
    void peekFully(byte[] target, int offset, int length) throws EOFException, InterruptedIOException;

    void advancePeekPosition(int length) throws EOFException, InterruptedIOException;

    void skipFully(int length) throws EOFException, InterruptedIOException;

    void resetPeekPosition();
}
