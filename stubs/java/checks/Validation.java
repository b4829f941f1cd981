package checks;

/*
 * Stand-in for a type of media3 internals, under the shortened name its
 * callers in app/tasks use (GradientLoader) with only the members they use.
 */
public class Validation {
    public static void checkState(boolean arg0) { }
    public static void checkArgument(boolean arg0) { }
    public static boolean checkFrameHeader(media.ByteReader arg0, extractor.StreamMetadata arg1, int arg2, extractor.SampleHolder arg3) { return false; }
}
