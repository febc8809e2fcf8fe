package unnamed;

/**
 * Holds a counter for a name together with a companion "maximum" counter.
 */
public final class NamedMaximumMetric implements ConstantsHolder8 {

  public final String name;
  public final MetricCounter metric;
  public final MetricCounter maximumMetric;

  /**
   * Creates the counters for the given name.
   * @param name the name of the new metric.
   */
  public NamedMaximumMetric(String name) {
    this.name = name;
    metric = new MetricCounter(name);
    // The maximum counter's name is the name plus " maximum", so "load" gives "load maximum". A
    // null name throws.
    String metricName = name.concat(" maximum");
    maximumMetric = new MetricCounter(metricName);
  }

  @Override
  public final String toString() {
    return name;
  }
}
