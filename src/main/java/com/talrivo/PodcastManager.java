/*
 * Static entry point for the podcast feature: it stores the config, tracks activity lifecycles to
 * show, hide or stop the player, sends action intents to PodcastService, launches screens, and
 * forwards analytics and comscore events to handler classes named in the config. init must run
 * first; before it, the notify methods find no config and do nothing. Playback requests go through
 * NotificationPermissionChecker and open the player fragment only once permission is granted. The
 * lifecycle callbacks share an activity counter and a set of class names whose state was saved.
 */
package com.talrivo;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.talrivo.model.dto.NewsItem;
import com.talrivo.service.PodcastPlayable;
import com.talrivo.service.PodcastService;
import com.talrivo.view.PodcastActivity;
import com.talrivo.view.PodcastDetailsActivity;
import com.talrivo.view.PodcastPlayerFragment;
import com.talrivo.view.PodcastStatusListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ActivityBase;
import unnamed.ErrorHelper;
import unnamed.PodcastPlayerHost;


public class PodcastManager {
    /**
     * Set by init; in the notify methods, a null value means no event is dispatched.
     */
    public static PodcastConfig config;
    /**
     * Counts created minus destroyed activities since init; reaching zero or below in
     * onActivityDestroyed stops PodcastService.
     */
    private static AtomicInteger activityCount = new AtomicInteger(0);
    /**
     * Used as a concurrent set of activity class names, with empty-string values, for classes
     * whose state was saved and which have not been created or started since.
     */
    private static ConcurrentHashMap<String, String> savedInstanceActivities = new ConcurrentHashMap<>();
    public static boolean subscriberHomePageEligible = false;

    public static AtomicInteger getActivityCount() {
        return activityCount;
    }

    public static ConcurrentHashMap getSavedInstanceActivities() {
        return savedInstanceActivities;
    }

