package extractor;

/*
 * Stand-in for a type of media3/ExoPlayer (an internal of it), under the shortened name its
 * callers in app/tasks use (GradientLoader) with only the members they use.
 */
public class SeekResult {
    public final int type;
    public final long timeUs;
    public final long position;
    public SeekResult(int type, long timeUs, long position) { this.type = type; this.timeUs = timeUs; this.position = position; }
}
