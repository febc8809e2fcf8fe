/*
 * Holds an integer weight setting whose text form names the wght axis; equality and hashing depend
 * only on that integer.
 */
package unnamed;

public final class FontWeightVariation implements LabeledValue2 {
    public final int value;

    public FontWeightVariation(int value) {
        this.value = value;
    }

    @Override
    public final String getLabel() {
        return "";
    }

    @Override
    public final float getValue() {
        // The int is widened to float, so values beyond 2^24 may lose precision.
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeightVariation)) {
            return false;
        }
        return this.value == ((FontWeightVariation) obj).value;
    }

    @Override
    public final int hashCode() {
        // Adding the value to a fixed constant keeps equal settings hashing equally.
        return 113071012 + this.value;
    }

    @Override
    public final String toString() {
        return "FontVariation.Setting(axisName='wght', value=" + this.value + ')';
    }
}
