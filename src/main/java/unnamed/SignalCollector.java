/*
 * Builds lists of signal strings from configured keys. Each key in primarySignalKeys or
 * secondarySignalKeys is looked up in AdConfigKeys, null or empty values are dropped, and flags
 * from AppUtils3 are appended. collectAll extends the result of collectPrimary, so primary values
 * always come first.
 */
package unnamed;

import android.text.TextUtils;


import java.util.ArrayList;
import java.util.Iterator;

public final class SignalCollector
{
    public final ArrayList unusedSignals;
    public final ArrayList primarySignalKeys;
    public final ArrayList secondarySignalKeys;
    
    public SignalCollector() {
        super();
        this.unusedSignals = new ArrayList();
        this.primarySignalKeys = new ArrayList();
        this.secondarySignalKeys = new ArrayList();
    }
    
    /**
     * Order of the result: primary values, then collectFlagNames, then secondary values, then
     * collectDefaultFlags; duplicates are kept.
     */
    public final ArrayList collectAll() {
        final ArrayList signals = this.collectPrimary();
        final Iterator<ConfigKey> iterator = this.secondarySignalKeys.iterator();
        while (iterator.hasNext()) {
            final String s = (String)AdConfigKeys.get(iterator.next());
            if (!TextUtils.isEmpty((CharSequence)s)) {
                signals.add(s);
            }
        }
        signals.addAll(AppUtils3.collectDefaultFlags());
        return signals;
    }
    
    public final ArrayList collectPrimary() {
        // A new list is built on each call, so callers may change it freely.
        final ArrayList<String> list = new ArrayList<String>();
        final Iterator<ConfigKey> iterator = this.primarySignalKeys.iterator();
        while (iterator.hasNext()) {
            final String s = (String)AdConfigKeys.get(iterator.next());
            if (!TextUtils.isEmpty((CharSequence)s)) {
                list.add(s);
            }
        }
        list.addAll(AppUtils3.collectFlagNames());
        return list;
    }
}
