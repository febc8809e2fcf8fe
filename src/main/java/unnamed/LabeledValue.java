/*
 * Pairs a code with a display label; toString returns only the label, so any text rendering of the
 * object shows the label.
 */
package unnamed;

public final class LabeledValue {

    public final String code;
    public final String label;

    public LabeledValue(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public final String toString() {
        return this.label;
    }
}
