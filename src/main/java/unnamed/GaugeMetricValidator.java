/*
 * Accepts a Firebase Performance gauge metric only when it has a session id and also at least one
 * CPU or Android memory reading, or gauge metadata holding a maximum app Java heap size.
 */
package unnamed;

import com.google.firebase.perf.v1.GaugeMetric;

public final class GaugeMetricValidator extends MetricValidator {
    public final GaugeMetric metric;

    public GaugeMetricValidator(GaugeMetric gaugeMetric) {
        this.metric = gaugeMetric;
    }

    @Override
    public final boolean isValid() {
        return this.metric.hasSessionId() && (this.metric.getCpuMetricReadingsCount() > 0 || this.metric.getAndroidMemoryReadingsCount() > 0 || (this.metric.hasGaugeMetadata() && this.metric.getGaugeMetadata().hasMaxAppJavaHeapMemoryKb()));
    }
}
