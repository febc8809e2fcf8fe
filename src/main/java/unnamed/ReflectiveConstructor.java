/*
 * A Gson object constructor that creates instances by calling a static method reflectively with
 * the raw type and a stored id. Types that TypeNames reports as non-instantiable are rejected
 * first.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveConstructor extends ObjectConstructor {
  public final int constructorId;
  public final Method method;

  public ReflectiveConstructor(Method method, int constructorId) {
    this.method = method;
    this.constructorId = constructorId;
  }

  @Override
  public final Object newInstance(Class rawType)
      throws IllegalAccessException, InvocationTargetException {
    String exceptionDescription = TypeNames.nonInstantiableReason(rawType);
    if (exceptionDescription != null) {
      // The null return is reached only if the helper does not throw.
      ThrowSupport.throwAssertionError("UnsafeAllocator is used for non-instantiable type: " + exceptionDescription);
      return null;
    }

    Object[] args = new Object[] {rawType, constructorId};
    // The null receiver means the stored method must be static; exceptions it throws arrive
    // wrapped in InvocationTargetException.
    return method.invoke(null, args);
  }
}
