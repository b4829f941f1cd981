package io.sentry.android.replay;

/*
 * Stand-in for a type of Sentry (internals under short names), under the shortened name its
 * callers in app/tasks use (BackgroundTask) with only the members they use.
 */
public class p_2 implements android.view.PixelCopy.OnPixelCopyFinishedListener {
    public p_2(io.sentry.android.replay.q_2 recorder, android.graphics.Bitmap bitmap, android.view.View view) { }
    @Override public void onPixelCopyFinished(int copyResult) { }
}
