/*
 * Keeps one SettableLiveData per request key inside a ViewModel. fetch reuses or creates the key's
 * entry, sets it to a ReportResult with 666 and a null payload, and then hands that same entry to
 * the subclass's fetchApi.
 */
package unnamed;

import java.util.HashMap;

public abstract class ApiCache extends androidx.lifecycle.ViewModel
{
    public final HashMap cache;

    public ApiCache() {
        super();
        this.cache = new HashMap();
    }

    /**
     * Nothing in this class removes keys, so repeated calls with one key return the same entry
     * object.
     */
    public final SettableLiveData getOrCreateEntry(final String s) {
        final HashMap cache = this.cache;
        if (!cache.containsKey(s)) {
            cache.put(s, new SettableLiveData());
        }
        return (SettableLiveData)cache.get(s);
    }

    public abstract void fetchApi(final String p0, final SettableLiveData p1);

    public final void fetch(final String s) {
        final HashMap cache = this.cache;
        if (!cache.containsKey(s)) {
            cache.put(s, new SettableLiveData());
        }
        final SettableLiveData settableLiveData = (SettableLiveData)cache.get(s);
        settableLiveData.setValue(new ReportResult(666, null));
        this.fetchApi(s, settableLiveData);
    }
}
