package keyframes;

import frames.Frame;

/*
 * Stand-in for Lottie's BaseKeyframeAnimation.KeyframesWrapper (package-private there), written
 * from its implementer app/heartbeat/CompatShim.
 */
public interface KeyframeSource {
    boolean isEmpty();

    boolean isChangedAt(float fraction);

    Frame getCurrentFrame();

    float getStartFraction();

    float getEndFraction();

    boolean isCachedAt(float fraction);
}
