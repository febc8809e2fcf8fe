/*
 * Marks a ChannelState closed while holding that state's own lock, then wakes its waiters after
 * the lock is released.
 */
package unnamed;

public final class CompletionNotifier
{
    public final ChannelState target;
    
    public CompletionNotifier(final ChannelState target) {
        this.target = target;
    }
    
    public final void release() {
        final ChannelState target = this.target;
        synchronized (target) {
            target.closed = true;
        }
        this.target.wakeWaiters();
    }
}
