/*
 * Callback that takes a FragmentEntry. It first sets both shared boolean refs to true, so code
 * holding them can see that the callback ran. It then hands the entry to the adapter state
 * together with the stored flag and event queue.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class ResultConsumer implements Function1 {
    public final BooleanRef first;
    public final BooleanRef second;
    public final NewsListAdapterState handler;
    public final boolean enabled;
    public final EventQueue callback;

    public ResultConsumer(BooleanRef booleanRef, BooleanRef booleanRef2, NewsListAdapterState newsListAdapterState, boolean enabled, EventQueue eventQueue) {
        this.first = booleanRef;
        this.second = booleanRef2;
        this.handler = newsListAdapterState;
        this.enabled = enabled;
        this.callback = eventQueue;
    }

    @Override
    public Object invoke(Object object) {
        // An argument that is not a FragmentEntry throws ClassCastException before any flag is
        // set.
        FragmentEntry entry = (FragmentEntry) object;
        this.first.element = true;
        this.second.element = true;
        this.handler.handleEntry(entry, this.enabled, this.callback);
        return Unit.INSTANCE;
    }
}
