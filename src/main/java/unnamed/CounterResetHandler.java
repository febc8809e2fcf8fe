/*
 * Failure callback that detaches its owner's callback and continuation. It then decrements a
 * shared counter only if the slot encoded in the counter still equals the captured slot.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CounterResetHandler implements Function1
{
    public final CallbackHolder3 owner;
    public final Counters counters;
    public final IntValue2 slotInfo;
    
    public CounterResetHandler(final CallbackHolder3 owner, final Counters counters, final IntValue2 slotInfo) {
        this.owner = owner;
        this.counters = counters;
        this.slotInfo = slotInfo;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final Throwable t = (Throwable)o;
        final CallbackHolder3 owner = this.owner;
        owner.callback = null;
        owner.continuation = null;
        final AtomicInteger counter = this.counters.counter;
        final int value = this.slotInfo.value;
        int current;
        // bits 27-30 hold the slot; decrement only while it still matches
        do {
            current = counter.get();
        } while (!counter.compareAndSet(current, (current >>> 27 & 0xF) == value ? current - 1 : current));
        return Unit.INSTANCE;
    }
}
