/*
 * Keeps the tracking state for the SDK and records page events through RecordDbHelper. initSdk
 * sets the static IbeatUserInfo session fields, counts the visit in preferences and creates the
 * database helper and the uploader. trackActivity then dispatches on the action: TRACK_ENTITY
 * opens an entity, USER_INTERACTED and USER_LEFT_ENTITY store timed events against it, and each
 * stored event may trigger an upload. STOP flushes and drops the uploader. Since both entry points
 * post to the same handler, actions posted before initSdk's task has run are dropped.
 */
package com.ixvevel.sdk.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcelable;

import com.ixvevel.sdk.constants.IbeatConstants;
import com.ixvevel.sdk.db.EventObject;
import com.ixvevel.sdk.db.IbeatDatabase;
import com.ixvevel.sdk.model.IbeatParamObject;
import com.ixvevel.sdk.model.IbeatUserInfo;
import com.ixvevel.sdk.utils.IbeatPingManager;
import com.ixvevel.sdk.utils.RecordDbHelper;
import com.ixvevel.sdk.utils.SdkLogger;

import org.parceler.Parcels;

import java.lang.ref.WeakReference;
import java.util.UUID;

/**
 * Receives the Intents built by IbeatSdkManager and turns them into stored events. Every action
 * runs on one background thread, so the database is never touched from the caller's thread and
 * the events keep the order of the calls.
 */
public class IbeatEventManager {

    private static final String CLASS_NAME = IbeatEventManager.class.getSimpleName();
    private static IbeatEventManager instance;

    private Context mContext;
    private final Handler mHandler;
    private RecordDbHelper recordDbHelper;
    private IbeatPingManager pingManager;

    // The entity being tracked: its open event, when it was opened and when the user was last
    // active on it.
    private EventObject currentEvent;
    private long pageOpenTime;
    private long lastActiveTime;

    private IbeatEventManager(Context context) {
        setContext(context);
        // The thread must be started before getLooper is called. Nothing here quits it, so it
        // lives for the rest of the process.
        HandlerThread thread = new HandlerThread(IbeatConstants.IBEAT_TRACKING_THREAD);
        thread.start();
        mHandler = new Handler(thread.getLooper());
    }

    /**
     * A null context is kept out: the first non-null one given is used by later calls too.
     */
    public static synchronized IbeatEventManager getInstance(Context context) {
        // The synchronized method keeps two threads from building two instances, each with its own
        // thread.
        if (instance == null) {
            instance = new IbeatEventManager(context);
        } else if (instance.mContext == null) {
            instance.setContext(context);
        }
        return instance;
    }

