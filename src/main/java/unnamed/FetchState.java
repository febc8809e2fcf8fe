/*
 * Mutable record of one keyed fetch's flags, deadline and payload.
 */
package unnamed;

public final class FetchState {

    public String key;
    public boolean completed = false;
    public boolean failed = false;
    public long deadlineMillis = 0L;
    public Object payload = null;

}
