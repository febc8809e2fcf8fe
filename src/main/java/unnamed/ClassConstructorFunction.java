/*
 * Kotlin function reference to the no-argument constructor of DefaultModel. The shared INSTANCE is
 * a zero-arity Function0, and its invoke builds a new DefaultModel on every call rather than
 * returning a cached one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClassConstructorFunction extends FunctionReferenceBase2 implements Function0<DefaultModel> {
  public static final ClassConstructorFunction INSTANCE = new ClassConstructorFunction(0, DefaultModel.class, "<init>", "<init>()V", 0);

  public ClassConstructorFunction(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  // kotlin.jvm.functions.Function0
  public final DefaultModel invoke() {
    return new DefaultModel();
  }
}
