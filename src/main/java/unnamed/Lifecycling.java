/*
 * getObserverType returns 2 when generated adapter constructors can be collected for a class,
 * either its own or those of every observer supertype, and 1 otherwise. Results go into typeCache
 * and the constructor lists go into adapterCache, both keyed by class. Supertypes are classified
 * recursively first, so their adapterCache entries exist before the subclass copies them.
 * createAdapter instantiates one of those constructors with the observer and wraps reflection
 * failures in RuntimeException.
 */
package unnamed;

import androidx.lifecycle.OnLifecycleEvent;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class Lifecycling
{
    public static final HashMap typeCache = new HashMap<>();
    public static final HashMap adapterCache = new HashMap<>();

    public static void createAdapter(Constructor constructor, androidx.lifecycle.LifecycleObserver obj)
    {
        try
        {
            Object result = constructor.newInstance(obj);
            result.getClass();
            // the created object cannot be used as an adapter here, so this always fails
            CastFailures.castFailure(result);
            throw null;
        }
        catch (IllegalAccessException e)
        {
            throw new RuntimeException(e);
        }
        catch (InstantiationException e)
        {
            throw new RuntimeException(e);
        }
        catch (InvocationTargetException e)
        {
            throw new RuntimeException(e);
        }
    }

    public static int getObserverType(Class klass) {
        HashMap typeCache = Lifecycling.typeCache;
        // A cached answer skips the whole inspection, including the recursion into supertypes.
        Integer cached = (Integer) typeCache.get(klass);
        if (cached != null) {
            return cached;
        }
        String canonicalName = klass.getCanonicalName();
        // Starts at 1; classes with no canonical name, such as anonymous or local classes, keep
        // that value.
        int returnValue = 1;
        if (canonicalName != null) {
            int index = 0;
            List mutableList = null;
            AccessibleObject adapterConstructor;
            try {
                Package aPackage = klass.getPackage();
                String adapterName = klass.getCanonicalName();
                String pkgName;
                if (aPackage != null) {
                    pkgName = aPackage.getName();
                } else {
                    pkgName = "";
                }
                pkgName.getClass();
                if (pkgName.length() != 0) {
                    adapterName.getClass();
                    // Strips the package and its dot: for com.a.Outer.Inner in package com.a this
                    // leaves Outer.Inner, which is then looked up as
                    // com.a.Outer_Inner_LifecycleAdapter.
                    adapterName = adapterName.substring(pkgName.length() + 1);
                }
                adapterName.getClass();
                // generated adapters are named <Outer_Inner>_LifecycleAdapter in the observer's package
                String adapterClassName = kotlin.text.StringsKt.replace(adapterName, ".", "_", false).concat("_LifecycleAdapter");
                // The adapter must declare a constructor taking exactly the observer class; it is
                // made accessible so that non-public adapters can still be instantiated.
                adapterConstructor = Class.forName(pkgName.length() != 0 ? pkgName + "." + adapterClassName : adapterClassName).getDeclaredConstructor(klass);
                if (!adapterConstructor.isAccessible()) {
                    adapterConstructor.setAccessible(true);
                }
            } catch (ClassNotFoundException e) {
                // No adapter class means falling back to the annotation scan below.
                adapterConstructor = null;
            } catch (NoSuchMethodException e) {
                // An adapter class without the expected constructor is treated as an error rather
                // than as a fallback.
                ErrorUtils.rethrow(e);
                return 0;
            }

            HashMap adapterCache = Lifecycling.adapterCache;
            if (adapterConstructor != null) {
                // A class with its own adapter gets a one-element list and ignores its supertypes.
                adapterCache.put(klass, kotlin.collections.CollectionsKt.listOf(adapterConstructor));
                returnValue = 2;
            } else {
                AnnotationInfoCache infoCache = AnnotationInfoCache.INSTANCE;
                HashMap map = infoCache.hasLifecycleAnnotations;
                Boolean ref = (Boolean) map.get(klass);
                boolean hasLifecycleMethods;
                // hasLifecycleAnnotations remembers for each class whether any declared method is
                // annotated; a null entry means the class was never scanned.
                if (ref == null) {
                    Method[] methods;
                    try {
                        methods = klass.getDeclaredMethods();
                    } catch (NoClassDefFoundError e) {
                        // getDeclaredMethods resolves every method signature, so one method that
                        // refers to a class missing on this OS version fails the whole scan.
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                                e);
                    }

                    int count = methods.length;
                    int methodIndex = 0;
                    while (true) {
                        if (methodIndex >= count) {
                            map.put(klass, Boolean.FALSE);
                            hasLifecycleMethods = false;
                            break;
                        }
                        // Stops at the first annotated method and hands the full method array to
                        // createInfo; a class with none is cached as FALSE.
                        if (methods[methodIndex].getAnnotation(OnLifecycleEvent.class) != null) {
                            infoCache.createInfo(klass, methods);
                            hasLifecycleMethods = true;
                            break;
                        }
                        methodIndex++;
                    }
                } else {
                    hasLifecycleMethods = ref;
                }

                // A class with annotated methods of its own stays at 1 without checking its
                // supertypes.
                if (!hasLifecycleMethods) {
                    Class superClass = klass.getSuperclass();
                    if (superClass != null && androidx.lifecycle.LifecycleObserver.class.isAssignableFrom(superClass)) {
                        superClass.getClass();
                        // If any observer supertype is classified as 1, the class is too, so it is
                        // cached as 1 and returned at once.
                        if (getObserverType(superClass) == 1) {
                            typeCache.put(klass, returnValue);
                            return returnValue;
                        }
                        Object superAdapters = adapterCache.get(superClass);
                        // A supertype classified as 2 always has an adapterCache entry, since 2 is
                        // only returned after a put.
                        superAdapters.getClass();
                        Collection superCollection = (Collection) superAdapters;
                        // Copied so that appending interface adapters never modifies the
                        // superclass's cached list.
                        mutableList = new ArrayList<>(superCollection);
                    }

                    Class[] interfaces = klass.getInterfaces();
                    interfaces.getClass();
                    int length = interfaces.length;
                    for (; index < length; index++) {
                        Class intrface = interfaces[index];
                        if (intrface != null && androidx.lifecycle.LifecycleObserver.class.isAssignableFrom(intrface)) {
                            intrface.getClass();
                            if (getObserverType(intrface) == 1) {
                                typeCache.put(klass, returnValue);
                                return returnValue;
                            }
                            if (mutableList == null) {
                                mutableList = new ArrayList<>();
                            }
                            Object interfaceAdapters = adapterCache.get(intrface);
                            interfaceAdapters.getClass();
                            // Adapters from the superclass and from every observer interface are
                            // concatenated in that order, and duplicates are kept.
                            mutableList.addAll((Collection) interfaceAdapters);
                        }
                    }

                    // With no observer supertype at all the list stays null and the class stays at
                    // 1.
                    if (mutableList != null) {
                        adapterCache.put(klass, mutableList);
                        returnValue = 2;
                    }
                }
            }
        }
        typeCache.put(klass, returnValue);
        return returnValue;
    }
}
