/*
 * Turns a reflected Method into a string by delegating to ContinuationHelper.describe.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectedMethodName extends DeclaredMembersBase {
   public final Method method;

   public ReflectedMethodName(Method method) {
      super();
      this.method = method;
   }

   @Override
   public final String asString() {
      return ContinuationHelper.describe(this.method);
   }
}
