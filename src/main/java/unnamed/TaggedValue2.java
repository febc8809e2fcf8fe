/*
 * Immutable pairing of a name with a MetricEvent; it only holds the two values.
 */
package unnamed;

public final class TaggedValue2 {

    public final String name;
    public final MetricEvent value;

    public TaggedValue2(String name, MetricEvent value) {
        this.name = name;
        this.value = value;
    }

}
