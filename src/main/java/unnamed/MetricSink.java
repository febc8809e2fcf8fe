/*
 * Declares an interval setter, a size computation over an ExtractorStream and an accessor for a
 * default SampleReader2.
 */
package unnamed;

public interface MetricSink {
    void setIntervalMillis(long interval);

    long computeSize(ExtractorStream extractorStream);

    SampleReader2 getDefaultInstance();
}
