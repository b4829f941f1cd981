package frames;

/*
 * Stand-in for Lottie's Keyframe (written from app/heartbeat/CompatShim): a value from a start to
 * an end fraction.
 */
public class Frame {
    public Object startValue;
    public Object endValue;
    public float startFraction;
    public float endFraction = 1.0f;
}
