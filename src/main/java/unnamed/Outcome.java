/*
 * Wraps either a Composition result or a Throwable failure; each constructor leaves the other
 * field null.
 */
package unnamed;

import androidx.compose.runtime.Composition;

import java.util.Arrays;

public final class Outcome {

    public final Composition value;
    public final Throwable error;

    public Outcome(Composition value) {
        this.value = value;
        this.error = null;
    }

    public Outcome(Throwable error) {
        this.error = error;
        this.value = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Outcome) {
            Outcome other = (Outcome) obj;
            // Successes compare by reference, not equals, matching identityHashCode in hashCode.
            if (value != null && value == other.value) {
                return true;
            }
            // Failures match when their toString texts are equal, so two exceptions of one class
            // with one message count as equal.
            if (error != null && other.error != null) {
                return error.toString().equals(other.error.toString());
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (value != null) {
            return System.identityHashCode(value);
        }
        // Reached with both fields null, giving the fixed hash of a two-null array.
        return error != null ? error.toString().hashCode() : Arrays.hashCode(new Object[]{value, error});
    }

}
