package com.bumptech.glide;

/*
 * Stand-in for a shortened library-internal type (not served under this name), written from its
 * callers in app/tasks (BackgroundTask) and app/ui (TaggedWrapper) with only the members they use:
 * i wraps a file stream in Sentry's instrumented stream, as Sentry's Factory.create does.
 */
public class c_2 extends androidx.customview.widget.ViewDragHelper.Callback {
    public static io.sentry.instrumentation.file.e_2 i(java.io.FileOutputStream arg0, java.io.File arg1) {
        try {
            return new io.sentry.instrumentation.file.e_2(io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create(arg0, arg1));
        } catch (java.io.FileNotFoundException e) {
            return new io.sentry.instrumentation.file.e_2(arg0);
        }
    }

    // Also the shortened ViewDragHelper.Callback that app/swipe/SwipeDismissCallback extends: the
    // served callback's steps hand on to the short names (C capture, e and f clamp, m drag range,
    // t captured, u drag state, v position, w released); each default is the served default.
    public boolean C(android.view.View child, int pointerId) {
        return false;
    }

    public int e(android.view.View child, int left) {
        return 0;
    }

    public int f(android.view.View child, int top) {
        return 0;
    }

    public int m(android.view.View child) {
        return 0;
    }

    public void t(android.view.View capturedChild, int activePointerId) {
    }

    public void u(int state) {
    }

    public void v(android.view.View changedView, int left, int top) {
    }

    public void w(android.view.View releasedChild, float xVelocity, float yVelocity) {
    }

    @Override
    public boolean tryCaptureView(android.view.View child, int pointerId) {
        return C(child, pointerId);
    }

    @Override
    public int clampViewPositionHorizontal(android.view.View child, int left, int dx) {
        return e(child, left);
    }

    @Override
    public int clampViewPositionVertical(android.view.View child, int top, int dy) {
        return f(child, top);
    }

    @Override
    public int getViewHorizontalDragRange(android.view.View child) {
        return m(child);
    }

    @Override
    public void onViewCaptured(android.view.View capturedChild, int activePointerId) {
        t(capturedChild, activePointerId);
    }

    @Override
    public void onViewDragStateChanged(int state) {
        u(state);
    }

    @Override
    public void onViewPositionChanged(android.view.View changedView, int left, int top, int dx, int dy) {
        v(changedView, left, top);
    }

    @Override
    public void onViewReleased(android.view.View releasedChild, float xVelocity, float yVelocity) {
        w(releasedChild, xVelocity, yVelocity);
    }
}