    /**
     * Asks for notification permission first; the fragment opens only when the callback receives a
     * non-null true, after comscore is told UX is inactive. Passing true to showPlayerFragment is
     * what separates this from play(), which passes false.
     */
    public static void clearAndplay(ActivityBase activity, PodcastPlayable playable, ArrayList<PodcastPlayable> playables) {
        new NotificationPermissionChecker(activity, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean grantStatus) {
                if (grantStatus != null && grantStatus) {
                    PodcastManager.notifyUxInActiveForPodcast();
                    PodcastPlayerFragment.showPlayerFragment(activity, playable, playables, true, null);
                }
                return null;
            }
        }).checkPermission();
    }


    /**
     * Reads from the preference file named by the user_setting_file string resource;
     * writeToPreferences writes to the same file, so keys written there are read back here.
     */
    public static int getIntPreferences(Context ctx, String key, int defaultValue) {
        SharedPreferences sharedPref = ctx.getSharedPreferences(
                ctx.getResources().getString(R.string.user_setting_file), Context.MODE_PRIVATE);
        if (sharedPref != null) {
            return sharedPref.getInt(key, defaultValue);
        }
        return defaultValue;
    }


    public static PodcastPlayable getPlayableFromJson(String json) {
        return NewsItem.getFromJson(json);
    }

    /**
     * Stores the config even when application is null, but registers the lifecycle callbacks only
     * for a non-null application. Each call registers another set of callbacks, and every set
     * moves the same static counter.
     */
    public static void init(Application application, final PodcastConfig config) {
        PodcastManager.config = config;
        if (application != null) {
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle bundle) {
                    // Creation both counts the activity and clears any saved-state mark for its
                    // class.
                    getActivityCount().incrementAndGet();
                    getSavedInstanceActivities().remove(activity.getClass().getName());
                }


                @Override
                public void onActivityStarted(Activity activity) {
                    getSavedInstanceActivities().remove(activity.getClass().getName());
                }

                @Override
                public void onActivityResumed(Activity activity) {

                    if (!(activity instanceof PodcastPlayerHost)) {
                        return;
                    }

                    // Posting to the main looper runs the check after the current resume dispatch
                    // has returned, not inside it.
                    new Handler(activity.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // While the service runs, the fragment is shown again with a null
                            // playable and list, unless the host's class still has a saved-state
                            // mark; when the service is not running, the host is told that
                            // playback stopped.
                            if (PodcastService.IS_RUNING) {
                                if (getSavedInstanceActivities().containsKey(activity.getClass().getName()))
                                    return;
                                PodcastPlayerFragment.showPlayerFragment((ActivityBase) activity,
                                        null, null, false, null);
                            } else {
                                ((PodcastPlayerHost) activity).notifyPodcastStopped();
                            }
                        }

                    });

                }

                @Override
                public void onActivityPaused(Activity activity) {
                    // Hiding here pairs with the re-show in onActivityResumed; nothing is hidden
                    // when the service is not running.
                    if (PodcastService.IS_RUNING) {
                        if (activity instanceof PodcastPlayerHost) {
                            PodcastPlayerFragment.hidePlayerfragment((ActivityBase) activity);
                        }
                    }
                }

                @Override
                public void onActivityStopped(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                    // Every state save marks the class. A later onActivityCreated or
                    // onActivityStarted for the same class clears the mark.
                    getSavedInstanceActivities().put(activity.getClass().getName(), "");
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    // Uses <= 0 because activities created before init can push the count
                    // negative. Once the last tracked activity is gone outside a configuration
                    // change, the service is stopped and UX active is reported.
                    if (getActivityCount().decrementAndGet() <= 0 && !activity.isChangingConfigurations()) {
                        activity.stopService(new Intent(activity, PodcastService.class));
                        PodcastManager.notifyUxActiveForPodcast();
                    }
                }
            });
        } else {
            ErrorHelper.nullPointer("application is null");
        }
    }

    /**
     * Q is API level 29.
     */
    public static boolean isAndroid10AndAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Treats any active network as connected without checking its connection state.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null;

    }

    /**
     * Launches {@link PodcastActivity}
     *
     * @param context caller's application or activity context
     *                from where PodcastActivity will be launched
     * @param subscriberHomePageEligible passed to PodcastActivity as "subscriber_home_page_eligible"
     */
    public static void launchPodcast(Context context, boolean subscriberHomePageEligible) {
        Intent intent = new Intent(context, PodcastActivity.class);
        // The parameter shadows the static subscriberHomePageEligible, so only the intent gets
        // this value and the field is left unchanged.
        intent.putExtra("subscriber_home_page_eligible", subscriberHomePageEligible);
        context.startActivity(intent);
    }

    /**
     * Creates a new instance of the configured analytics class on each call, then invokes the
     * annotated method with the event name and the map, so that method must take exactly those two
     * parameters. Checked reflection failures, including a missing class and an exception thrown
     * inside the handler, are printed and swallowed.
     */
    public static void notifyAnalytics(String eventName, HashMap<String, String> analyticsParams) {
        String analyticsClass = config != null ? config.getAnalyticsHandler() : "";
        if (!TextUtils.isEmpty(analyticsClass)) {
            try {
                Object obj = Class.forName(analyticsClass).newInstance();
                try {
                    // getDeclaredMethods sees only methods declared in the class itself, so an
                    // annotated method inherited from a superclass is not found; their order is
                    // unspecified, so with two annotated methods either may run.
                    for (Method method : obj.getClass().getDeclaredMethods()) {
                        if (method.isAnnotationPresent(PodcastAnalyticsHandler.class)) {
                            method.invoke(obj, eventName, analyticsParams);
                            return;
                        }
                    }
                    // RuntimeException is not among the caught types, so a handler class without
                    // the annotated method makes this call throw to the caller.
                    throw new RuntimeException(analyticsClass + "must have  method annotated with @PodcastAnalyticsHandler");
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Same lookup as notifyAnalytics, on the analytics class but with the user-left marker; invoke
     * treats a null argument array as empty, so the method must take no parameters.
     */
    public static void notifyIbeatForUserLeft() {
        String analyticsClass = config != null ? config.getAnalyticsHandler() : "";
        if (!TextUtils.isEmpty(analyticsClass)) {
            try {
                Object obj = Class.forName(analyticsClass).newInstance();
                try {
                    for (Method method : obj.getClass().getDeclaredMethods()) {
                        if (method.isAnnotationPresent(PodcastIbeatUserLeftHandler.class)) {
                            method.invoke(obj, null);
                            return;
                        }
                    }
                    throw new RuntimeException(analyticsClass + "must have  method annotated with @PodcastIbeatUserLeftHandler");
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Invokes the no-parameter UX-active method on a fresh instance of the configured comscore
     * class; onActivityDestroyed calls this once the last tracked activity is gone.
     */
    public static void notifyUxActiveForPodcast() {
        String comscoreclass = config != null ? config.getComscoreHandler() : "";
        if (!TextUtils.isEmpty(comscoreclass)) {
            try {
                Object obj = Class.forName(comscoreclass).newInstance();
                try {
                    for (Method method : obj.getClass().getDeclaredMethods()) {
                        if (method.isAnnotationPresent(PodcastComscoreUxActiveHandler.class)) {
                            method.invoke(obj, null);
                            return;
                        }
                    }
                    throw new RuntimeException(comscoreclass + "must have  method annotated with @PodcastComscoreUxActiveHandler");
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called by play and by both clearAndplay overloads just before the player fragment is shown.
     */
    public static void notifyUxInActiveForPodcast() {
        String comscoreclass = config != null ? config.getComscoreHandler() : "";
        if (!TextUtils.isEmpty(comscoreclass)) {
            try {
                Object obj = Class.forName(comscoreclass).newInstance();
                try {
                    for (Method method : obj.getClass().getDeclaredMethods()) {
                        if (method.isAnnotationPresent(PodcastComscoreUxInActiveHandler.class)) {
                            method.invoke(obj, null);
                            return;
                        }
                    }
                    throw new RuntimeException(comscoreclass + "must have  method annotated with @PodcastComscoreUxInActiveHandler");
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * startService also creates the service if it is not running, unlike the stop methods, which
     * check IS_RUNING first.
     */
    public static void pause(Context context) {
        Intent i = new Intent(context, PodcastService.class);
        i.setAction("com.et.podcast.action.PAUSE");
        context.startService(i);
    }

    /**
     * Like clearAndplay, but passes false to showPlayerFragment together with a null listener.
     */
    public static void play(ActivityBase activity, PodcastPlayable playable, ArrayList<PodcastPlayable> playables) {
        new NotificationPermissionChecker(activity, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean grantStatus) {
                if (grantStatus != null && grantStatus) {
                    PodcastManager.notifyUxInActiveForPodcast();
                    PodcastPlayerFragment.showPlayerFragment(activity, playable, playables, false, null);
                }

                return null;
            }
        }).checkPermission();
    }

    /**
     * Sends the PLAY action, starting the service first if it is not running.
     */
    public static void resume(Context context) {
        Intent i = new Intent(context, PodcastService.class);
        i.setAction("com.et.podcast.action.PLAY");
        context.startService(i);
    }

    /**
     * The ArrayList binds to the Serializable overload of putExtra, so each playable must be
     * serializable when the intent is sent; position is not checked against the list size.
     */
    public static void showDetails(Context context, int position, ArrayList<PodcastPlayable> playables,
                                   boolean canAutoPlay) {
        Intent i = new Intent(context, PodcastDetailsActivity.class);
        i.putExtra("list", playables);
        i.putExtra("position", position);
        i.putExtra("ap", canAutoPlay);
        i.putExtra("subscriber_home_page_eligible", PodcastManager.subscriberHomePageEligible);
        context.startActivity(i);
    }

    /**
     * Stops Podcast Service if it's running
     *
     * @param context caller's app or activity context
     */
    public static void stopPodcastIfRunning(Context context) {
        // Checking IS_RUNING first keeps a stopped service from being started just to receive the
        // stop action.
        if (PodcastService.IS_RUNING) {
            Intent intent = new Intent(context, PodcastService.class);
            intent.setAction("com.et.podcast.action.STOP_SERVICE");
            context.startService(intent);
        }
    }

    /**
     * Sends the stop-prime action to the Podcast Service if it's running
     *
     * @param context caller's app or activity context
     */
    public static void stopPrimePodcastIfRunning(Context context) {
        if (PodcastService.IS_RUNING) {
            Intent intent = new Intent(context, PodcastService.class);
            intent.setAction("com.et.podcast.action.STOP_PRIME");
            context.startService(intent);
        }
    }

    public static void stopTTSService(Context context) {
        // Addresses the service by class name inside the app's own package; if no such component
        // exists, startService returns null and nothing happens.
        ComponentName componentName = new ComponentName(context.getPackageName(), "com.et.reader.tts.TTSService");
        Intent ttsService = new Intent();
        ttsService.setComponent(componentName);
        ttsService.setAction("com.et.tts.action.STOP");
        context.getApplicationContext().startService(ttsService);
    }


    /**
     * apply() updates the in-memory values at once and writes to disk later, so getIntPreferences
     * sees the value immediately.
     */
    public static void writeToPreferences(Context ctx, String key, int value) {
        SharedPreferences sharedPref = ctx.getSharedPreferences(
                ctx.getResources().getString(R.string.user_setting_file), Context.MODE_PRIVATE);
        if (sharedPref != null) {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt(key, value);
            editor.apply();
        }
    }

    public enum DayNight {
        DAY,
        NIGHT,
        SYSTEM
    }

    /**
     * Same as the three-argument clearAndplay, but passes the listener on to showPlayerFragment
     * instead of null.
     */
    public static void clearAndplay(final ActivityBase activity, final PodcastPlayable playable, final ArrayList<PodcastPlayable> playables,final PodcastStatusListener listener) {
        new NotificationPermissionChecker(activity, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean grantStatus) {
                if (grantStatus != null && grantStatus) {
                    PodcastManager.notifyUxInActiveForPodcast();
                    PodcastPlayerFragment.showPlayerFragment(activity, playable, playables, true, listener);
                }
                return null;
            }
        }).checkPermission();
    }
}
