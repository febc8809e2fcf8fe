/*
 * Adds external, infix, inline and operator flags to a reflected function type and restates
 * isSuspend from its parents.
 */
package unnamed;

public interface FunctionDescriptor2 extends ReflectFunction, FunctionDelegate {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
