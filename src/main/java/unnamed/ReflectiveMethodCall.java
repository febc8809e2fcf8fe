/*
 * Calls a reflected method after CallerChecks validates the arguments, splitting off the first
 * argument as the receiver.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class ReflectiveMethodCall extends MethodCaller {
   @Override
   public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
      CallerChecks.checkArguments(this, args);
      // The first argument is the receiver; the rest are passed to the method.
      Object receiver = args[0];
      // For {obj, a, b} the method gets {a, b}; with only a receiver it gets an empty array.
      args = args.length <= 1 ? new Object[0] : (Object[])ArrayUtils.copyOfRange(args, 1, args.length);
      args = Arrays.copyOf(args, args.length);
      return method.invoke(receiver, args);
   }

   public ReflectiveMethodCall(Method method, List convertersWithIndexes) {
      super(method, convertersWithIndexes);
   }
}
