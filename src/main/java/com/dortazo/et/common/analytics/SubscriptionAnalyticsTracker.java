/*
 * Routes event and screen-view tracking to an ITracker chosen per call by AnalyticsStrategy. A
 * fresh tracker object is built on every call, and all of them are handed the static single-thread
 * executor that getInstance creates. It also forwards category, action and label by reflection to
 * an app-supplied class named in the subscription config.
 */
package com.dortazo.et.common.analytics;

import android.text.TextUtils;

import com.dortazo.et.SubsAppsFlyerAnalyticsHandler;
import com.dortazo.et.common.SubscriptionConfig;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.common.analytics.impl.GATrackerImpl;
import com.dortazo.et.common.analytics.impl.GaAndSeldeLixImpl;
import com.dortazo.et.common.analytics.impl.GaGrxClevertapImpl;
import com.dortazo.et.common.analytics.impl.SeldeLixTrackerImpl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SubscriptionAnalyticsTracker {
	private static SubscriptionAnalyticsTracker analyticsTracker;
	private static ExecutorService executorService;
	/**
	 * Creates the singleton and the executor lazily and checks each one separately, so the
	 * executor is recreated if it is ever null while the instance exists.
	 */
	public static SubscriptionAnalyticsTracker getInstance() {
		if(analyticsTracker == null){
			analyticsTracker = new SubscriptionAnalyticsTracker();
		}
		if(executorService == null){
			initExecutorService();
		}
		return analyticsTracker;
	}
	
	private static void initExecutorService(){
		executorService = Executors.newSingleThreadExecutor();
	}

	/**
	 * Returns null for a null strategy and for any strategy without a case here, such as
	 * CLEVERTAP.
	 */
	public ITracker getTrackerByStrategy(AnalyticsStrategy analyticsStrategy) {
		if (analyticsStrategy == null) {
			return null;
		}
		switch (analyticsStrategy) {
		case SELDELIX:
			return new SeldeLixTrackerImpl(executorService);
		case GA:
			return new GATrackerImpl(executorService);
		case GA_SELDELIX:
			return new GaAndSeldeLixImpl(executorService);
			case GA_GRX_CLEVERTAP:
				return new GaGrxClevertapImpl(executorService);

		}
		return null;
	}

	/**
	 * An empty class name in the config makes this a no-op.
	 */
	public void notifyAppsFlyerAnalytics(String category, String action, String label) {

		String className = SubscriptionManager.getSubscriptionConfig().getSubsAnalyticsTrackerClass();
		if (TextUtils.isEmpty(className)) {
			return;
		}
		try {
			// The class is built with its no-arg constructor. Only its declared methods, not
			// inherited ones, are searched. The first annotated method found is invoked with three
			// strings, so it must accept (String, String, String). If more than one method is
			// annotated, reflection gives no fixed order for choosing.
			Class clazz = Class.forName(className);
			Object object = clazz.newInstance();
			Method[] methodArray = object.getClass().getDeclaredMethods();
			for (Method method : methodArray) {
				if (method.isAnnotationPresent(SubsAppsFlyerAnalyticsHandler.class)) {
					method.invoke(object, category, action, label);
					return;
				}
			}
			// This RuntimeException is not among the caught types, so it reaches the caller.
			throw new RuntimeException(className + "must have  method annotated with @SubsAppsFlyerAnalyticsHandler");
		} catch (InstantiationException | IllegalAccessException | ClassNotFoundException | InvocationTargetException e) {
			e.printStackTrace();
		}
	}

	public void trackEvent(String category, String action, String label,
			Map<Integer, String> mapGaDimension, AnalyticsStrategy analyticsTrackerType) {
		getTrackerByStrategy(analyticsTrackerType).processEvent(category, action, label, mapGaDimension);
	}

	public void trackOauthErrorUseCaseWithRetry(String message){
		if (SubscriptionManager.isUserLoggedIn()) {
			SubscriptionConfig subsConfig = SubscriptionManager.getSubscriptionConfig();
			// Tracks only logged-in users whose config has null or empty permissions. It sends a
			// non-interactive SeldeLix event with the raw OAuth response as the label.
			if (subsConfig != null && (subsConfig.getPermissions() == null || subsConfig.getPermissions().isEmpty())) {
				trackEvent("Paid User Issue Tracking", message,
						subsConfig.getoAuthJsonResponse(), true, null, AnalyticsStrategy.SELDELIX);
			}
		}
	}

	public void trackScreenView(String screenName, Map<Integer, String> mapGaDimension,
			AnalyticsStrategy analyticsTrackerType) {
		getTrackerByStrategy(analyticsTrackerType).
						processScreenView(screenName, mapGaDimension);
	}
	
	/**
	 * shouldGaNonInteractive is passed on to the tracker's non-interaction overload unchanged.
	 */
	public void trackEvent(String category, String action, String label,boolean shouldGaNonInteractive,
			Map<Integer, String> mapGaDimension, AnalyticsStrategy analyticsTrackerType) {
		getTrackerByStrategy(analyticsTrackerType).
						processEvent(category, action, label, shouldGaNonInteractive, mapGaDimension);
	}
	
	
	
	/**
	 * 
	 * Analytics backend(s) an event or screen view is tracked with
	 *
	 */
	public enum AnalyticsStrategy {
		GA,SELDELIX,CLEVERTAP ,GA_SELDELIX, GA_GRX_CLEVERTAP

	}
}
