/*
 * Function1 that runs one of two bodies chosen by kind, with the four captured objects cast to
 * different types in each. Kind 0 edits preferences. It records a route in a string-set preference
 * and keeps a running count under COUNT_KEY, capped at 29 by evicting the smallest string from any
 * set-valued preference. It also remembers the last route under LAST_KEY. Any other kind reads
 * from a BufferedByteSource into the ByteBuffer passed in, stores the byte count in an IntValue2,
 * and turns read failures into a cancellation or timeout exception.
 */
package unnamed;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class CacheCallback implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    /**
     * The objects passed must match the types invoke casts them to for the given kind; a mismatch
     * only fails, with ClassCastException, when invoke runs.
     */
    public CacheCallback(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object input) {

        switch (kind) {
            case 0: {
                final PreferenceStore2 preferenceStore2 = (PreferenceStore2) this.first;
                String route = (String) this.second;
                String title = (String) this.third;
                Preferences.Key listEntryKey = (Preferences.Key) this.fourth;
                MutablePreferences prefs = (MutablePreferences) input;
                
                // When the route equals the last recorded one, only the lookup branch runs, and
                // neither the count nor LAST_KEY changes.
                String last = (String) ListUtils3.getOrDefault(prefs, PreferenceStore2.LAST_KEY, "");
                if (last.equals(route)) {
                    Preferences.Key existing = preferenceStore2.lookup(prefs, route);
                    // If no entry is found, or the found key's name already equals title, prefs
                    // stays untouched.
                    if (existing == null || existing.getName().equals(title)) {
                        return null;
                    }
                    synchronized (preferenceStore2) {
                        preferenceStore2.removeEntry(prefs, route);
                        // A fresh HashSet copy is built and written back, so the stored set itself
                        // is not changed in place.
                        Set<String> set = new HashSet<>((Collection<String>) ListUtils3.getOrDefault(prefs, listEntryKey, new HashSet()));
                        set.add(route);
                        prefs.set(listEntryKey, set);
                    }
                    return null;
                }
                // Counting branch: count is the number of routes recorded so far, or 0 when the
                // key is absent.
                long count = (Long) ListUtils3.getOrDefault(prefs, PreferenceStore2.COUNT_KEY, 0L);
                // Eviction runs only when this route would be the 30th. For example, count 29
                // evicts one string and drops to 28, and the final write stores 29 again, so the
                // stored count stays at 29.
                if (count + 1 == 30) {
                    synchronized (preferenceStore2) {
                        long current = (Long) ListUtils3.getOrDefault(prefs, PreferenceStore2.COUNT_KEY, 0L);
                        
                        String maxKey = "";
                        Set maxSet = new HashSet();
                        String maxItem = null;
                        
                        // Scans every set-valued preference, not only the set under listEntryKey,
                        // and keeps the string that sorts first by compareTo. So maxItem ends as
                        // the smallest string: among {"b","a"} and {"c"} it picks "a".
                        Iterator iterator = prefs.asMap().entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            if (entry.getValue() instanceof Set) {
                                Set values = (Set) entry.getValue();
                                Iterator valueIterator = values.iterator();
                                while (valueIterator.hasNext()) {
                                    String value = (String) valueIterator.next();
                                    if (maxItem == null || maxItem.compareTo(value) > 0) {
                                        maxKey = ((Preferences.Key) entry.getKey()).getName();
                                        maxItem = value;
                                        maxSet = values;
                                    }
                                }
                            }
                        }
                        Set<String> newSet = new HashSet<>(maxSet);
                        newSet.remove(maxItem);
                        // The trimmed copy is written under a key built from the winning entry's
                        // name, and the count drops by one to make room for the route added below.
                        prefs.set(new Preferences.Key(maxKey), newSet);
                        count = current - 1;
                        prefs.set(PreferenceStore2.COUNT_KEY, count);
                    }
                }
                Set<String> set = new HashSet<>((Collection<String>) ListUtils3.getOrDefault(prefs, listEntryKey, new HashSet()));
                set.add(route);
                prefs.set(listEntryKey, set);
                prefs.set(PreferenceStore2.COUNT_KEY, count + 1);
                // LAST_KEY is written so that the next call with the same route takes the early
                // lookup branch.
                prefs.set(PreferenceStore2.LAST_KEY, route);
                return null;
            }
            default: {
                IntValue2 intValue2 = (IntValue2) this.first;
                BufferedByteSource bufferedByteSource = (BufferedByteSource) this.second;
                HttpRequestData httpRequestData = (HttpRequestData) this.third;
                CoroutineContext context = (CoroutineContext) this.fourth;
                ByteBuffer byteBuffer = (ByteBuffer) input;
                int read;
                try {
                    // On success the byte count goes into intValue2.value, where the caller reads
                    // it, and Unit is returned.
                    read = bufferedByteSource.read(byteBuffer);
                } catch (Throwable th) {
                    Object result;
                    Throwable th2 = th;
                    try {
                        kotlin.Result.Companion companion = kotlin.Result.Companion;
                        // On a read failure, the job of context is asked for its cancellation
                        // exception; if that lookup throws, the catch turns it into a
                        // ResultFailure and the original error is kept.
                        result = CoroutineLauncher.getJob(context).getCancellationException();
                    } catch (Throwable th3) {
                        kotlin.Result.Companion companion2 = kotlin.Result.Companion;
                        result = new ResultFailure(th3);
                    }
                    kotlin.Result.Companion companion3 = kotlin.Result.Companion;
                    // A cancellation exception, when obtained, replaces the read error, so
                    // cancellation takes priority over an I/O failure.
                    CancellationException cancellation = (CancellationException) (result instanceof ResultFailure ? null : result);
                    if (cancellation != null) {
                        th2 = cancellation;
                    }
                    // If nothing replaced it, a SocketTimeoutException is converted by
                    // TimeoutMapper using the request data; anything else is rethrown as is.
                    // Writing throw before sneakyThrow lets the compiler treat this statement as
                    // ending the block.
                    throw sneakyThrow(th2 instanceof SocketTimeoutException
                            ? TimeoutMapper.map(httpRequestData, (IOException) th2)
                            : th2);
                }
                intValue2.value = read;
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable leaves here unchanged, checked or
        // not; the RuntimeException return type is never produced.
        throw (T) thrown;
    }
}
