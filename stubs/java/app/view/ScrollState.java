package app.view;

/*
 * Stand-in for androidx.core's AutoScrollHelper.ClampedScroller (private in the served library),
 * under the name app/view/ListAutoScroller uses. Written from that caller: the ramp-up and
 * ramp-down times, the start, last and stop times, the target velocity and the ramped value.
 */
public class ScrollState {
    public int rampDuration;
    public int maxDuration;
    public long startTime = Long.MIN_VALUE;
    public long lastTime = -1L;
    public long deltaTime;
    public float deltaX;
    public float deltaY;
    public int elapsedTime;
    public float smoothedDelta;

    /**
     * The ramp value at time t: rises from 0 to 0.5 over rampDuration after startTime; after a stop
     * (lastTime, with smoothedDelta the value then) it moves on to 1 over elapsedTime.
     */
    public float computeDelta(long t) {
        if (t < startTime) {
            return 0f;
        }
        if (lastTime < 0 || t < lastTime) {
            float rampUp = rampDuration == 0 ? 1f : (t - startTime) / (float) rampDuration;
            return 0.5f * Math.max(0f, Math.min(1f, rampUp));
        }
        long sinceStop = t - lastTime;
        float rampDown = elapsedTime == 0 ? 1f : sinceStop / (float) elapsedTime;
        return (1f - smoothedDelta) + smoothedDelta * Math.max(0f, Math.min(1f, rampDown));
    }
}
