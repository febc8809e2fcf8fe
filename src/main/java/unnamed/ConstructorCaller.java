/*
 * Reflection caller backed by a constructor: call checks the argument count with UiHelpers and
 * then creates a new instance.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.Arrays;

public final class ConstructorCaller extends ReflectionCaller {
    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        UiHelpers.checkArgumentCount(this, args);
        // Passes a copy of the arguments, so the caller's array itself never reaches newInstance;
        // reflection failures propagate as the declared exceptions.
        return ((Constructor) member).newInstance(Arrays.copyOf(args, args.length));
    }

    public ConstructorCaller(Member member, Type returnType, Class instanceClass, Type[] parameterTypes) {
        super(member, returnType, instanceClass, parameterTypes);
    }
}
