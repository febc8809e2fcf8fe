/*
 * Mutable pair of a text label and a float weight, with no behaviour.
 */
package unnamed;

public final class LabelEntry {
    public String label;
    public float weight;
}
