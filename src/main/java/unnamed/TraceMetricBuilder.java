/*
 * Mutates the TraceMetric message held in instance, one change per call. Every mutator calls
 * copyOnWrite before touching instance, and any new mutator must keep that order. Counters and
 * custom attributes go through the message's mutable maps, so putting an existing key replaces its
 * value.
 */
package unnamed;

import com.google.firebase.perf.v1.PerfSession;
import com.google.firebase.perf.v1.TraceMetric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TraceMetricBuilder extends com.google.protobuf.p implements TraceMetricOrBuilder {
    public final void addAllPerfSessions2(List list) {
        copyOnWrite();
        ((TraceMetric) this.instance).addAllPerfSessions(list);
    }

    public final void addAllSubtraces2(ArrayList arrayList) {
        copyOnWrite();
        ((TraceMetric) this.instance).addAllSubtraces(arrayList);
    }

    public final void addPerfSession(PerfSession perfSession) {
        copyOnWrite();
        ((TraceMetric) this.instance).addPerfSessions(perfSession);
    }

    public final void addSubtrace(TraceMetric traceMetric) {
        copyOnWrite();
        ((TraceMetric) this.instance).addSubtraces(traceMetric);
    }

    /**
     * Entries whose names are already present overwrite the existing counts.
     */
    public final void putAllCounters(HashMap hashMap) {
        copyOnWrite();
        ((TraceMetric) this.instance).getMutableCountersMap().putAll(hashMap);
    }

    public final void putAllCustomAttributes(Map map) {
        copyOnWrite();
        ((TraceMetric) this.instance).getMutableCustomAttributesMap().putAll(map);
    }

    /**
     * The value comes before the name. str.getClass() throws NullPointerException for a null name
     * before anything is copied or written.
     */
    public final void putCounter(long j, String str) {
        str.getClass();
        copyOnWrite();
        ((TraceMetric) this.instance).getMutableCountersMap().put(str, j);
    }

    /**
     * Stores the given value under the fixed attribute key systemDeterminedForeground, replacing
     * any earlier value.
     */
    public final void putForegroundAttribute(String str) {
        copyOnWrite();
        ((TraceMetric) this.instance).getMutableCustomAttributesMap().put("systemDeterminedForeground", str);
    }

    public final void setClientStartTimeUs2(long j) {
        copyOnWrite();
        ((TraceMetric) this.instance).setClientStartTimeUs(j);
    }

    public final void setDurationUs2(long j) {
        copyOnWrite();
        ((TraceMetric) this.instance).setDurationUs(j);
    }

    public final void setName2(String str) {
        copyOnWrite();
        ((TraceMetric) this.instance).setName(str);
    }

    public TraceMetricBuilder(com.google.protobuf.s sVar) {
        super(sVar);
    }
}
