package unnamed;

import androidx.media3.exoplayer.source.MediaLoadData;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.SparseArray;

import com.google.android.gms.common.ConnectionResult;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Serves several roles, picked by constructor and method, through shared fields. The no-argument
 * constructor makes callbacks a synchronized map from tag to ConnectionCallbacks3 for the
 * lifecycle methods; the int constructor makes it an Object[] of alternating keys and values for
 * appendPair and buildResult. findFloorValue treats it as a SparseArray with count as a cursor,
 * and dispatch treats callbacks and pendingError as payloads. Each method casts the fields to the
 * type its role needs, so calling a method meant for another role throws ClassCastException.
 */
public final class LifecycleCallbackManager implements Dispatcher3 {
    public Object pendingError;
    public Object callbacks;
    public int count;

    public LifecycleCallbackManager() {
        this.callbacks = Collections.synchronizedMap(new MutableArrayMap(0));
        this.count = 0;
    }

    public LifecycleCallbackManager(int i) {
        this.callbacks = new Object[i + i];
        this.count = 0;
    }

    public LifecycleCallbackManager(int i, int i2) {
    }

    /**
     * Returns the value at the largest key not above i, or the first entry when i is below every
     * key. Keys {0,10,20}, cursor 0, i=15: the forward walk stops at index 1 because 20 > 15, so
     * the value for 10 is returned. The cursor is kept, so nearby lookups take few steps.
     */
    public Object findFloorValue(int i) {
        SparseArray sparseArray = (SparseArray) this.callbacks;
        int i2 = this.count;
        if (i2 == -1) {
            i2 = 0;
            this.count = 0;
        }
        while (i2 > 0 && i < sparseArray.keyAt(i2)) {
            i2--;
            this.count = i2;
        }
        while (i2 < sparseArray.size() - 1 && i >= sparseArray.keyAt(i2 + 1)) {
            i2++;
            this.count = i2;
        }
        return sparseArray.valueAt(i2);
    }

    public void addCallback(String str, ConnectionCallbacks3 connectionCallbacks3) {
        // A repeated tag goes to Checks.fail. After onCreate has set count to 1, a newly added
        // callback also gets a DeferredCallbackTask posted to the main looper.
        if (!((Map) this.callbacks).containsKey(str)) {
            ((Map) this.callbacks).put(str, connectionCallbacks3);
            if (this.count > 0) {
                new ConnectionHandler2(Looper.getMainLooper(), 2).post(new DeferredCallbackTask(this, connectionCallbacks3, str, false, 9));
                return;
            }
            return;
        }
        // 59 is the combined length of the two fixed text pieces, so the builder never grows.
        StringBuilder sb = new StringBuilder(str.length() + 59);
        sb.append("LifecycleCallback with tag ");
        sb.append(str);
        sb.append(" already added to this fragment.");
        Checks.fail(sb.toString());
    }

    /**
     * Key n sits at index 2n and its value at 2n+1. For example, with count 2 and length 4 the
     * next pair needs 6 slots, so the array is grown first.
     */
    public void appendPair(Object obj, Object obj2) {
        int i2 = this.count + 1;
        Object[] objArr = (Object[]) this.callbacks;
        int length = objArr.length;
        int i3 = i2 + i2;
        if (i3 > length) {
            this.callbacks = Arrays.copyOf(objArr, CollectionSizes.expandedCapacity(length, i3));
        }
        PairPreconditions.checkPair(obj, obj2);
        Object[] objArr3 = (Object[]) this.callbacks;
        int i10 = this.count;
        int i11 = i10 + i10;
        objArr3[i11] = obj;
        objArr3[i11 + 1] = obj2;
        // count rises only after checkPair passes, so a rejected pair is not counted.
        this.count = i10 + 1;
    }

    public ImmutableMapBackend buildResult() {
        DuplicateEntryError error = (DuplicateEntryError) this.pendingError;
        // Checked before and after create, which receives this builder, so an error recorded by
        // the time creation ends is thrown instead of returning the map.
        if (error != null) {
            throw error.toException();
        }
        ImmutableMapBackend create = ImmutableMapBackend.create(this.count, (Object[]) this.callbacks, this);
        DuplicateEntryError error2 = (DuplicateEntryError) this.pendingError;
        if (error2 == null) {
            return create;
        }
        throw error2.toException();
    }

