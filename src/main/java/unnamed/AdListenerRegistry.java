/*
 * Holds sets of ad event listeners, each paired with the Executor it is to be called on. The add
 * methods wrap the listener and executor in a ValueWithExecutor and put that pair into the
 * matching set. Because the sets are HashSets, adding a pair equal to one already present changes
 * nothing, and whether two pairs count as equal rests on ValueWithExecutor's equals.
 */
package unnamed;

import com.google.android.gms.ads.admanager.AppEventListener;

import java.util.HashSet;
import java.util.concurrent.Executor;

public final class AdListenerRegistry {
    public AdEventDispatcher eventDispatcher;
    /**
     * Registration order is not kept, since HashSet iteration order is unspecified.
     */
    public final HashSet adOpenListeners = new HashSet();
    public final HashSet eventListeners = new HashSet();
    public final HashSet adClickListeners = new HashSet();
    public final HashSet impressionListeners = new HashSet();
    public final HashSet adCloseListeners = new HashSet();
    public final HashSet adImpressionListeners = new HashSet();
    public final HashSet adFailureListeners = new HashSet();
    public final HashSet adRewardListeners = new HashSet();
    public final HashSet loadListeners = new HashSet();
    public final HashSet adSwipeListeners = new HashSet();
    public final HashSet appEventListeners = new HashSet();
    public final HashSet adExpandListeners = new HashSet();
    public final HashSet adCompleteListeners = new HashSet();
    public final HashSet adDismissListeners = new HashSet();

    public final void addLoadListener(AdErrorListener adErrorListener, Executor executor) {
        this.loadListeners.add(new ValueWithExecutor(adErrorListener, executor));
    }

    public final void addEventListener(AdEventListener2 adEventListener2, Executor executor) {
        this.eventListeners.add(new ValueWithExecutor(adEventListener2, executor));
    }

    public final void addAppEventListener(AppEventListener appEventListener, Executor executor) {
        this.appEventListeners.add(new ValueWithExecutor(appEventListener, executor));
    }

    public final void addImpressionListener(ListenerInterface listenerInterface, Executor executor) {
        this.impressionListeners.add(new ValueWithExecutor(listenerInterface, executor));
    }
}
