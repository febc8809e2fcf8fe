package unnamed;

/**
 * Common supertype of the untyped function interfaces (the arity interfaces, ArityFunction and
 * the lambda bases): a kotlin function with an untyped result, so a FunctionAdapter can hand it
 * out as its function delegate.
 */
public interface FunctionDelegate extends kotlin.Function<Object> {
}
