/*
 * Value holder for verbatim text. Equality and hash use only text, so two instances with equal
 * strings are equal. A null text makes equals and hashCode throw NullPointerException.
 */
package unnamed;

public final class VerbatimTtsAnnotation implements DataProvider {
    public final String text;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerbatimTtsAnnotation)) {
            return false;
        }
        VerbatimTtsAnnotation verbatimTtsAnnotation = (VerbatimTtsAnnotation) other;
        return this.text.equals(verbatimTtsAnnotation.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    public VerbatimTtsAnnotation(String text) {
        this.text = text;
    }

    @Override
    public final String toString() {
        return StringConcatUtils.appendStringAndChar(new StringBuilder("VerbatimTtsAnnotation(verbatim="), this.text, ')');
    }
}
