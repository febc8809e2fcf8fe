package unnamed;

/**
 * A value with its timestamp and unit of measure.
 */
public interface TimedValue {
    long getTimestamp();

    float getValue();

    MeasureUnit getUnit();
}
