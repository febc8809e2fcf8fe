/*
 * Decides whether a condition holds from stored screen entries. For each key it finds the first
 * entry with that screen name and checks whether the entry's time-to-live has run out. The
 * condition holds if any key passes, and it always holds for an empty key list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ExpirationCheck implements SurveyCondition {
  public final List keys;
  public final int ttlSeconds;
  public final ItemSource3 store;
  public final ClockProvider clock;

  public ExpirationCheck(List keys, int ttlSeconds, ItemSource3 store, ClockProvider clock) {
    keys.getClass();
      store.getClass();
      clock.getClass();
    this.keys = keys;
    this.ttlSeconds = ttlSeconds;
    this.store = store;
    this.clock = clock;
  }
  @Override
  public boolean isSatisfied() {
    ArrayList list;
    if (!keys.isEmpty()) {
      Set items = store.items;
      list = new ArrayList(IterablesKt.sizeOrDefault(keys, 10));
      for (Object keyObject : keys) {
        String key = (String) keyObject;
        ActiveScreen activeScreen = null;
        Iterator it2 = ((Iterable) items).iterator();
        while (it2.hasNext()) {
          Object next = it2.next();
          if (((ActiveScreen) next).getScreenName().equals(key)) {
            activeScreen = (ActiveScreen) next;
            break;
          }
        }
        ActiveScreen entry = activeScreen;
        boolean z = false;
        if (entry != null) {
          // A ttl of 0 means no wait: any stored entry passes at once. A key with no matching
          // entry never passes.
          boolean ttlIsInfinite = ttlSeconds == 0;
          // Multiplying by 1000L keeps the product in long range. With ttl 60 and creation at
          // 1,000,000 ms, the key passes once the current time exceeds 1,060,000.
          long timeOfCreationMs = entry.getTimeOfCreationMs() + (ttlSeconds * 1000L);
          clock.getClass();
          boolean isExpired = timeOfCreationMs < System.currentTimeMillis();
          if (ttlIsInfinite || isExpired) {
            z = true;
          }
        }
        list.add(Boolean.valueOf(z));
      }
    } else {
      return true;
    }
    if (!list.isEmpty()) {
      Iterator it3 = list.iterator();
      // Returns true at the first true value and false if none is found.
      do {
        if (!it3.hasNext()) {
          return false;
        }
      } while (!((Boolean) it3.next()));
      return true;
    }
    return false;
  }
}
