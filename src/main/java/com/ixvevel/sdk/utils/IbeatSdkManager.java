/*
 * Static entry points for the host app. Each call wraps an action name under the SDK_ACTION_TYPE
 * extra in an Intent and hands it to the IbeatEventManager instance obtained with the stored
 * application context. startIbeatSDK must run first: it records the debug flag and the application
 * context, which the tracking calls depend on. Start goes through initSdk, and every other action
 * goes through trackActivity. The three tracking calls also carry the caller's parameter object in
 * a Bundle.
 */
package com.ixvevel.sdk.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixvevel.sdk.constants.IbeatConstants;
import com.ixvevel.sdk.model.IbeatParamObject;
import com.ixvevel.sdk.service.IbeatEventManager;

import unnamed.ErrorHelper;
import org.parceler.Parcels;

public class IbeatSdkManager {

    /**
     * Holds the application context rather than the caller's context, so an Activity passed in is
     * not retained by this static field.
     */
    private static Context mAppContext;
    private static String CLASS_NAME = IbeatSdkManager.class.getSimpleName();
    /**
     * Package-private so IbeatPingManager in the same package can read it when building its
     * interceptors.
     */
    static boolean mDebugMode;


    public static void startIbeatSDK(final Context context, Boolean isLoggedIn, Boolean debugMode) {
        // Assigned before the null check, so even a call with a null context updates the debug
        // flag; debugMode is unboxed here and must be non-null.
        mDebugMode = debugMode;
        if (context != null) {
            mAppContext = context.getApplicationContext();
            Intent mIntent = new Intent();
            mIntent.putExtra("SDK_ACTION_TYPE", "INITIALIZE_IBEAT_SDK");
            mIntent.putExtra("IS_LOGGED_IN", isLoggedIn);

            // initialize the sdk through the event manager
                IbeatEventManager.getInstance(mAppContext).initSdk(mIntent);
        } else {
            SdkLogger.e(CLASS_NAME, "Context cannot be null");
            ErrorHelper.nullPointer("Context cannot be null");
        }
    }

    /**
     * Sends the stop action through trackActivity rather than a dedicated method, which makes it
     * follow the same path as the tracking calls.
     */
    public static void stopIbeatSDK(final Context context) {
        if (context != null) {
            // Like startIbeatSDK, this keeps the application context.
            mAppContext = context.getApplicationContext();
            Intent mIntent = new Intent();
            mIntent.putExtra("SDK_ACTION_TYPE", "STOP_IBEAT_SDK");
            IbeatEventManager.getInstance(mAppContext).trackActivity(mIntent);
        } else {
            SdkLogger.e(CLASS_NAME, "Context cannot be null");
            ErrorHelper.nullPointer("Context cannot be null");
        }
    }

    /**
     * Method to track the activity on an entity
     */
    public static void trackActivityImpl(IbeatParamObject mParamObject) {
        SdkLogger.e(CLASS_NAME, "trackActivityImpl: ");
        // The null check only logs; the method does not return, so the Intent is still built and
        // getInstance receives the null context.
        if (mAppContext == null) {
            SdkLogger.e(CLASS_NAME, "Context is null ,please initialize sdk first ");
        }
        Intent mIntent = new Intent();
        Bundle mBundle = new Bundle();
        // Parcels.wrap makes the parameter object Parcelable so the Bundle can carry it, and the
        // receiving side has to unwrap it with Parcels.unwrap.
        mBundle.putParcelable(IbeatConstants.IBEAT_PARAM_OBJECT, Parcels.wrap(mParamObject));
        mIntent.putExtra("SDK_ACTION_TYPE", "TRACK_ENTITY");
        mIntent.putExtra(IbeatConstants.PASSED_PARAM, mBundle);
        IbeatEventManager.getInstance(mAppContext).trackActivity(mIntent);
    }


    /**
     * Method to notify that the user interacted with the entity
     */
    public static void userInteracted(IbeatParamObject mParamObject) {
        SdkLogger.e(CLASS_NAME, "userInteracted: ");
        if (mAppContext == null) {
            SdkLogger.e(CLASS_NAME, "Context is null ,please initialize sdk first");
        }
        Intent mIntent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putParcelable(IbeatConstants.IBEAT_PARAM_OBJECT, Parcels.wrap(mParamObject));
        mIntent.putExtra("SDK_ACTION_TYPE", "USER_INTERACTED");
        mIntent.putExtra(IbeatConstants.PASSED_PARAM, mBundle);
        IbeatEventManager.getInstance(mAppContext).trackActivity(mIntent);
    }

    /**
     * Method to notify the user has left the entity
     */
    public static void userLeft(IbeatParamObject mParamObject) {
        SdkLogger.e(CLASS_NAME, "userLeft: ");
        if (mAppContext == null) {
            SdkLogger.e(CLASS_NAME, "Context is null ,please initialize sdk first");
        }
        Intent mIntent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putParcelable(IbeatConstants.IBEAT_PARAM_OBJECT, Parcels.wrap(mParamObject));
        mIntent.putExtra("SDK_ACTION_TYPE", "USER_LEFT_ENTITY");
        mIntent.putExtra(IbeatConstants.PASSED_PARAM, mBundle);
        IbeatEventManager.getInstance(mAppContext).trackActivity(mIntent);
    }
}
