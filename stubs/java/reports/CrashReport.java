package reports;

/** Stand-in for a crash-reporting SDK's report (not served): the id it is logged under and the payload sent. */
public final class CrashReport {
    public final String reportId;
    public final Object payload;

    public CrashReport(String reportId, Object payload) {
        this.reportId = reportId;
        this.payload = payload;
    }
}