    @Override
    public void dispatch(Object obj) {
        PlayerAnalyticsCollector playerAnalyticsCollector = (PlayerAnalyticsCollector) obj;
        int i = MediaConstants.DEFAULT_VALUE;
        PositionInfo pendingPayload = (PositionInfo) this.pendingError;
        int state = this.count;
        PositionInfo callbackPayload = (PositionInfo) this.callbacks;
        // State 1 clears the collector's released flag before the event goes out.
        if (state == 1) {
            playerAnalyticsCollector.released = false;
            state = 1;
        }
        MediaPeriodQueueTracker tracker = playerAnalyticsCollector.mediaPeriodQueueTracker;
        ShimmerValueHolder shimmerValueHolder = playerAnalyticsCollector.player;
        shimmerValueHolder.getClass();
        // The queue's current period is refreshed from the player before the event time is taken,
        // so the event uses the updated period.
        tracker.queue = MediaPeriodQueueTracker.findCurrentPeriod(shimmerValueHolder, (StringList) tracker.tracks, (MediaLoadData) tracker.loadData, (PeriodHolder) tracker.periodHolder);
        SnapshotState eventTime = playerAnalyticsCollector.currentEventTime();
        playerAnalyticsCollector.sendEvent(eventTime, 11, new HpkeConfig(eventTime, state, callbackPayload, pendingPayload));
    }

    public void onActivityResult(int i, int i2, Intent intent) {
        for (ConnectionCallbacks3 connectionCallbacks3 : (Collection<ConnectionCallbacks3>) ((Map) this.callbacks).values()) {
            AtomicReference atomicReference = connectionCallbacks3.failureRef;
            AtomicReference atomicReference2 = connectionCallbacks3.failureRef;
            ResultWrapper4 resultWrapper4 = (ResultWrapper4) atomicReference.get();
            // Request 1: result -1 clears the failure and resolves; result 0 reports failure with
            // the intent's detail code, or 13 when the intent is null. Request 2 rechecks
            // availability: 0 resolves, and no stored failure or 18 on both sides keeps waiting.
            // Any other case reports the stored failure.
            if (i != 1) {
                if (i == 2) {
                    int availabilityCode = connectionCallbacks3.apiAvailability.checkAvailability(connectionCallbacks3.getActivity(), ServicesVersion.CODE);
                    if (availabilityCode == 0) {
                        // The failure reference is cleared before each callback, so the callback
                        // sees no pending failure.
                        atomicReference2.set(null);
                        connectionCallbacks3.onResolved();
                        continue;
                    }
                    if (resultWrapper4 == null || resultWrapper4.result.b == 18 && availabilityCode == 18) {
                        continue;
                    }
                }
            } else {
                if (i2 == -1) {
                    atomicReference2.set(null);
                    connectionCallbacks3.onResolved();
                    continue;
                }
                if (i2 == 0) {
                    if (resultWrapper4 != null) {
                        int intExtra = 13;
                        if (intent != null) {
                            intExtra = intent.getIntExtra("<<ResolutionFailureErrorDetail>>", 13);
                        }
                        ConnectionResult connectionResult = new ConnectionResult(intExtra, null, resultWrapper4.result.toString());
                        int i3 = resultWrapper4.clientId;
                        atomicReference2.set(null);
                        connectionCallbacks3.onFailed(connectionResult, i3);
                    }
                    continue;
                }
            }
            if (resultWrapper4 != null) {
                ConnectionResult connectionResult2 = resultWrapper4.result;
                int i4 = resultWrapper4.clientId;
                atomicReference2.set(null);
                connectionCallbacks3.onFailed(connectionResult2, i4);
            }
        }
    }

    public void onCreate(Bundle bundle) {
        // count 1 marks the manager as created, so later addCallback calls post their callback.
        this.count = 1;
        this.pendingError = bundle;
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.callbacks).entrySet()) {
            ((ConnectionCallbacks3) entry.getValue()).onCreate(bundle != null ? bundle.getBundle((String) entry.getKey()) : null);
        }
    }

    /**
     * A null bundle saves nothing; otherwise every tag gets a bundle, which is empty unless a
     * failure is pending and then holds its client id, status and resolution.
     */
    public void onSaveInstanceState(Bundle bundle) {
        if (bundle != null) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.callbacks).entrySet()) {
                Bundle bundle2 = new Bundle();
                ResultWrapper4 resultWrapper4 = (ResultWrapper4) ((ConnectionCallbacks3) entry.getValue()).failureRef.get();
                if (resultWrapper4 != null) {
                    ConnectionResult connectionResult = resultWrapper4.result;
                    bundle2.putBoolean("resolving_error", true);
                    bundle2.putInt("failed_client_id", resultWrapper4.clientId);
                    bundle2.putInt("failed_status", connectionResult.b);
                    bundle2.putParcelable("failed_resolution", connectionResult.c);
                }
                bundle.putBundle((String) entry.getKey(), bundle2);
            }
        }
    }
}
