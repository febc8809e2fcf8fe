package com.et.prime;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.dortazo.et.common.SubscriptionConfig;
import com.dortazo.et.common.SubscriptionManager;
import com.et.prime.model.pojo.Display;
import com.et.prime.view.activity.PrimeFragmentActivity;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Entry point of the prime module: holds the PrimeConfig the host app built, opens prime screens
 * in PrimeFragmentActivity, and reaches back into the host through the classes named in the
 * config, whose annotated methods are found by reflection (as PrimeAppsflyerManager does).
 */
public class PrimeManager {

    /**
     * Key of the display-config entry that holds the position rules of plain news lists.
     */
    private static final String DISPLAY_KEY_NEWS_LIST = "newslist";

    private static PrimeConfig primeConfig;
    private static int followedCategoriesCount;

    private PrimeManager() {
    }

    /**
     * Replaces the whole config; callers that change one field rebuild it through getBuilder.
     */
    public static void initPrime(PrimeConfig config) {
        primeConfig = config;
    }

    public static PrimeConfig getPrimeConfig() {
        return primeConfig;
    }

    /**
     * Stores the new login ticket and sso id and drops the session token and permissions, so the
     * next token fetch starts a fresh session for that user.
     */
    public static void resetTicketId(String ticketId, String ssoId) {
        PrimeConfig.Builder builder = primeConfig.getBuilder();
        builder.ticketId(ticketId);
        builder.ssoId(ssoId);
        PrimeConfig config = builder.build();
        config.unSetSessionToken();
        initPrime(config);
    }

    public static void setCategoryFollowedCount(int count) {
        followedCategoriesCount = count;
    }

    public static int getFollowedCategoriesCount() {
        return followedCategoriesCount;
    }

    public static boolean isCategoryFollowed() {
        return followedCategoriesCount > 0;
    }

    /**
     * Display rules for news lists, or null when the display config has no such entry.
     */
    public static Display getDefaultDisplayForNewsList() {
        if (primeConfig == null || primeConfig.getDisplayConfigMap() == null) {
            return null;
        }
        return primeConfig.getDisplayConfigMap().get(DISPLAY_KEY_NEWS_LIST);
    }

    /**
     * Screen width in dp.
     */
    public static float getScreenWidth() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return metrics.widthPixels / metrics.density;
    }

    /**
     * Opens the named prime fragment in PrimeFragmentActivity, with bundle as its arguments.
     */
    public static void changeScreen(Context context, String fragmentName, Bundle bundle) {
        context.startActivity(getScreenIntent(context, fragmentName, bundle));
    }

    /**
     * Like changeScreen, but the result comes back to the calling activity under requestCode.
     * A context that is not an activity opens the screen without a result.
     */
    public static void changeScreenWithResult(Context context, String fragmentName, Bundle bundle, int requestCode) {
        Intent intent = getScreenIntent(context, fragmentName, bundle);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    private static Intent getScreenIntent(Context context, String fragmentName, Bundle bundle) {
        Intent intent = new Intent(context, PrimeFragmentActivity.class);
        intent.putExtra(PrimeFragmentActivity.ARGS.F_NAME, fragmentName);
        if (bundle != null) {
            intent.putExtra(PrimeFragmentActivity.ARGS.F_BUNDLE, bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Shows the dialog over the given activity; other contexts are ignored.
     */
    public static void launchDialogFragment(Context context, DialogFragment dialogFragment) {
        if (context instanceof FragmentActivity) {
            dialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(),
                    dialogFragment.getClass().getSimpleName());
        }
    }

    /**
     * Hands the context to the host's @PrimeOpenETHomeHandler method.
     */
    public static void gotoHome(Context context) {
        invokeHandler(primeConfig.getOpenETHomeClass(), PrimeOpenETHomeHandler.class, context);
    }

    /**
     * Hands the URL to the host's @PrimeChromeTabHandler method.
     */
    public static void openChromeTab(Context context, String url) {
        invokeHandler(primeConfig.getChromeTabClass(), PrimeChromeTabHandler.class, context, url);
    }

    /**
     * Hands the tag to the host's @PrimeUATagHandler method of the util class; null clears it.
     */
    public static void setUATag(String tag) {
        invokeHandler(primeConfig.getUtilClass(), PrimeUATagHandler.class, tag);
    }

    /**
     * Tags the user by prime status, checked from the strongest permission down.
     */
    public static void setTagsForPrimeUser() {
        String tag;
        if (primeConfig.isUserSubscried()) {
            tag = "prime_subscribed";
        } else if (primeConfig.isUserExpired()) {
            tag = "prime_expired";
        } else if (primeConfig.isUserLoggedin()) {
            tag = "prime_loggedin";
        } else {
            tag = "prime_guest";
        }
        setUATag(tag);
    }

    /**
     * Points the subscription module at the given product with this user's session, before a
     * subscription page opens.
     */
    public static void initSubscription(Context context, String productCode) {
        PrimeConfig config = primeConfig;
        SubscriptionConfig.Builder builder = new SubscriptionConfig.Builder(context);
        builder.productCode(productCode);
        builder.merchantCode(config.getMerchantCode());
        builder.clientId(config.getClientId());
        builder.grantType(config.getGrantType());
        builder.domainApi(config.getDomain_api());
        builder.domainSubs(config.getDomain_subs());
        builder.domainAuth(config.getDomain_auth());
        builder.deviceId(config.getDeviceId());
        builder.countryCode(config.getCountrycode());
        builder.location(config.getLocation());
        builder.loginRequestCode(config.getLoginRequestCode());
        builder.sessionToken(config.getSessionToken());
        builder.ticketId(config.getTicketId());
        builder.transactionId(config.getTransactionId());
        builder.ssoId(config.getSsoId());
        builder.ssoEmail(config.getSsoEmailId());
        builder.ssoMobileNumber(config.getSsoMobileNumber());
        builder.ssoLoginType(config.getSsoLoginType());
        SubscriptionManager.initSubscription(builder.build());
    }

    /**
     * Does nothing when no class is configured. The class needs a no-argument constructor, and the
     * first of its own methods carrying the annotation is called with args. Reflection failures
     * are printed.
     */
    private static void invokeHandler(String className, Class<? extends Annotation> annotation, Object... args) {
        if (TextUtils.isEmpty(className)) {
            return;
        }
        try {
            Object obj = Class.forName(className).newInstance();
            for (Method m : obj.getClass().getDeclaredMethods()) {
                if (m.isAnnotationPresent(annotation)) {
                    m.invoke(obj, args);
                    return;
                }
            }
            throw new RuntimeException(className + " must have a method annotated with @" + annotation.getSimpleName());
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
