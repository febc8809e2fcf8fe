/*
 * A value-parameter count rule for a method descriptor, with a message that describes it. In mode
 * 0 the method needs at least requiredCount parameters, and in mode 1 it needs exactly 2.
 */
package unnamed;

public final class ValueParameterCountCondition extends DescribedOption {
    public final int mode;
    public final int requiredCount;

    public ValueParameterCountCondition(int requiredCount) {
        // Adds an "s" to the message only when requiredCount is greater than 1.
        super(StringConcatUtils.buildIntStringBuilder(requiredCount, "must have at least ", " value parameter").append(requiredCount > 1 ? "s" : "").toString(), 1);
        this.mode = 0;
        this.requiredCount = requiredCount;
    }

    public ValueParameterCountCondition() {
        super("must have exactly 2 value parameters", 1);
        this.mode = 1;
        this.requiredCount = 2;
    }

    @Override
    public final boolean matches(final MethodDescriptor method) {
        int mode = this.mode;
        boolean matched = false;
        // Example with 3 value parameters and requiredCount 2: mode 0 matches because 3 >= 2, and
        // mode 1 does not because 3 != 2.
        switch (mode) {
            case 0:
                if (method.getValueParameters().size() >= this.requiredCount) {
                    matched = true;
                }

                return matched;
            default:
                if (method.getValueParameters().size() == this.requiredCount) {
                    matched = true;
                }

                return matched;
        }
    }
}
