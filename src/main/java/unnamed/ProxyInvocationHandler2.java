/*
 * Dynamic-proxy handler that routes calls on serviceType's interface to cached MethodInvoker
 * objects. Methods declared by Object run on this handler, and methods claimed by the global
 * interceptors go to them. Every other method resolves a MethodInvoker from registry.cache, which
 * is created at most once per method even when several threads race. The invoker is then run with
 * an InvocationContext.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ProxyInvocationHandler2 implements InvocationHandler {

    public final Annotations registry;
    public final Class serviceType;
    public final Object[] noArgs;

    public ProxyInvocationHandler2(Annotations registry, Class serviceType) {
        this.registry = registry;
        this.serviceType = serviceType;
        this.noArgs = new Object[0];
    }


    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Class serviceType = this.serviceType;
        if (method.getDeclaringClass() == Object.class) {
            // equals, hashCode and toString run against the handler rather than the proxy.
            return method.invoke(this, args);
        }
        // Null args, as passed for no-argument methods, become one shared empty array.
        Object[] args2 = args == null ? this.noArgs : args;

        Interceptors interceptors = InterceptorHolder.interceptors;
        if (interceptors.shouldInterceptMethod(method)) {
            return interceptors.invoke(serviceType, proxy, method, args2);
        }

        Annotations registry = this.registry;
        while (true) {
            MethodInvoker mi;
            resolve: {
                Object obj = registry.cache.get(method);
                if (obj instanceof MethodInvoker) {
                    mi = (MethodInvoker) obj;
                    break resolve;
                }
                if (obj == null) {
                    // A fresh lock object is published as a placeholder through putIfAbsent while
                    // this thread holds its monitor. Threads that find the placeholder therefore
                    // block until the invoker is stored.
                    Object lock = new Object();
                    synchronized (lock) {
                        obj = registry.cache.putIfAbsent(method, lock);
                        if (obj == null) {
                            try {
                                mi = MethodInvoker.create(registry, serviceType, method);
                            } catch (Throwable th) {
                                // On failure the placeholder is removed, so waiters start over,
                                // and the error propagates to this caller.
                                registry.cache.remove(method);
                                throw th;
                            }
                            registry.cache.put(method, mi);
                            break resolve;
                        }
                    }
                }

                // Another thread holds this lock while it creates the invoker, so wait for it
                synchronized (obj) {
                    // obj is either another thread's placeholder or a value returned by
                    // putIfAbsent. Once its monitor is held, the cache is read again to get the
                    // finished invoker.
                    Object o = registry.cache.get(method);
                    if (o == null) {
                        // Creation failed on the other thread, start over
                        continue;
                    }
                    mi = (MethodInvoker) o;
                }
            }

            // The context combines the invoker's target, type and extra with the proxy and the
            // normalized arguments.
            InvocationContext context = new InvocationContext(
                    mi.target,
                    proxy,
                    args2,
                    mi.type,
                    mi.extra);
            return mi.invoke(context, args2);
        }
    }



}
