/*
 * Check for a function descriptor's value parameter count, with two shared instances for none and
 * exactly one.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public final class ValueParameterCheck extends DescribedOption {
    public static final ValueParameterCheck NO_PARAMETERS = new ValueParameterCheck("must have no value parameters", 0);
    public static final ValueParameterCheck SINGLE_PARAMETER = new ValueParameterCheck("must have a single value parameter", 1);
    public final int arity;

    public ValueParameterCheck(String description, int arity) {
        super(description, 1);
        this.arity = arity;
    }

    @Override
    public final boolean check(FunctionDescriptor functionDescriptor) {
        // Arity 0 needs an empty parameter list. Every other arity goes to the default branch,
        // which needs exactly one parameter: a function with two parameters fails both constants.
        switch (this.arity) {
            case 0:
                return functionDescriptor.getValueParameters().isEmpty();
            case 1:
            default:
                return functionDescriptor.getValueParameters().size() == 1;
        }
    }
}
