package unnamed;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Copies entries from the preferences source into the snapshot. A key is copied only if it passes
 * the source's key filter and is not already in the snapshot.
 */
public final class PreferencesLoader extends SuspendLambda implements kotlin.jvm.functions.Function3 {
    public PreferencesSource source;
    public MutablePreferences values;

    public PreferencesLoader(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Object invokeSuspend(Object input) {
        CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(input);
        PreferencesSource source = this.source;
        MutablePreferences values = this.values;
        Iterable keys = values.asMap().keySet();
        // Only a capacity hint; 10 is used when the key collection's size is not available.
        ArrayList keyNames = new ArrayList(IterablesKt.sizeOrDefault(keys, 10));
        Iterator iterator = keys.iterator();
        while(iterator.hasNext()) {
            keyNames.add(((Preferences.Key)iterator.next()).getName());
        }
        Map rawPreferences = source.preferences.getAll();
        LinkedHashMap filteredEntries = new LinkedHashMap();
        for(Object entry : rawPreferences.entrySet()) {
            String prefKey = (String)((Map.Entry)entry).getKey();
            Set filterKeys = source.keyFilter;
            // A null keyFilter lets every key through.
            if((filterKeys != null ? filterKeys.contains(prefKey) : true)) {
                filteredEntries.put(((Map.Entry)entry).getKey(), ((Map.Entry)entry).getValue());
            }
        }
        LinkedHashMap normalizedEntries = new LinkedHashMap(MapCapacity.forSize(filteredEntries.size()));
        Iterator iterator1 = filteredEntries.entrySet().iterator();
        while(iterator1.hasNext()) {
            Object candidate = iterator1.next();
            Object prefKey = ((Map.Entry)candidate).getKey();
            Object prefValue = ((Map.Entry)candidate).getValue();
            // Set values are passed through CollectionsKt.u0 before storing; other values stay as
            // they are.
            if((prefValue instanceof Set)) {
                prefValue = CollectionsKt.u0(((Iterable)prefValue));
            }
            normalizedEntries.put(prefKey, prefValue);
        }
        Iterator iterator2 = normalizedEntries.entrySet().iterator();
        LinkedHashMap existingRawMap = new LinkedHashMap();
        while(iterator2.hasNext()) {
            Object candidate = iterator2.next();
            Object key = ((Map.Entry)candidate).getKey();
            // Values already in the snapshot win. If the snapshot has "a" and the source has "a"
            // and "b", only "b" is copied.
            if(!keyNames.contains((String)key)) {
                existingRawMap.put(((Map.Entry)candidate).getKey(), ((Map.Entry)candidate).getValue());
            }
        }
        // Works on a copy, so the incoming values snapshot is not modified.
        LinkedHashMap mergedRawMap = new LinkedHashMap(values.asMap());
        MutablePreferences snapshotBuilder = new MutablePreferences(mergedRawMap, false);
        Iterator iterator3 = existingRawMap.entrySet().iterator();
        while(iterator3.hasNext()) {
            Object candidate = iterator3.next();
            String key = (String)((Map.Entry)candidate).getKey();
            Object preferenceValue = ((Map.Entry)candidate).getValue();
            // Only Boolean, Float, Integer, Long, String and Set values are copied; any other type
            // is skipped without error.
            if((preferenceValue instanceof Boolean)) {
                Preferences.Key stringPreferenceKey = new Preferences.Key(key);
                snapshotBuilder.set(stringPreferenceKey, preferenceValue);
            }
            else {
                if((preferenceValue instanceof Float)) {
                    Preferences.Key stringPreferenceKey = new Preferences.Key(key);
                    snapshotBuilder.set(stringPreferenceKey, preferenceValue);
                    continue;
                }
                if((preferenceValue instanceof Integer)) {
                    Preferences.Key stringPreferenceKey = new Preferences.Key(key);
                    snapshotBuilder.set(stringPreferenceKey, preferenceValue);
                    continue;
                }
                if((preferenceValue instanceof Long)) {
                    Preferences.Key stringPreferenceKey = new Preferences.Key(key);
                    snapshotBuilder.set(stringPreferenceKey, preferenceValue);
                    continue;
                }
                if((preferenceValue instanceof String)) {
                    Preferences.Key stringPreferenceKey = new Preferences.Key(key);
                    snapshotBuilder.set(stringPreferenceKey, preferenceValue);
                    continue;
                }
                if(!(preferenceValue instanceof Set)) {
                    continue;
                }
                Preferences.Key stringPreferenceKey  = new Preferences.Key(key);
                snapshotBuilder.set(stringPreferenceKey, ((Set)preferenceValue));
            }
        }
        LinkedHashMap existingMap = new LinkedHashMap(snapshotBuilder.asMap());
        // The result wraps another copy and passes true, unlike the false used for the working
        // snapshot above.
        return new MutablePreferences(existingMap, true);
    }

    @Override
    public Object create(Object object, Object object2, Object object3) {
        PreferencesSource snapshot = (PreferencesSource)object;
        MutablePreferences values = (MutablePreferences)object2;
        Continuation suspendLambda = (Continuation)object3;
        // Arity 3: source, snapshot and continuation. The body runs right away and its result is
        // returned directly.
        PreferencesLoader suspendLambda2 = new PreferencesLoader(3, suspendLambda);
        suspendLambda2.source = snapshot;
        suspendLambda2.values = values;
        Object result = suspendLambda2.invokeSuspend(Unit.INSTANCE);
        return result;
    }
}
