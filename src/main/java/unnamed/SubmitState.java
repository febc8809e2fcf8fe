/*
 * Value type holding one boolean. Equality and hash depend on that boolean alone, and the text
 * form is the Submit(submitEnabled= prefix, the value and a closing parenthesis.
 */
package unnamed;

public final class SubmitState implements jbc {
    public final boolean submitEnabled;

    public SubmitState(boolean z) {
        this.submitEnabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmitState)) {
            return false;
        }
        return this.submitEnabled == ((SubmitState) obj).submitEnabled;
    }

    @Override
    public final int hashCode() {
        // Hash is 1 for true and 0 for false, which matches equals.
        return this.submitEnabled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndClose(new StringBuilder("Submit(submitEnabled="), this.submitEnabled, ')');
    }
}
