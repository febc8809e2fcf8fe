package unnamed;

import java.lang.reflect.Method;

public final class ReflectedMethodName extends DeclaredMembersBase {
   public final Method method;

   public ReflectedMethodName(Method method) {
      super();
      this.method = method;
   }

   @Override
   public final String getName() {
      return ContinuationHelper.describe(this.method);
   }
}
