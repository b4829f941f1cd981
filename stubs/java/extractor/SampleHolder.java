package extractor;

/*
 * Stand-in for a type of media3/ExoPlayer (an internal of it), under the shortened name its
 * callers in app/tasks use (GradientLoader) with only the members they use.
 */
public class SampleHolder {
    public long sampleNumber;
}
