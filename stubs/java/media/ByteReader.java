package media;

/*
 * Stand-in for a type of media3/ExoPlayer (an internal of it), under the shortened name its
 * callers in app/tasks use (GradientLoader) with only the members they use.
 */
public class ByteReader {
    public void setLimit(int arg0) { }
    public byte[] data;
    public ByteReader(int size) { data = new byte[size]; }
}
