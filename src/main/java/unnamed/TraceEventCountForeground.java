package unnamed;

public final class TraceEventCountForeground extends AnalyticsSession {
    public static TraceEventCountForeground instance;

    @Override
    public final String getTraceName() {
        return "com.google.firebase.perf.TraceEventCountForeground";
    }
}
