/*
 * Wraps an object and reads its getType and getAccessor methods through reflection.
 * getPropertyType wraps the returned Class in a ClassTypeWrapper, and getMember returns the
 * returned Method. Both methods look up the pair once from the receiver's class and cache it in
 * the static DelayUtils.accessors. Later calls, on any instance, reuse the methods found on the
 * first receiver's class. Any failure is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;

public final class ReflectedProperty extends JavaMemberWrapper implements PortfolioListenerContract {
    public final Object receiver;

    public ReflectedProperty(Object receiver2) {
        super();
        this.receiver = receiver2;
    }

    public final JavaAnnotationValue getPropertyType() {
        try {
            Class cls;
            Object receiver = this.receiver;
            MultiRoleWrapper accessors = DelayUtils.accessors;
            if (accessors == null) {
                Class<?> cls2 = receiver.getClass();
                try {
                    accessors = new MultiRoleWrapper(10, cls2.getMethod("getType", new Class[0]), cls2.getMethod("getAccessor", new Class[0]));
                } catch (NoSuchMethodException unused) {
                    // If either method is missing, a pair of nulls is cached. Later calls then end
                    // in NoSuchMethodError without trying the lookup again.
                    accessors = new MultiRoleWrapper(10, null, null);
                }
                DelayUtils.accessors = accessors;
            }
            // primary holds getType and secondary holds getAccessor, in the order they were passed
            // above.
            Method getTypeMethod = (Method) accessors.primary;
            if (getTypeMethod != null) {
                Object invoke = getTypeMethod.invoke(receiver, new Object[0]);
                cls = (Class) invoke;
            } else {
                cls = null;
            }
            if (cls != null) {
                return new ClassTypeWrapper(cls);
            }
            // Reached when the getType lookup is missing or the call returns null.
            throw new NoSuchMethodError("Can't find `getType` method");
        } catch (Throwable thrown) {
            // Rethrows everything, this NoSuchMethodError and reflection failures included, as is
            // and without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Member getMember() {
        try {
            Method method;
            Object receiver = this.receiver;
            MultiRoleWrapper accessors = DelayUtils.accessors;
            // Uses the same static cache as getPropertyType, so whichever method runs first fills
            // it for both.
            if (accessors == null) {
                Class<?> cls = receiver.getClass();
                try {
                    accessors = new MultiRoleWrapper(10, cls.getMethod("getType", new Class[0]), cls.getMethod("getAccessor", new Class[0]));
                } catch (NoSuchMethodException unused) {
                    accessors = new MultiRoleWrapper(10, null, null);
                }
                DelayUtils.accessors = accessors;
            }
            Object obj = accessors.secondary;
            if (obj != null) {
                Object invoke = ((Method) obj).invoke(receiver, new Object[0]);
                method = (Method) invoke;
            } else {
                method = null;
            }
            if (method != null) {
                return method;
            }
            throw new NoSuchMethodError("Can't find `getAccessor` method");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
