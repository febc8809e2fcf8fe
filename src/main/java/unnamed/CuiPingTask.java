/*
 * Batches CUI ping items in a protobuf builder and sends them as one payload. isSampled decides
 * once whether this session takes part and caches the answer in debugEnabled. enqueue hands a
 * snapshot to the default executor. When the session is sampled and items are waiting, run
 * serializes and clears the builder under sampleLock, then sends the bytes as
 * application/x-protobuf to the URL read from the cuiPingUrl flag. Failures are logged rather than
 * thrown, except error code 3, which is dropped silently.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;


import java.util.HashMap;
import java.util.List;

public final class CuiPingTask implements Runnable {
    /**
     * Guards cuiBuilder: the emptiness check, the serialization and the clearing in run all hold
     * it.
     */
    public static final Object sampleLock = new Object();

    /**
     * Guards the lazily set debugEnabled in isSampled.
     */
    public static final Object debugLock = new Object();

    public static final Object flagLock = new Object();

    public final Context context;

    public final VersionInfoParcel versionInfo;

    public final CuiConfig config;

    public final MessageBuilder2 cuiBuilder;

    public final List sampleList;

    public String pingUrl;

    public boolean pingSent;

    public int pingCount;

    public static Boolean debugEnabled;

    public CuiPingTask(Context context, VersionInfoParcel versionInfo, CuiConfig config, SdkFeatureBridge featureBridge) {
        this.cuiBuilder = CuiPingMessage.newBuilder();
        this.pingUrl = "";
        this.pingSent = false;
        this.context = context;
        this.versionInfo = versionInfo;
        this.config = config;
        // The flag picks between the shared sample list from AdsRuntime and an empty immutable
        // list.
        TypedFlag sharedListFlag = AdConfigKeys.cuiSharedListEnabled;
        if ((Boolean) AdConfigKeys.get(sharedListFlag)) {
            this.sampleList = AdsRuntime.sharedSampleList();
        } else {
            // reading the field initializes the list support class
            ListIteratorBase emptyIterator = ListSupport.EMPTY_ITERATOR;
            this.sampleList = com.google.common.collect.ImmutableList.of();
        }
    }

    /**
     * The first call fixes the result for every later call. With monitoring on and a rate of 0.25,
     * Math.random(), which lies in [0,1), falls below it about a quarter of the time. A rate of 0
     * always yields false and a rate of 1.0 always yields true.
     */
    public static boolean isSampled() {
        synchronized (debugLock) {
            Boolean bool = debugEnabled;
            if (bool == null) {
                if (!(Boolean) CuiMonitoringFlags.cuiMonitoringEnabled.get()) {
                    bool = Boolean.FALSE;
                    debugEnabled = bool;
                } else {
                    double d = (Double) CuiMonitoringFlags.cuiSessionSampleRate.get();
                    bool = Math.random() < d;
                    debugEnabled = bool;
                }
            }
            return bool;
        }
    }

    public final void enqueue(StreamInfoSnapshot snapshot) {
        ThreadPools.defaultExecutor.runTask(new DispatchRunnable(7, this, snapshot));
    }

    @Override
    public final void run() {
        if (isSampled()) {
            synchronized (sampleLock) {
                // With no items queued, nothing is sent.
                if (((CuiPingMessage) this.cuiBuilder.instance).getItemCount() == 0) {
                    return;
                }
            }
            try {
                byte[] payload;
                synchronized (sampleLock) {
                    // Serializing and clearing under one hold of the lock means an item added by a
                    // writer that also takes sampleLock lands either in this payload or in the
                    // next one, not in neither.
                    payload = ((CuiPingMessage) this.cuiBuilder.build()).toByteArray();
                    ForwardingBase builder = this.cuiBuilder;
                    builder.copyOnWrite();
                    CuiPingMessage.clearItems((CuiPingMessage) builder.instance);
                }
                TypedFlag pingUrlFlag = AdConfigKeys.cuiPingUrl;
                String url = (String) AdConfigKeys.get(pingUrlFlag);
                HashMap headers = new HashMap<>();
                ExampleFactory example = new ExampleFactory(url, 60000, headers, payload, "application/x-protobuf", false);
                Context context = this.context;
                String afmaVersion = this.versionInfo.afmaVersion;
                Binder.getCallingUid();
                new MultiRoleWrapper(29, context, afmaVersion).fetchAdResponse(example);
            } catch (Exception e) {
                if (e instanceof ErrorCodeException && ((ErrorCodeException) e).errorCode == 3) {
                    return;
                }
                android.util.Log.e("Ads", "CuiMonitor.sendCuiPing", e);
            }
        }
    }
}
