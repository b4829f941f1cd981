package app.capture;

/*
 * Stand-in for a type of Sentry session replay (not served), under the shortened name its
 * callers in app/tasks use (RunnableTask) with only the members they use.
 */
public class DrawCallback {
    public DrawCallback(int kind, io.sentry.android.replay.q_2 recorder, android.graphics.Bitmap bitmap, android.graphics.Canvas canvas) { }
}
