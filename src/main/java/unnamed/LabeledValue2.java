/*
 * Pairs a float value with a string label, read through two getters.
 */
package unnamed;

public interface LabeledValue2 {
    float getValue();

    String getLabel();
}
