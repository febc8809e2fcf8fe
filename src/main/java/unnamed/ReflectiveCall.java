/*
 * Invokes a reflected Method on a receiver fixed at construction. call checks the argument count
 * through UiHelpers, copies the array and passes the copy to Method.invoke.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ReflectiveCall extends MethodCallBase implements Callable2 {
    public final Object receiver;

    public ReflectiveCall(Method method, Object obj) {
        super(method, EmptyList.INSTANCE);
        this.receiver = obj;
    }

    @Override
    public final Object call(Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        // A null array throws NullPointerException here, before the count check runs.
        objArr.getClass();
        UiHelpers.checkArgumentCount(this, objArr);
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        // Any exception from invoke propagates to the caller, including an
        // InvocationTargetException that wraps the target's own exception.
        return this.method.invoke(this.receiver, copyOf);
    }
}
