/*
 * Supplies the listener held by a ListenerTask, in a form chosen by kind.
 */
package unnamed;

public final class ProviderSupplier implements Provider2 {
    public final int kind;
    public final ListenerTask holder;

    public ProviderSupplier(ListenerTask task, int k)
    {
        kind = k;
        holder = task;
    }

    @Override
    public final Object get()
    {
        int i = kind;
        ListenerTask task = holder;
        switch (i)
        {
            default:
                return (AdSizeListener) task.listener;

            // Kind 0 pairs the listener with ThreadPools.DEFAULT in a ValueWithExecutor,
            // substituting NoOpAdCallbacks when none is set; every other kind returns the raw
            // listener, which may be null.
            case 0:
                AdSizeListener listener = (AdSizeListener) task.listener;
                if (listener != null)
                    return new ValueWithExecutor(listener, ThreadPools.DEFAULT);
                else
                    return new ValueWithExecutor(new NoOpAdCallbacks(), ThreadPools.DEFAULT);
        }
    }
}
