/*
 * Holds a callback, a connection, a closed flag and an aqf handler bound to itself.
 */
package unnamed;

public final class SessionHolder implements n98 {
    public lp1 callback;
    public km connection;
    public boolean closed;
    public final aqf handler = new aqf(this);
}
