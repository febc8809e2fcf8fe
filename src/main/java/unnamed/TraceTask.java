/*
 * Background task that measures network trace metrics for a time window and writes them into a
 * shared metric builder. It is built with a network capabilities holder and start and end
 * timestamps. run calls a static method obtained by reflection and parses the string it returns
 * into three long values. It then copies those values into the builder's message while holding the
 * builder's lock.
 */
package unnamed;

import android.net.NetworkCapabilities;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public final class TraceTask extends BaseTask {
    public final long endTimestamp;
    public final NetworkCapabilitiesHolder capabilities;
    public final long startTimestamp;

    /**
     * Forwards the config, two fixed strings, the builder and i to BaseTask, together with 11 and
     * 1. Only the capabilities and the two timestamps are kept here.
     */
    public TraceTask(ClientConfig clientConfig, MetricBuilder metricBuilder, int i, NetworkCapabilitiesHolder networkCapabilities, long startTimestamp, long endTimestamp) {
        super(clientConfig, "X9PgbTHLX0FFxbl3gdPDuVwcglfXy5CDrzo8siaVNaH+OIJ6JI34Wu3QK5rLega4", "JLulXGPEHVwHK+0FG96HP9my+NvwpTQbwIaIZrjn9OU=", metricBuilder, i, 11, 1);
        capabilities = networkCapabilities;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
    }

    /**
     * Exceptions from the reflective call propagate out of run; nothing here catches them.
     */
    @Override
    public void run() throws IllegalAccessException, InvocationTargetException {
        // Without a capabilities holder, run returns without calling anything or touching the
        // builder.
        if (capabilities != null) {
            // The reflected method returns the values as a string that is parsed into a map keyed 0..2
            String traceString = (String) method.invoke(null, (NetworkCapabilities) capabilities.networkCapabilities, startTimestamp, endTimestamp);
            ParsedTraceResult parsedTraceResult = new ParsedTraceResult();
            HashMap parseTraceResult = ParseUtils.parseLongMap(traceString);
            // When parsing yields no map, the result object keeps its initial field values.
            if (parseTraceResult != null) {
                parsedTraceResult.firstPacketLatency = (Long) parseTraceResult.get(0);
                parsedTraceResult.maxHolTime = (Long) parseTraceResult.get(1);
                parsedTraceResult.publicIpReset = (Long) parseTraceResult.get(2);
            }
            // The lock keeps other tasks that share this builder from interleaving their writes
            // with these.
            synchronized (this.sharedBuilder) {
                MetricBuilder builder = (MetricBuilder) this.sharedBuilder;
                long firstPacketLatencyMicroseconds = (Long) parsedTraceResult.firstPacketLatency;
                // Before each write, a builder marked built is copied on write and unmarked, and
                // each setter below repeats this check.
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                MessageFields.setFirstPacketLatency((MessageFields) ((MetricBuilder) sharedBuilder).instance, firstPacketLatencyMicroseconds);
                // Latency is always written, but the other two values only when 0 or more. For
                // values 1200, -1 and 0, the hold time is skipped and the other two are set.
                if ((Long) parsedTraceResult.maxHolTime >= 0) {
                    MetricBuilder builder2 = (MetricBuilder) sharedBuilder;
                    long maxHoLTimeMicroseconds = (Long) parsedTraceResult.maxHolTime;
                    if (builder2.isBuilt) {
                        builder2.copyOnWrite();
                        builder2.isBuilt = false;
                    }
                    MessageFields.setMaxHolTime((MessageFields) ((MetricBuilder) sharedBuilder).instance, maxHoLTimeMicroseconds);
                }
                if ((Long) parsedTraceResult.publicIpReset >= 0) {
                    MetricBuilder builder3 = (MetricBuilder) sharedBuilder;
                    long publicIpReset = (Long) parsedTraceResult.publicIpReset;
                    if (builder3.isBuilt) {
                        builder3.copyOnWrite();
                        builder3.isBuilt = false;
                    }
                    MessageFields.setPublicIpReset((MessageFields) ((MetricBuilder) sharedBuilder).instance, publicIpReset);
                }
            }
        }
    }
}
