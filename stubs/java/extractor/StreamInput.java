package extractor;

/*
 * Stand-in for a type of media3/ExoPlayer (an internal of it), under the shortened name its
 * callers in app/tasks use (GradientLoader) with only the members they use.
 */
public class StreamInput {
    public long getLength() { return 0L; }
    public void peekFully(byte[] arg0, int arg1, int arg2) { }
    public void resetPeekPosition() { }
    public void advancePeekPosition(int arg0) { }
    public long getPeekPosition() { return 0L; }
    public int peek(byte[] buffer, int offset, int length) { return 0; }
    public long getPosition() { return 0L; }
}
