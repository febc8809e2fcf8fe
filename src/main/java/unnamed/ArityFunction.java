/*
 * Kotlin function type that also reports its argument count through getArity.
 */
package unnamed;

public interface ArityFunction extends FunctionDelegate, kotlin.jvm.internal.FunctionBase<Object> {
    int getArity();
}
