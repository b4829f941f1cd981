package analytics;

import engagement.EngagementTracker;

/*
 * Stand-in for the measurement's session manager (written from app/background/TaskRunnable kind
 * 12): the service it belongs to and its engagement tracker.
 */
public class AnalyticsSession {
    public Object service = new AppMeasurementImpl();
    public EngagementTracker engagementTracker = new EngagementTracker();

    public void checkOnWorkerThread() {
    }
}