    private void setContext(Context context) {
        if (context != null) {
            // The application context is kept rather than an activity, falling back to the given
            // context when that is null.
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /**
     * Starts a new session: login state, session id, user agent and visitor type, then the
     * database and the periodic uploader.
     */
    public void initSdk(final Intent intent) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Without any context, nothing is set up, and every later event is dropped at the
                // recordDbHelper check.
                if (mContext == null) {
                    SdkLogger.e(CLASS_NAME, "Context is null, cannot initialize sdk");
                    return;
                }
                IbeatUserInfo.mIsLoggedIn = intent.getBooleanExtra(IbeatConstants.IS_LOGGED_IN, false);
                // Each initSdk call starts a new session id.
                IbeatUserInfo.mSessionId = UUID.randomUUID().toString();
                String agent = System.getProperty("http.agent");
                IbeatUserInfo.mUserAgent = agent != null ? agent : "";
                IbeatUserInfo.mUserType = updateVisitorType();
                recordDbHelper = RecordDbHelper.getInstance(IbeatDatabase.getInstance(mContext).eventLogDao());
                // A repeated initSdk keeps the running uploader. After STOP has cleared it, the
                // next initSdk creates a fresh one.
                if (pingManager == null) {
                    pingManager = new IbeatPingManager(new WeakReference<>(mContext), recordDbHelper);
                }
            }
        });
    }

    public void trackActivity(final Intent intent) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                handleAction(intent);
            }
        });
    }

    private void handleAction(Intent intent) {
        String action = intent.getStringExtra(IbeatConstants.SDK_ACTION_TYPE_KEY);
        if (action == null) {
            return;
        }
        // STOP is checked before the init check and sends the pending records before stopping, so
        // it works whenever an uploader exists.
        if (IbeatConstants.STOP_IBEAT_SDK.equals(action)) {
            if (pingManager != null) {
                pingManager.sendRecordsToServer();
                pingManager.stop();
                pingManager = null;
            }
            return;
        }
        if (recordDbHelper == null) {
            SdkLogger.e(CLASS_NAME, "sdk is not initialized, dropping " + action);
            return;
        }
        IbeatParamObject paramObject = readParamObject(intent);
        // A single timestamp serves every time field written for this action.
        long now = System.currentTimeMillis();
        switch (action) {
            case IbeatConstants.TRACK_ENTITY:
                if (paramObject == null) {
                    return;
                }
                // Any entity still open is replaced without a close event being written.
                pageOpenTime = now;
                lastActiveTime = now;
                currentEvent = newEvent(paramObject, IbeatConstants.EVENT_PAGE_OPEN);
                // The insert gets a clone, keeping currentEvent a separate object from the one
                // handed to the helper.
                recordDbHelper.insertEventInDb((EventObject) currentEvent.clone());
                break;
            case IbeatConstants.USER_INTERACTED:
                // An interaction or close with no open entity is ignored.
                if (currentEvent == null) {
                    return;
                }
                lastActiveTime = now;
                recordDbHelper.insertEventInDb(timedEvent(paramObject, IbeatConstants.EVENT_USER_EVENT, now));
                break;
            case IbeatConstants.USER_LEFT_ENTITY:
                if (currentEvent == null) {
                    return;
                }
                recordDbHelper.insertEventInDb(timedEvent(paramObject, IbeatConstants.EVENT_PAGE_CLOSE, now));
                // Once cleared, interactions are ignored until the next TRACK_ENTITY.
                currentEvent = null;
                break;
            default:
                return;
        }
        // After any stored event, records are uploaded only when the helper reports it is ready.
        if (pingManager != null && recordDbHelper.readyToFlush()) {
            pingManager.sendRecordsToServer();
        }
    }

    private IbeatParamObject readParamObject(Intent intent) {
        Bundle bundle = intent.getBundleExtra(IbeatConstants.PASSED_PARAM);
        if (bundle == null) {
            return null;
        }
        Parcelable wrapped = bundle.getParcelable(IbeatConstants.IBEAT_PARAM_OBJECT);
        // A missing bundle or missing wrapped object gives null, which TRACK_ENTITY rejects and
        // timedEvent answers by copying the open event.
        return wrapped == null ? null : (IbeatParamObject) Parcels.unwrap(wrapped);
    }

    private EventObject newEvent(IbeatParamObject paramObject, int eventType) {
        EventObject event = new EventObject();
        event.url = paramObject.getUrl() != null ? paramObject.getUrl() : "";
        event.pageOpenTime = pageOpenTime;
        event.status = IbeatConstants.STATUS_INCOMPLETE;
        event.referrer = paramObject.getReferrer();
        event.authors = paramObject.getAuthor();
        event.agency = paramObject.getAgency();
        event.publishTime = paramObject.getPublishTime();
        event.contentType = paramObject.getContentType();
        event.hostId = paramObject.getHostId();
        event.sections = paramObject.getSections();
        event.tags = paramObject.getTags();
        event.primeType = paramObject.getPrimeType();
        event.objectId = paramObject.getObjectId();
        event.visitorCategory = paramObject.getVisitorCategory();
        event.excluded = paramObject.getExcluded();
        event.eventType = eventType;
        return event;
    }

    /**
     * An interaction or close event of the tracked entity, with the total time since it opened and
     * the time up to the last interaction, both in seconds.
     */
    private EventObject timedEvent(IbeatParamObject paramObject, int eventType, long now) {
        // With new parameters the fields come from them. Without them, the open event's fields are
        // copied.
        EventObject event = paramObject != null ? newEvent(paramObject, eventType) : (EventObject) currentEvent.clone();
        // Cleared so the copy does not carry the open event's id.
        event.id = null;
        event.eventType = eventType;
        event.pageOpenTime = pageOpenTime;
        // Integer division drops the remainder. With 1000 per unit, a page open for 90,500 ms
        // gives 90.
        event.totalTime = (now - pageOpenTime) / IbeatConstants.ONE_SECOND_IN_MILLISECONDS;
        // For an interaction this equals totalTime, since lastActiveTime was just set to now. For
        // a close it runs to the last interaction, and is 0 if there was none.
        event.activeTime = (lastActiveTime - pageOpenTime) / IbeatConstants.ONE_SECOND_IN_MILLISECONDS;
        return event;
    }

    /**
     * Counts the sessions started on this device: the first is a new user, later ones a returning
     * user, and from the tenth on a loyal user.
     */
    private String updateVisitorType() {
        SharedPreferences prefs = mContext.getSharedPreferences(IbeatConstants.IBEAT_PREFS, Context.MODE_PRIVATE);
        // The count is stored before it is classified, so each initSdk counts once. A stored 0
        // gives 1 and a new user, 1 gives 2 and a returning user, 8 gives 9 and still a returning
        // user, and 9 gives 10 and a loyal user.
        int visits = prefs.getInt(IbeatConstants.USER_VISITING_HISTORY, 0) + 1;
        prefs.edit().putInt(IbeatConstants.USER_VISITING_HISTORY, visits).apply();
        if (visits <= 1) {
            return IbeatConstants.NEW_USER;
        }
        return visits < 10 ? IbeatConstants.RETURNING_USER : IbeatConstants.LOYAL_USER;
    }
}
