/*
 * Builds a one-time list of SignalEntry objects from a SignalSource2's results, enriching each
 * with texts and a highlighted flag looked up in an AdInfoCache, and serialises the list as a
 * JSONArray. getSignalsJson collects at once when the source has loaded; otherwise it registers a
 * ListForwarder on the source's pending future and returns an empty array. The list and the
 * collected flag are read and written only under the lock, and collectSignals does nothing once
 * collected is set.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzblp;
import com.google.android.gms.internal.ads.zzbru;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONArray;

public final class SignalCollector4 {
    public boolean collected;
    public final SignalSource2 signalSource;
    public final ArrayList signals;
    public final AdInfoCache adRegistry;
    /**
     * Guards signals and collected across getSignalsJson and collectSignals.
     */
    public final Object lock = new Object();

    public SignalCollector4(SignalSource2 signalSource, AdInfoCache adInfoCache) {
        this.signalSource = signalSource;
        this.adRegistry = adInfoCache;
        this.signals = new ArrayList();
    }

    /**
     * Returns the collected entries, or an empty array while nothing is collected and the source
     * is still loading; a later call can then return data.
     */
    public final JSONArray getSignalsJson() {
        JSONArray jSONArray = new JSONArray();
        synchronized (this.lock) {
            if (!this.collected) {
                SignalSource2 signalSource2 = this.signalSource;
                if (signalSource2.loaded) {
                    collectSignals(signalSource2.getSignals());
                } else {
                    // Collect once the source has loaded; return an empty array for now.
                    ListForwarder forwarder = new ListForwarder(this);
                    SignalSource2 source = this.signalSource;
                    source.getClass();
                    FutureListenerTask task = new FutureListenerTask(1, source, forwarder);
                    Executor executor = source.executor;
                    // Every call made while the source is still loading adds another listener.
                    source.pendingFuture.addListener(task, executor);
                    return jSONArray;
                }
            }
            Iterator it = this.signals.iterator();
            while (it.hasNext()) {
                jSONArray.put(((SignalEntry) it.next()).toJson());
            }
        }
        return jSONArray;
    }

    public final void collectSignals(List list) {
        synchronized (this.lock) {
            if (!this.collected) {
                // The cast is unchecked, so an element of another type fails here with
                // ClassCastException.
                for (zzblp info : (List<zzblp>) list) {
                    boolean highlighted = false;
                    String primary = "";
                    // Each text defaults to the empty string when its flag is off, the cache has
                    // no entry for the key, or the entry's text is null.
                    if (((Boolean) AdConfigKeys.get(AdConfigKeys.PRIMARY_TEXT_SIGNAL_ENABLED)).booleanValue()) {
                        AdEntry entry = this.adRegistry.get(info.a);
                        if (entry != null) {
                            zzbru primaryText = entry.primaryText;
                            if (primaryText != null) {
                                primary = primaryText.toString();
                            }
                        }
                    }
                    if (((Boolean) AdConfigKeys.get(AdConfigKeys.HIGHLIGHTED_SIGNAL_ENABLED)).booleanValue()) {
                        AdEntry entry2 = this.adRegistry.get(info.a);
                        if (entry2 != null && entry2.highlighted) {
                            highlighted = true;
                        }
                    }
                    ArrayList arrayList = this.signals;
                    String key = info.a;
                    AdEntry entry3 = this.adRegistry.get(key);
                    String secondary = "";
                    // Secondary text is looked up whatever the config flags say.
                    if (entry3 != null) {
                        zzbru secondaryText = entry3.secondaryText;
                        if (secondaryText != null) {
                            secondary = secondaryText.toString();
                        }
                    }
                    // info.b becomes 1 or 0, and info.d is passed before info.c.
                    arrayList.add(new SignalEntry(key, primary, secondary, info.b ? 1 : 0, info.d, info.c, highlighted));
                }
                // Set even for an empty list, so an empty result still ends collection for good.
                this.collected = true;
            }
        }
    }
}
