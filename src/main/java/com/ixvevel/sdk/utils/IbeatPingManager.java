/*
 * Uploads locally stored tracking events in batches on a background schedule. The constructor
 * keeps the ConnectivityManager and starts a single daemon thread. Immediately and then every 20
 * seconds, that thread fetches pending records through RecordDbHelper, turns each EventObject into
 * an IbeatEventLog and posts them together in one request. It then writes each record's resulting
 * status back and asks the helper to delete sent records. sendRecordsToServer runs the same steps
 * on the caller's thread, and the networkIdeal flag plus a lock on this instance keep two upload
 * cycles from running their bodies together.
 */
package com.ixvevel.sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixvevel.sdk.constants.IbeatConstants;
import com.ixvevel.sdk.db.EventObject;
import com.ixvevel.sdk.model.IbeatEventLog;
import com.ixvevel.sdk.model.IbeatUserInfo;
import com.ixvevel.sdk.model.NetworkResponse;
import com.ixvevel.sdk.network.OkHttpNetowrkImpl;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;

import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class IbeatPingManager {

    public static final String CLASS_NAME = IbeatPingManager.class.getSimpleName();
    /**
     * Static, so every instance of this class posts through the same client object.
     */
    private static OkHttpNetowrkImpl okHttpClient = new OkHttpNetowrkImpl();
    private ConnectivityManager mManager;
    private ScheduledExecutorService mScheduledExecutorService;
    private RecordDbHelper recordDbHelper;
    /**
     * True while no upload cycle is running; a cycle clears it on entry and restores it on exit.
     */
    private Boolean networkIdeal = true;
    public IbeatPingManager(WeakReference<Context> mContext, final RecordDbHelper recordDbHelper) {
        this.recordDbHelper = recordDbHelper;
        // The weak reference is read only here and only the ConnectivityManager is kept; the
        // referent must still be live, because get() returns null once it has been collected.
        mManager = (ConnectivityManager) mContext.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        initiatePingServiceClass();
        // One worker thread means scheduled runs execute one after another, never in parallel; a
        // daemon thread does not keep the process alive on its own.
        mScheduledExecutorService = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "Ping-Manager-Thread");
                t.setDaemon(true);
                return t;
            }
        });

        // Initial delay 0 and period 20 seconds; deletion comes after the upload so that records
        // whose status this tick just changed can be removed in the same tick.
        mScheduledExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                try {
                    checkRecordTobeSentToIbeatServers();
                    deleteRecordsAlreadySent();
                } catch (CloneNotSupportedException exception) {
                    SdkLogger.e(CLASS_NAME, "Could not check Records for sending to ibeat server" + exception);
                }
            }
        }, 0, 20, TimeUnit.SECONDS);

    }

    // checks the database for records to send and, if any, uploads them with the http client.

    private void checkRecordTobeSentToIbeatServers() throws CloneNotSupportedException {
        // A second caller, scheduled or forced, that arrives mid-cycle sees false and returns at
        // once without waiting, so its records wait for the next tick.
        if(networkIdeal){
            networkIdeal = false;
            try {
            // Serializes cycle bodies on this instance even if two threads both passed the flag
            // check.
            synchronized (this) {
                SdkLogger.d("Time",String.valueOf(System.currentTimeMillis()));
                // An empty list skips the upload entirely, and the flag is still restored below.
                List<EventObject> eventList = recordDbHelper.fetchToSendRecords();
                SdkLogger.e(CLASS_NAME, "check record to be sent to server, event list size is " + eventList.size());
                List<IbeatEventLog> mIbeatEventLogList = new ArrayList<>();
                for (EventObject eventObject : eventList) {
                    SdkLogger.e(CLASS_NAME, "event type is " + eventObject.eventType);
                    mIbeatEventLogList.add(getEvenObjectDetails(eventObject));
                }
                // All records fetched in this cycle go out in a single request, so one failed
                // request marks the whole batch.
                if (mIbeatEventLogList.size() > 0) {
                    try {
                        uploadToServer(eventList, mIbeatEventLogList);
                    } catch (CloneNotSupportedException exception) {
                        SdkLogger.e(CLASS_NAME, "Could not check Records for sending to ibeat server" + exception);
                    } catch (Exception e) {
                        SdkLogger.e(CLASS_NAME, "Could not check Records for sending to ibeat server" + e);
                    }
                }
                networkIdeal = true;
            }
            } catch (RuntimeException e) {
                SdkLogger.e(CLASS_NAME, "Could not check Records for sending to ibeat server" + e);
            } finally {
                // Restores the flag on every exit path, including after an exception, so later
                // ticks are not blocked.
                networkIdeal = true;
            }
        }
    }

    private void deleteRecordsAlreadySent() {
        recordDbHelper.deleteRecordsAlreadySent();
    }

    /**
     * Per-record fields come from the stored EventObject, while session id, login state, user
     * agent and user type are read from IbeatUserInfo's static state at send time, not at the time
     * the event was recorded.
     */
    private IbeatEventLog getEvenObjectDetails(EventObject eventObject) {
        IbeatEventLog mIbeatEventLog = new IbeatEventLog();
        mIbeatEventLog.setActiveTime(eventObject.activeTime);
        mIbeatEventLog.setTotalTime(eventObject.totalTime);
        mIbeatEventLog.setPageOpenTime(eventObject.pageOpenTime);
        mIbeatEventLog.setUrl(eventObject.url);
        mIbeatEventLog.setSessionId(IbeatUserInfo.mSessionId);
        mIbeatEventLog.setLoggedIn(IbeatUserInfo.mIsLoggedIn);
        mIbeatEventLog.setUserAgent(IbeatUserInfo.mUserAgent);
        mIbeatEventLog.setUserType(IbeatUserInfo.getUserType());
        mIbeatEventLog.setAuthors(eventObject.authors);
        mIbeatEventLog.setAgency(eventObject.agency);
        mIbeatEventLog.setDatePublished(eventObject.publishTime);
        mIbeatEventLog.setContentType(eventObject.contentType);
        mIbeatEventLog.setRefURL(eventObject.referrer);
        // Page-open and page-close codes map to their own labels; any other code, including
        // unknown ones, falls back to the activity event label.
        if (eventObject.eventType == IbeatConstants.EVENT_PAGE_OPEN) {
            mIbeatEventLog.setEventType(IbeatConstants.PAGE_OPEN_EVENT);
        } else if (eventObject.eventType == IbeatConstants.EVENT_PAGE_CLOSE) {
            mIbeatEventLog.setEventType(IbeatConstants.PAGE_CLOSE_EVENT);
        } else {
            mIbeatEventLog.setEventType(IbeatConstants.PAGE_ACTIVITY_EVENT);
        }
        mIbeatEventLog.setStatus(eventObject.status);
        mIbeatEventLog.setHostId(eventObject.hostId);
        mIbeatEventLog.setObjectId(eventObject.objectId);
        mIbeatEventLog.setPrimeType(eventObject.primeType);
        mIbeatEventLog.setSections(eventObject.sections);
        mIbeatEventLog.setTags(eventObject.tags);
        mIbeatEventLog.setVisitorCategory(eventObject.visitorCategory);
        mIbeatEventLog.setExcluded(eventObject.excluded);
        return mIbeatEventLog;
    }

    // sets up default http client parts with a pass-through interceptor and, in debug mode,
    // a logging interceptor; the result is not kept
    private void initiatePingServiceClass() {
        new ArrayDeque<>();
        new ArrayDeque<>();
        new ArrayDeque<>();
        TimeUnit.MINUTES.getClass();
        new ConnectionPool();
        List interceptors = new ArrayList<>();
        new ArrayList<>();
        byte[] emptyBytes = new byte[0];
        SocketFactory.getDefault().getClass();
        List protocols = java.util.Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1);
        CertificatePinner certificatePinner = CertificatePinner.DEFAULT;
        interceptors.add(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
                Request request = chain.request();
                return chain.proceed(request);
            }
        });
        // Reads the flag that IbeatSdkManager.startIbeatSDK sets; level BODY logs request and
        // response headers and bodies.
        if (IbeatSdkManager.mDebugMode) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
            interceptors.add(loggingInterceptor);
        }
    }

    private boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = mManager.getActiveNetworkInfo();

        // A null result means there is no active network, which is treated the same as a network
        // that is present but not connected.
        return (activeNetworkInfo != null && activeNetworkInfo.isConnected());
    }

    /**
     * Marks the record incomplete and persists it; a record that is already incomplete is returned
     * early, so repeated failed cycles do not rewrite unchanged rows.
     */
    private void saveEventObjectWithErrorCode(EventObject eventObject) {

        if (eventObject.status == IbeatConstants.STATUS_INCOMPLETE) {
            return;
        }
        eventObject.status = IbeatConstants.STATUS_INCOMPLETE;
        recordDbHelper.updateRecordInDB(eventObject);
    }

    /**
     * Only code 200 counts as success: for example 204 or 500 marks the record incomplete. The
     * code is unboxed in the comparison, so it must be non-null.
     */
    private void setStatus(IbeatEventLog ibeatEventLog, Integer code, EventObject eventObject) {
        if (code != 200) {
            if (eventObject.status == IbeatConstants.STATUS_INCOMPLETE) {
                return;
            }
            eventObject.status = IbeatConstants.STATUS_INCOMPLETE;
            recordDbHelper.updateRecordInDB(eventObject);

        } else {
            // Persisting a complete status also makes RecordDbHelper lower its pending counter by
            // one.
            eventObject.status = IbeatConstants.STATUS_COMPLETE;
            recordDbHelper.updateRecordInDB(eventObject);
        }

    }

    private void uploadToServer(List<EventObject> eventList, List<IbeatEventLog> list) throws CloneNotSupportedException {
        // Each log's post body is turned into a string, and List.toString joins them with brackets
        // and ", ": the bodies {"a":1} and {"b":2} become [{"a":1}, {"b":2}], sent as one request
        // body.
        List<String> mList = new ArrayList<>();
        for (IbeatEventLog log : list) {
            mList.add(log.getPostBody().toString());
        }
        // Without a connected network no request is made and every record in the batch is marked
        // incomplete, so it stays in the database for a later tick.
        if (isNetworkAvailable()) {
            NetworkResponse response = okHttpClient.execute(IbeatConstants.IBEAT_CONNECTION_URL_V2, mList.toString());
            // On success each record's status follows the HTTP code the response reports.
            if (response.getSuccess()) {
                for (EventObject eventObject : eventList) {
                    setStatus(null, response.getCode(), eventObject);
                }
            } else {
                for (EventObject eventObject : eventList) {
                    EventObject cloneEventObject = (EventObject) eventObject.clone();
                    cloneEventObject.status = IbeatConstants.STATUS_INCOMPLETE;
                    saveEventObjectWithErrorCode(cloneEventObject);
                }
            }
        } else {
            for (EventObject eventObject : eventList) {
                saveEventObjectWithErrorCode(eventObject);
            }
        }
    }

    /**
     * Runs one cycle on the calling thread; if a cycle is already running, the upload step returns
     * early, but deletion of sent records still runs.
     */
    public void sendRecordsToServer() {
        try {
            SdkLogger.e(CLASS_NAME, "force upload ");
            checkRecordTobeSentToIbeatServers();
            deleteRecordsAlreadySent();
        } catch (CloneNotSupportedException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * shutdown lets a running tick finish but starts no further ones; nothing here restarts the
     * schedule, so a stopped instance stays stopped.
     */
    public void stop() {
        if (mScheduledExecutorService != null) {
            mScheduledExecutorService.shutdown();
        }
    }

}
