package extractor;

/*
 * Stand-in for a shortened seeker interface of the media extractor library (not served under this
 * name), written from its implementer in app/tasks (GradientLoader).
 */
public interface SeekMap {
    void reset();

    SeekResult seekToTime(StreamInput input, long seconds) throws java.io.IOException;
}
