/*
 * Value equality covers all three fields, so every field must be non-null, or equals and hashCode
 * throw.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

/** An event together with its id and transport context. */
public final class PersistedEvent {
  public final long eventId;
  public final TransportContext transportContext;
  public final EventInternal event;

  public PersistedEvent(long eventId, TransportContext transportContext, EventInternal event) {
    this.eventId = eventId;
    this.transportContext = transportContext;
    this.event = event;
  }

  @Override
  public final boolean equals(Object o) {
    // Identity short-cut before the field-by-field comparison.
    if (o != this) {
      if (o instanceof PersistedEvent) {
        PersistedEvent other = (PersistedEvent) o;
        if (eventId == other.eventId
            && transportContext.equals(other.transportContext)
            && event.equals(other.event)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    long eventId = this.eventId;
    // Folds the long id into an int by XOR of its halves, XORs a constant, then multiplies by
    // 1000003 around mixing in the context. The event hash is XORed in last. Equal fields give
    // equal hashes.
    int h = (((int) (eventId >>> 32 ^ eventId) ^ 0xf4243) * 1000003 ^ transportContext.hashCode()) * 1000003;
    return event.hashCode() ^ h;
  }

  @Override
  public final String toString() {
    return "PersistedEvent{id=" + eventId + ", transportContext=" + transportContext + ", event=" + event + "}";
  }
}
