/*
 * Handles default interface methods for proxies: shouldInterceptMethod picks methods with a
 * default body, invoke hands them to BaseBuilder.invokeDefault, and getParameterName labels
 * parameters.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

public final class ProxyInvocationHandler extends AnalyticsTracker {

    public ProxyInvocationHandler() {
        super(26);
    }

    @Override
    public final Object invoke(Class funcInterface, Object obj, Method method,
            Object[] providedArgs) throws Throwable {
        return BaseBuilder.invokeDefault(funcInterface, obj, method, providedArgs);
    }

    @Override
    public final boolean shouldInterceptMethod(Method method) {
        return method.isDefault();
    }

    @Override
    public final String getParameterName(Method method, int paramNum) {
        Parameter parameter = method.getParameters()[paramNum];
        // Names exist only when compiled with -parameters; then argument id reads as parameter
        // 'id', else the superclass label is used.
        return parameter.isNamePresent() ?
                    ("parameter '" + parameter.getName()) + "'" :
                    super.getParameterName(method, paramNum);
    }
}
