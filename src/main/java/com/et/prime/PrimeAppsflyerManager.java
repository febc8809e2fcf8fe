/*
 * Forwards named analytics events to a host-app class whose name is read from the global
 * PrimeConfig. For each event, trackAppsFlyerEvents loads that class, creates a new instance and
 * calls the first declared method it finds marked with PrimeAppsFlyerHandler, passing the event
 * name.
 */
package com.et.prime;

import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PrimeAppsflyerManager {

    /**
     * Every event name below starts with this prefix, so Product_Listing is
     * "ETPrime_Plans_Listing".
     */
    public static final String prefix = "ETPrime_";
    public static final String Product_Listing = prefix + "Plans_Listing";
    public static final String Prefix_Product_Selected = prefix + "Plan_Selected_";
    public static final String Prefix_Product_Success = prefix + "Success_";
    public static final String Become_Member = prefix + "Become_A_Member";
    public static final String NextStory = prefix + "Next_Story";
    public static final String Article_Read_Guest = prefix + "Article_Read_Guest";
    public static final String Article_Read_Loggedin_UnSubscribed = prefix + "Article_Read_Loggedin_UnSubscribed";
    public static final String Article_Read_Loggedin_Subscribed = prefix + "Article_Read_Loggedin_Subscribed";
    public static final String prefix_Browse = prefix + "Browse_";
    public static final String Share = prefix + "Share";


    private static PrimeAppsflyerManager mInstance;

    public static PrimeAppsflyerManager getInstance(){
        // To Ensure only one instance is created for App
        if(mInstance == null){
            mInstance = new PrimeAppsflyerManager();
        }
        return mInstance;
    }

    public void trackAppsFlyerEvents(String eventName) {
        String className = PrimeManager.getPrimeConfig().getAppsFlyerClass();
        // A null or empty class name makes every event a no-op.
        if (TextUtils.isEmpty(className)) {
            return;
        }

        try {
            Class<?> clazz = Class.forName(className);
            // Lookup and instantiation happen on every call, and an accessible no-argument
            // constructor is needed; otherwise the checked exception is printed and the event is
            // dropped.
            Object obj = clazz.newInstance();
            Method[] methods = obj.getClass().getDeclaredMethods();

            // Stops at the first annotated method, and getDeclaredMethods has no defined order, so
            // with several annotated methods any one may run. The method must accept a single
            // String.
            for (Method m : methods) {
                boolean present = m.isAnnotationPresent(PrimeAppsFlyerHandler.class);
                if (present) {
                    m.invoke(obj, eventName);
                    return;
                }
            }
            // Reached only when no declared method has the annotation; this unchecked exception is
            // not among those caught below, so it reaches the caller.
            throw new RuntimeException(className + "must have  method annotated with @PrimeAppsFlyerHandler");
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }
}
